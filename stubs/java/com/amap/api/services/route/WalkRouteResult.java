/* Stand-in for the AMap search SDK (com.amap.api.services.route), which no registry serves: a
   result type the route listener names; no search fills it. */
package com.amap.api.services.route;

public class WalkRouteResult {
}
