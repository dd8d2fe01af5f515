/*
 * Holds one pushed message, with its id, title, content and push time, as a plain bean whose
 * fields pass through unchanged and stay null when unset.
 */
package tcc.travel.driver.data.entity;

/**
 * 推送消息。MessageItemVO 通过 JSON 往返把 pushTime 读作 date。
 */
public class MessageEntity {

    /**
     * 消息接口ID
     */
    private String uuid;

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 推送时间
     */
    private Long pushTime;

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
     * Boxed Long; unboxing a null push time into a long throws a NullPointerException, so check it
     * first.
     */
    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }
}
