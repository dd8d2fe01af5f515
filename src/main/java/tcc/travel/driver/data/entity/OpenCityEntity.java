package tcc.travel.driver.data.entity;

/**
 * 业务开通城市，adcode、jianpin、state、size 取自离线地图管理器。
 */
public class OpenCityEntity {

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 是否为当前所在城市
     */
    public boolean isCurrent;

    /**
     * 行政区域编码
     */
    public String adcode;

    /**
     * 简拼，用于搜索
     */
    public String jianpin;

    /**
     * 离线地图状态，取值见 OfflineMapStatus
     */
    public int state;

    /**
     * 离线地图大小（字节）
     */
    public long size;

}
