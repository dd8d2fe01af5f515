/*
 * Holds the fields of an ongoing dispatch; only uuid has a getter, and the rest are read directly.
 */
package tcc.travel.driver.module.vo;

/**
 * 进行中的调度，由 HomePageVO 从首页数据的 driverDispatchLog 读出。
 */
public class DispatchVO {

    /**
     * 调度uuid
     */
    public String uuid;

    /**
     * 调度状态
     */
    public Integer status;

    /**
     * 调度目的地
     */
    public String destAddress;

    /**
     * Boxed destination coordinates; either may be null.
     */
    public Double destLat;

    public Double destLng;

    /**
     * 调度开始时间
     */
    public Long startTime;

    public String getUuid() {
        return uuid;
    }

}
