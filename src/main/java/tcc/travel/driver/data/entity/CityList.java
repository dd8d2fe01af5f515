/*
 * Groups the offline map cities for one screen. The constructor sets only the list and the
 * downloading count, so updataList starts null and both flags start false until a caller fills
 * them.
 */
package tcc.travel.driver.data.entity;

import com.amap.api.maps.offlinemap.OfflineMapCity;

import java.util.List;

/**
 * 离线地图下载页的数据：list 前 downloadingCount 项是下载中的城市，其后是已下载的城市。
 */
public class CityList {

    public List<OfflineMapCity> list;

    /**
     * 下载中城市的数量
     */
    public int downloadingCount;

    /**
     * 有新版本的已下载城市，没有时为 null
     */
    public List<OfflineMapCity> updataList;

    /**
     * 有城市正在下载或等待下载
     */
    public boolean hasLoading;

    /**
     * 有城市暂停或停止下载
     */
    public boolean hasPausing;

    public CityList(List<OfflineMapCity> list, int downloadingCount) {
        this.list = list;
        this.downloadingCount = downloadingCount;
    }

}
