/*
 * LitePal record for one push message: its identity, type, display text, link, related order, push
 * time and read status. A new instance starts unread because status is initialised from
 * STATUS_UNREAD, and only setStatus changes it. Nothing here checks that the value is 1 or 2. type
 * and pushTime are boxed, so a message saved without them keeps null rather than 0.
 */
package tcc.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * 本地保存的推送消息。status 为 1 表示未读，2 表示已读。
 */
public class AndaMessageEntity extends DataSupport {

    /**
     * Private, so code outside this class has to compare status with literal values; no
     * read-status constant is defined here.
     */
    private static final int STATUS_UNREAD = 1;

    /**
     * 消息uuid
     */
    private String uuid;

    /**
     * 消息类型：2 意见反馈回复，5 账单变动，其它类型不跳转
     */
    private Integer type;

    /**
     * 消息类型名称
     */
    private String typeStr;

    /**
     * 消息标题
     */
    private String title;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 跳转链接
     */
    private String linkUrl;

    /**
     * 关联订单uuid
     */
    private String orderUuid;

    /**
     * 推送时间
     */
    private Long pushTime;

    /**
     * 阅读状态
     */
    private int status = STATUS_UNREAD;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Null when the message carried no type, so check for null before unboxing or comparing with
     * an int.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public Long getPushTime() {
        return pushTime;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string of every field, with the String fields quoted. Null
        // fields print as null, and content appears in full.
        return "AndaMessageEntity{"
                + "uuid='" + uuid + '\''
                + ", type=" + type
                + ", typeStr='" + typeStr + '\''
                + ", title='" + title + '\''
                + ", content='" + content + '\''
                + ", linkUrl='" + linkUrl + '\''
                + ", orderUuid='" + orderUuid + '\''
                + ", pushTime=" + pushTime
                + ", status=" + status
                + '}';
    }
}
