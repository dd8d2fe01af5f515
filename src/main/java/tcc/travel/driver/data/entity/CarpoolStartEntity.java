/*
 * Pairs a departure city with its list of business circles. The setter keeps the list reference it
 * is given, so later changes to that list show through the getter.
 */
package tcc.travel.driver.data.entity;

import java.util.List;

/**
 * 拼车出发地信息
 */
public class CarpoolStartEntity {

    /**
     * 出发城市
     */
    private String originCity;

    /**
     * 出发商圈
     */
    private List<String> originBuscircles;

    public String getOriginCity() {
        return originCity;
    }

    public void setOriginCity(String originCity) {
        this.originCity = originCity;
    }

    public List<String> getOriginBuscircles() {
        return originBuscircles;
    }

    public void setOriginBuscircles(List<String> originBuscircles) {
        this.originBuscircles = originBuscircles;
    }
}
