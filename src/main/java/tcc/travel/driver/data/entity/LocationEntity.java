/*
 * Holds one location fix in public primitive fields, so unset numbers read as 0 rather than null
 * and cannot show that a value is absent.
 */
package tcc.travel.driver.data.entity;

/**
 * 最近一次定位结果
 */
public class LocationEntity {

    public double lat;
    public double lng;

    /**
     * 行政区域编码
     */
    public String adcode;

    /**
     * 定位时间
     */
    public long timeStmap;

    /**
     * 方向角（度）
     */
    public float angle;

    /**
     * 速度（米/秒）
     */
    public float speed;

    /**
     * 地址，优先取 POI 名称
     */
    public String address;

    /**
     * 精度（米）
     */
    public float accuracy;

}
