/* Stand-in for the AMap map SDK (com.amap.api.maps), which no registry serves. */
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
