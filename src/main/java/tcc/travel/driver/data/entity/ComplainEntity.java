/*
 * Holds one complaint tag. The no-argument constructor leaves both fields null so they can be
 * filled one by one.
 */
package tcc.travel.driver.data.entity;

/**
 * 投诉标签
 */
public class ComplainEntity {

    /**
     * 投诉标签uuid
     */
    public String uuid;

    /**
     * 投诉标签名称
     */
    public String tagName;

    public ComplainEntity() {
    }

    /**
     * 只有名称的标签，用于展示已提交的投诉原因，uuid 为空。
     */
    public ComplainEntity(String tagName) {
        this.tagName = tagName;
    }

}
