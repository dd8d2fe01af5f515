/*
 * Holds one announcement, with its title, content, detail link and publish time, as a plain bean.
 */
package tcc.travel.driver.data.entity;

/**
 * 公告
 */
public class NoticeEntity {

    /**
     * 公告uuid
     */
    private String uuid;

    /**
     * 公告标题
     */
    private String title;

    /**
     * 公告内容
     */
    private String content;

    /**
     * 详情链接
     */
    private String linkUrl;

    /**
     * 发布时间
     */
    private long createTime;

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
     * Returned as stored, with no check; test for null or empty before using it as a link.
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Unlike the times in the other entities, createTime is a primitive long, so an unset value
     * reads 0 rather than null.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
