/*
 * One titled paragraph of the withdrawal rules. UserRepository fetches the list remotely and
 * caches it locally, so it can be shown again without a new request.
 */
package tcc.travel.driver.data.entity;

/**
 * 提现规则条目
 */
public class WithdrawRuleEntity {

    /**
     * 规则标题
     */
    private String title;

    /**
     * 规则内容
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
