/* Stand-in for the AMap offline map SDK (com.amap.api.maps.offlinemap), which no registry serves: a city's offline map entry. */
package com.amap.api.maps.offlinemap;

/**
 * Nothing sets these fields, so every getter gives null or 0; real entries come filled from the
 * SDK.
 */
public class OfflineMapCity {
    private String city;
    private String code;
    private String adcode;
    private String jianpin;
    private String pinyin;
    private String url;
    private String version;
    private long size;
    private int state;
    private int completeCode;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public long getSize() {
        return size;
    }

    public int getState() {
        return state;
    }

    public int getcompleteCode() {
        return completeCode;
    }
}
