/*
 * Holds one frequently asked question for the help list: an id, the title to show and the address
 * of the page with the answer. It has no logic, and all three fields are plain Strings that may be
 * null.
 */
package tcc.travel.driver.data.entity;

/**
 * 常见问题
 */
public class ProblemEntity {

    /**
     * 问题uuid
     */
    private String uuid;

    /**
     * 问题标题
     */
    private String title;

    /**
     * 链接地址
     */
    private String linkUrl;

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

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
