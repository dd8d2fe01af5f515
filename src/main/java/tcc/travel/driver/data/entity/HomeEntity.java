/*
 * Collects home screen data: today's counts and earnings, the order and dispatch in progress, and
 * the server time. The nested DispatchLog describes a dispatch destination and its start. Both
 * classes are plain beans whose boxed fields stay null when unset, and the nested order and
 * dispatch objects are held by reference.
 */
package tcc.travel.driver.data.entity;

/**
 * 首页数据。HomePageVO 通过 JSON 往返读取：countComplete、income、onWorkTime 按 JSONField 映射，
 * orderDetailBean、driverDispatchLog、systemTime 按同名属性映射。
 */
public class HomeEntity {

    /**
     * 今日完成订单数
     */
    private Integer countComplete;

    /**
     * 今日接单收入
     */
    private Double income;

    /**
     * 今日在线时长（毫秒）
     */
    private Long onWorkTime;

    /**
     * 进行中的订单，没有时为空
     */
    private OrderEntity orderDetailBean;

    /**
     * 进行中的调度，没有时为空
     */
    private DispatchLog driverDispatchLog;

    /**
     * 服务器时间
     */
    private Long systemTime;

    /**
     * countComplete and income are boxed, so null means unset, not zero.
     */
    public Integer getCountComplete() {
        return countComplete;
    }

    public void setCountComplete(Integer countComplete) {
        this.countComplete = countComplete;
    }

    public Double getIncome() {
        return income;
    }

    public void setIncome(Double income) {
        this.income = income;
    }

    /**
     * To show minutes, divide by 60000; for example, 5400000 gives 90.
     */
    public Long getOnWorkTime() {
        return onWorkTime;
    }

    public void setOnWorkTime(Long onWorkTime) {
        this.onWorkTime = onWorkTime;
    }

    /**
     * Callers must test for null before reading any of its fields.
     */
    public OrderEntity getOrderDetailBean() {
        return orderDetailBean;
    }

    public void setOrderDetailBean(OrderEntity orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
    }

    public DispatchLog getDriverDispatchLog() {
        return driverDispatchLog;
    }

    public void setDriverDispatchLog(DispatchLog driverDispatchLog) {
        this.driverDispatchLog = driverDispatchLog;
    }

    /**
     * Stored as given; nothing here compares it with the device clock.
     */
    public Long getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }

    /**
     * 调度记录，属性名与 DispatchVO 一致。
     */
    public static class DispatchLog {

        /**
         * 调度uuid
         */
        private String uuid;

        /**
         * 调度状态
         */
        private Integer status;

        /**
         * 调度目的地
         */
        private String destAddress;
        /**
         * Destination latitude and longitude, boxed so either can be null; check both before
         * building a map point from them.
         */
        private Double destLat;
        private Double destLng;

        /**
         * 调度开始时间
         */
        private Long startTime;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * The dispatch status is a raw Integer with no constants or validation here.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getDestAddress() {
            return destAddress;
        }

        public void setDestAddress(String destAddress) {
            this.destAddress = destAddress;
        }

        public Double getDestLat() {
            return destLat;
        }

        public void setDestLat(Double destLat) {
            this.destLat = destLat;
        }

        public Double getDestLng() {
            return destLng;
        }

        public void setDestLng(Double destLng) {
            this.destLng = destLng;
        }

        /**
         * Boxed start time; unboxing a null value throws.
         */
        public Long getStartTime() {
            return startTime;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }
    }
}
