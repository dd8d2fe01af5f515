/* Stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves: the callbacks SingleRouteCalculateActivity overrides. */
package com.amap.api.navi;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onCalculateRouteSuccess(int[] routeIds);
}
