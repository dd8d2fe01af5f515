/*
 * Pairs the total fare with its line items. The total is stored as given and is not summed from
 * the items here.
 */
package tcc.travel.driver.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单费用：总额及明细。可放进 Intent 传给费用明细页。
 */
public class OrderCostEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 总费用（元）
     */
    public Double totalFare;

    /**
     * 费用明细
     */
    public List<OrderCostItemEntity> costItemBean;

}
