/*
 * Upload wrapper that pairs an order uuid with its AnalyzeData1 payload.
 */
package tcc.travel.driver.data.entity;

/**
 * 上传的纠偏分析数据：订单uuid及其轨迹点、纠偏请求与结果。没有订单时 data 为空。
 */
public class AnalyzeData {

    public String uuid;

    public AnalyzeData1 data;

}
