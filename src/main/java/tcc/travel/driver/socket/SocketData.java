/*
 * Push payload parsed by fastjson; SocketPushUtil reads orderDetailBean and orderUuid from it to
 * resolve the order id.
 */
package tcc.travel.driver.socket;

import tcc.travel.driver.data.entity.OrderEntity;

public class SocketData {

    public String msg;
    public Integer returnCode;
    public OrderEntity orderDetailBean;
    public String orderUuid;
    public String orderType;
    public String mainOrderUuid;
    public Integer loops;
    public Integer loopCnt;

}
