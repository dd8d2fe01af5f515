/*
 * Plain bean holding a short and a long text about cancelling an order. Both are Strings with no
 * defaults, so either may be null.
 */
package tcc.travel.driver.data.entity;

/**
 * 取消订单说明
 */
public class CancelDesEntity {

    /**
     * 说明
     */
    private String description;

    /**
     * 详细说明
     */
    private String details;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
