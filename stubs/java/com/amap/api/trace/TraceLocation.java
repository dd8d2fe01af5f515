/* Stand-in for the AMap trace SDK (com.amap.api.trace), which no registry serves: one raw track point. */
package com.amap.api.trace;

public class TraceLocation {
    /**
     * There is no constructor or setter here, so both are always 0.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
