/*
 * Holds one piece of feedback, with its reply and creation time, as a plain bean; values pass
 * through the accessors unchanged.
 */
package tcc.travel.driver.data.entity;

/**
 * 意见反馈。FeedbackVO 通过 JSON 往返把 replyContent 读作 reply。
 */
public class FeedBackEntity {

    /**
     * 反馈uuid
     */
    private String uuid;

    /**
     * 反馈标题
     */
    private String title;

    /**
     * 反馈内容
     */
    private String content;

    /**
     * 反馈回复
     */
    private String replyContent;

    /**
     * 反馈时间
     */
    private Long createTime;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    /**
     * Returns null if never set; nothing here substitutes an empty string.
     */
    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    /**
     * Boxed Long, so an unset time reads as null rather than 0; unbox it only after a null check.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
