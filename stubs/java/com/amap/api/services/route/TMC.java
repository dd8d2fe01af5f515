/* Stand-in for the AMap search SDK (com.amap.api.services.route), which no registry serves: one traffic section of a step. */
package com.amap.api.services.route;

public class TMC {
    private int distance;
    private String status;

    public int getDistance() {
        return distance;
    }

    public String getStatus() {
        return status;
    }
}
