/*
 * Carries a code login reply: rc and rmsg give the outcome, and token and userId identify the
 * session.
 */
package tcc.travel.driver.data.entity;

/**
 * 验证码登录结果，rc 为 0 时带回 token 和 userId
 */
public class LoginCodeEntity {

    /**
     * 返回码
     */
    private int rc;

    /**
     * 返回信息
     */
    private String rmsg;

    /**
     * 登录令牌
     */
    private String token;

    /**
     * 用户id
     */
    private String userId;

    /**
     * rc is a primitive int, so a reply missing it reads as 0, which cannot be told apart from
     * success.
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
     * Null if never set; read it only after rc shows success.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
