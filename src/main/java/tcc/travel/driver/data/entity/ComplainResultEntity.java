/*
 * Describes the complaint filed on an order and how far it has been handled, as a plain bean.
 * Status is boxed, so a missing value stays null rather than 0.
 */
package tcc.travel.driver.data.entity;

/**
 * 订单投诉结果，未投诉时 tagId 为空
 */
public class ComplainResultEntity {

    /**
     * 投诉标签uuid
     */
    private String tagId;

    /**
     * 投诉标签名称
     */
    private String tagName;

    /**
     * 处理结果
     */
    private String result;

    /**
     * 处理状态：1处理中，2已处理
     */
    private Integer status;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Compare with equals, or unbox only after a null check, since status may be unset.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
