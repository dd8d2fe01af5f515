/*
 * Plain bean pairing one destination city with its list of business-circle names. The setter
 * stores the list it receives and the getter returns that same list, so changes through either one
 * reach the stored list.
 */
package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * 拼车目的地信息（按出发城市和商圈返回）
 */
public class CarpoolEndEntity {

    /**
     * 目的地城市
     */
    private String destCity;

    /**
     * 目的地商圈
     */
    private List<String> destBuscircles;

    public String getDestCity() {
        return destCity;
    }

    public void setDestCity(String destCity) {
        this.destCity = destCity;
    }

    public List<String> getDestBuscircles() {
        return destBuscircles;
    }

    public void setDestBuscircles(List<String> destBuscircles) {
        this.destBuscircles = destBuscircles;
    }
}
