/* Stand-in for the AMap map SDK (com.amap.api.maps), which no registry serves: a camera move; nothing is drawn, so it holds nothing. */
package com.amap.api.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
