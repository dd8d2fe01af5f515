/*
 * Holds one passenger comment, its text and its creation time. The time is a boxed Long that stays
 * null when never set, and the accessors store and return values unchanged.
 */
package tcc.travel.driver.data.entity;

/**
 * 乘客评价。CommentVO 通过 JSON 往返把 createTime 读作 date。
 */
public class CommentEntity {

    /**
     * 评价内容
     */
    private String content;

    /**
     * 评论时间
     */
    private Long createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
