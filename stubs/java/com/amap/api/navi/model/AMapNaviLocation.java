/* Stand-in for the AMap navigation SDK (com.amap.api.navi.model), which no registry serves: a navigation fix. */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
