/*
 * Parsed content of a push message; SocketClient routes it on opCode and acknowledges it by
 * pushUuid.
 */
package tcc.travel.driver.socket;

public class SocketPushContent {

    public String to;

    public String orderUuid;

    public String pushUuid;

    public String report;

    public String title;

    public String alert;

    public Integer opCode;

    public SocketData data;

    public String appId;

}
