/* Stand-in for the AMap navigation SDK (com.amap.api.navi), which no registry serves. No first-commit code calls back through it. */
package com.amap.api.navi;

public interface AMapNaviViewListener {
}
