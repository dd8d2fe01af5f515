/* Stand-in for the AMap location SDK (com.amap.api.location), which no registry serves: a fix with the address fields the app reads. */
package com.amap.api.location;

import android.location.Location;

/**
 * Unlike the SDK's own class, this stub has no error code or location type, only these address
 * fields.
 */
public class AMapLocation extends Location {
    private String province;
    private String city;
    private String adCode;
    private String poiName;
    private String address;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
