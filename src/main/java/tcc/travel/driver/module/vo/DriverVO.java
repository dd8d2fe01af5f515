/*
 * Serializable holder of a driver's latest latitude, longitude and live mileage, each a nullable
 * Double.
 */
package tcc.travel.driver.module.vo;

import java.io.Serializable;

public class DriverVO implements Serializable {

    /**
     * 纬度(最新）
     */
    public Double lat;

    /**
     * 实时里程
     */
    public Double mileage;

    /**
     * 经度(最新）
     */
    public Double lng;

}
