/*
 * Stand-in for the AMap offline map SDK (com.amap.api.maps.offlinemap), which no registry serves.
 * There is no network and no map data: it knows no cities, so lookups return null, the lists are
 * empty, and download or update requests throw AMapException.
 */
package com.amap.api.maps.offlinemap;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;

public class OfflineMapManager {

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String downName);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    private final OfflineMapDownloadListener listener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    public ArrayList<OfflineMapCity> getDownloadingCityList() {
        return new ArrayList<>();
    }

    public ArrayList<OfflineMapCity> getDownloadOfflineMapCityList() {
        return new ArrayList<>();
    }

    public OfflineMapCity getItemByCityName(String cityName) {
        return null;
    }

    /**
     * The real manager starts a download and reports progress through onDownload; this throws at
     * once, so onDownload is never called.
     */
    public void downloadByCityName(String cityName) throws AMapException {
        throw new AMapException("no offline map for " + cityName);
    }

    public void updateOfflineCityByName(String cityName) throws AMapException {
        throw new AMapException("no offline map for " + cityName);
    }

    /**
     * Nothing is stored, so the listener hears that the removal failed.
     */
    public void remove(String cityName) {
        if (listener != null) {
            listener.onRemove(false, cityName, "not downloaded");
        }
    }

    public void stop() {
    }

    public void destroy() {
    }
}
