/* Stand-in for the AMap search SDK (com.amap.api.services.route), which no registry serves: the
   paths a driving search found. */
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {
    private List<DrivePath> paths;

    public List<DrivePath> getPaths() {
        return paths;
    }
}
