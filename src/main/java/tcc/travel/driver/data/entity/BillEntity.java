/*
 * Plain bean of a bill: the total as a String and the list of BillItemEntity rows. The total is
 * not derived from the items here, and the list may be null, so check it before iterating.
 */
package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * 账单。BillVO 通过 JSON 往返读取 totalMoney 和 driverAccountBeanList。
 */
public class BillEntity {

    /**
     * 账单金额总计
     */
    private String totalMoney;

    /**
     * 账单明细
     */
    private List<BillItemEntity> driverAccountBeanList;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public List<BillItemEntity> getDriverAccountBeanList() {
        return driverAccountBeanList;
    }

    public void setDriverAccountBeanList(List<BillItemEntity> driverAccountBeanList) {
        this.driverAccountBeanList = driverAccountBeanList;
    }
}
