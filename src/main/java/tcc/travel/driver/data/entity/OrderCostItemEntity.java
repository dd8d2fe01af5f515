/*
 * Holds one cost line's name and amount. The boxed cost stays null when unset, so check it before
 * unboxing.
 */
package tcc.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 费用明细中的一项，如起步价、里程费
 */
public class OrderCostItemEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 费用名称
     */
    public String item;

    /**
     * 金额（元）
     */
    public Double cost;

}
