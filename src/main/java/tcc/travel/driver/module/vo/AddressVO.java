/*
 * Holds one place with its name, detailed address and coordinates; it is serializable, so it can
 * be put in an Intent or Bundle.
 */
package tcc.travel.driver.module.vo;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 一个地点：地址名称、详细地址和坐标
 */
public class AddressVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 地址名称
     */
    public String address;

    /**
     * 详细地址
     */
    public String addressDetail;

    /**
     * Boxed so that a missing coordinate stays null rather than 0, which is what getLatLng checks.
     */
    public Double lat;

    public Double lng;

    public AddressVO() {
    }

    public AddressVO(String address, String addressDetail, Double lat, Double lng) {
        this.address = address;
        this.addressDetail = addressDetail;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * 坐标不全时返回 null
     */
    public LatLng getLatLng() {
        if (lat == null || lng == null) {
            return null;
        }
        return new LatLng(lat, lng);
    }

}
