/*
 * Carries a version check reply: rc and rmsg report the outcome, and rm holds the newest release
 * as a nested bean. Fields are set and read through plain accessors, with nothing derived.
 */
package tcc.travel.driver.data.entity;

/**
 * 客户端版本检测结果，新版本信息在 rm 中。
 */
public class ClientUpgradeEntity {

    /**
     * 返回码，0 为成功
     */
    private int rc;

    /**
     * 返回信息
     */
    private String rmsg;

    /**
     * 最新版本信息
     */
    private RmBean rm;

    /**
     * rc is a primitive int, so a reply that never sets it reads as 0, the same value as the
     * success code.
     */
    public int getRc() {
        return rc;
    }

    public void setRc(int rc) {
        this.rc = rc;
    }

    public String getRmsg() {
        return rmsg;
    }

    public void setRmsg(String rmsg) {
        this.rmsg = rmsg;
    }

    /**
     * Stays null if never set, so check it before reading the nested fields.
     */
    public RmBean getRm() {
        return rm;
    }

    public void setRm(RmBean rm) {
        this.rm = rm;
    }

    /**
     * 最新版本
     */
    public static class RmBean {

        /**
         * 版本名，如 "1.2.3"
         */
        private String currentVersion;

        /**
         * 更新说明，换行写作字面的 "\r\n"
         */
        private String describe;

        /**
         * 安装包下载地址
         */
        private String dowloadUrl;

        public String getCurrentVersion() {
            return currentVersion;
        }

        public void setCurrentVersion(String currentVersion) {
            this.currentVersion = currentVersion;
        }

        /**
         * Returns the text untouched; turning the literal sequences into real line breaks is left
         * to the caller.
         */
        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getDowloadUrl() {
            return dowloadUrl;
        }

        public void setDowloadUrl(String dowloadUrl) {
            this.dowloadUrl = dowloadUrl;
        }
    }
}
