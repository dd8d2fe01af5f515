/*
 * Plain bean with a bank's display name and the address of its logo image; either String may be
 * null when the source omits it.
 */
package tcc.travel.driver.data.entity;

/**
 * 可选的提现银行
 */
public class BankEntity {

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 银行图标地址
     */
    private String logoUrl;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
