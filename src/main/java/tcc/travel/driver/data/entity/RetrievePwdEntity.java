/*
 * Reply from the account service's password-recovery call. rc is a primitive int, so a reply with
 * no code reads as 0, the same value that means success.
 */
package tcc.travel.driver.data.entity;

/**
 * 找回密码结果，rc 为 0 时成功
 */
public class RetrievePwdEntity {

    /**
     * 返回码
     */
    private int rc;

    /**
     * 返回信息
     */
    private String rmsg;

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
}
