/*
 * Pairs a selectable city name with its administrative area code, both kept as strings, in a plain
 * bean with no checks on either value.
 */
package tcc.travel.driver.data.entity;

/**
 * 行程可选城市
 */
public class CityEntity {

    /**
     * 城市名称
     */
    private String city;

    /**
     * 行政区域编码
     */
    private String adcode;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }
}
