/*
 * Describes one action button on the order detail page: a page-defined type, its label and whether
 * it is shown disabled.
 */
package tcc.travel.driver.module.vo;

/**
 * 订单详情页的功能按钮
 */
public class OrderBtnVO {

    /**
     * 按钮类型，由页面定义
     */
    public int type;

    /**
     * 按钮文字
     */
    public String content;

    /**
     * 是否显示为不可用；不可用的按钮仍可点击，由页面给出提示
     */
    public boolean isDisable;

    /**
     * Buttons built this way are enabled.
     */
    public OrderBtnVO(int type, String content) {
        this(type, content, false);
    }

    public OrderBtnVO(int type, String content, boolean isDisable) {
        this.type = type;
        this.content = content;
        this.isDisable = isDisable;
    }

}
