/*
 * Draws an AMap DrivePath as polylines on an AMap map. addToMap gathers every step's points and
 * traffic (TMC) sections. If colourful mode is on and traffic data exists, colorWayUpdate splits
 * the path into one polyline per section, coloured by its status, with dotted links to the start
 * and end points. Otherwise a single line in the default drive colour is drawn. Every added line
 * goes into allPolyLines so that removeFromMap can remove it. Width and colour mode must be set
 * before addToMap to take effect.
 */
package tcc.travel.driver.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLayUtil {
    private AMap mAMap;
    private DrivePath drivePath;
    protected LatLng startPoint;
    protected LatLng endPoint;
    private PolylineOptions mPolylineOptions;
    /**
     * Traffic sections from every step, joined in step order; their count has no link to the
     * number of path points.
     */
    private List<TMC> tmcs;
    /**
     * Step polyline points only, without startPoint and endPoint. It stays null until addToMap
     * passes its early checks, and getLatLngBounds reads it.
     */
    private List<LatLng> mLatLngsOfPath;
    private List<LatLonPoint> throughPointList;
    private boolean isColorfulline = true;
    private float mWidth = 17f;//路径宽度

    protected List<Marker> stationMarkers = new ArrayList<Marker>();
    protected List<Polyline> allPolyLines = new ArrayList<Polyline>();

    private List<Marker> throughPointMarkerList = new ArrayList<Marker>();

    protected boolean nodeIconVisible = true;//设置节点marker是否显示
    /**
     * Only stores references; nothing is drawn until addToMap is called.
     */
    public RouteOverLayUtil(AMap amap, DrivePath drivePath, LatLng startPoint,
                            LatLng endPoint, List<LatLonPoint> throughPointList) {
        mAMap = amap;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.throughPointList = throughPointList;
    }

    /**
     * 设置路线为多段颜色显示
     * @param colorfulline false:使用单颜色显示
     */
    public void setIsColorfulline(boolean colorfulline) {
        this.isColorfulline = colorfulline;
    }

    /**
     * 设置路线宽，默认宽度为17
     * @param width 路线宽度
     */
    public void setRouteWidth(float width){
        this.mWidth = width;
    }

    public void addToMap() {
        // Options are rebuilt first, so the current width and colour apply. A null map, zero width
        // or null path draws nothing. Any Throwable while building is printed and stops the
        // drawing. Repeated calls add new lines without removing the earlier ones.
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            if (mWidth == 0) {
                return;
            }
            if (drivePath == null) {
                return;
            }
            mLatLngsOfPath = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            // startPoint and endPoint bracket the step points so the single-colour line reaches
            // both ends.
            mPolylineOptions.add(startPoint);
            for (DriveStep step : drivePaths) {
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmclatlonpoint=step.getTMCs();
                tmcs.addAll(tmclatlonpoint);
                for (LatLonPoint latlonpoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonpoint));
                    mLatLngsOfPath.add(convertToLatLng(latlonpoint));
                }
            }

            mPolylineOptions.add(endPoint);
            // Without traffic data the single-colour line is drawn, even when colourful mode is
            // on.
            if (isColorfulline && tmcs.size() > 0) {
                colorWayUpdate(tmcs);
            } else {
                showPolyline();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initPolylineOptions() {
        mPolylineOptions = null;
        // A fresh options object stops points from an earlier addToMap call from piling up.
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(mWidth);
    }

    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }


    /**
     * Walks the path points (i) and the traffic sections (j) together, adding up the straight-line
     * metres between consecutive emitted points. The points of each section become one polyline
     * coloured by that section's status. When the running sum passes a section's distance by more
     * than 1 m, a split point is interpolated and the same path point is visited again, so the
     * rest of the distance counts toward the next section. The loop ends when either the points or
     * the sections run out.
     */
    private void colorWayUpdate(List<TMC>tmcSection) {
        if (mAMap == null) {
            return;
        }
        if (mLatLngsOfPath == null) {
            return;
        }
        if (mLatLngsOfPath.size() <= 0) {
            return;
        }
        if (tmcSection == null) {
            return;
        }
        if (tmcSection.size() <= 0) {
            return;
        }

        LatLng startLatLng =  mLatLngsOfPath.get(0);
        int segNumber = tmcSection.size();
        List<LatLng> tmcLatLngs = new ArrayList<LatLng>();
        // 画出起点到高德路径点的连线
        addPolyLine(new PolylineOptions().add(startPoint, startLatLng).setDottedLine(true));
        // 将轨迹的最后一个点设置为路断点
        LatLng endPointTmp = mLatLngsOfPath.get(mLatLngsOfPath.size()-1);
        // 画出高德导航路径点到地图终点的连线
        addPolyLine(new PolylineOptions().add(endPointTmp, endPoint).setDottedLine(true));
        // Metres gathered in the current section; reset to 0 when the section closes.
        double tmcDistance = 0;
        for(int i = 0, j = 0; i < mLatLngsOfPath.size() && j < segNumber;i++){
            TMC segment = tmcSection.get(j);
            LatLng latLng = mLatLngsOfPath.get(i);
            double tmpDistance = AMapUtils.calculateLineDistance(startLatLng, latLng);
            tmcDistance += tmpDistance;
            // 如果区间距离大于分段距离
            if(tmcDistance > segment.getDistance()+1){
                latLng = getPointForDis(startLatLng, latLng,
                        tmpDistance - (tmcDistance - segment.getDistance()));
                tmcLatLngs.add(latLng);
                startLatLng = latLng;
                i--;
            }else{
                tmcLatLngs.add(latLng);
                startLatLng = latLng;
            }

            // A section closes once its distance is reached or the path points are used up.
            if (tmcDistance >= segment.getDistance() || i == mLatLngsOfPath.size() - 1) {
                // 最后一段路况包含剩余的所有路径点
                if (j == (segNumber - 1) && i < mLatLngsOfPath.size() - 1) {
                    for (int k = i + 1; k < mLatLngsOfPath.size(); k++) {
                        tmcLatLngs.add(mLatLngsOfPath.get(k));
                    }
                    i = mLatLngsOfPath.size();
                }
                j++;
                // The status text picks the colour; any status that matches none of the branches
                // gets the colour of the final branch.
                if(segment.getStatus().equals("畅通")){
                    // 绿色
                    addPolyLine(new PolylineOptions().addAll(tmcLatLngs).width(mWidth).color(Color.GREEN));
                }else if(segment.getStatus().equals("缓行")){
                    // 黄色
                    addPolyLine(new PolylineOptions().addAll(tmcLatLngs).width(mWidth).color(Color.YELLOW));
                }else if(segment.getStatus().equals("拥堵")){
                    // 红色
                    addPolyLine(new PolylineOptions().addAll(tmcLatLngs).width(mWidth).color(Color.RED));
                }else if(segment.getStatus().equals("严重拥堵")){
                    // 深红色
                    addPolyLine(new PolylineOptions().addAll(tmcLatLngs).width(mWidth).color(Color.parseColor("#990033")));
                }else{
                    // 蓝色
                    addPolyLine(new PolylineOptions().addAll(tmcLatLngs).width(mWidth).color(Color.parseColor("#537edc")));
                }
                tmcLatLngs.clear();
                // The next section starts at the last emitted point so that consecutive coloured
                // lines join up.
                tmcLatLngs.add(startLatLng);
                tmcDistance = 0;
            }

            if (i == mLatLngsOfPath.size() - 1) {
                // 画出地图路段点以外到地图终点的连线
                addPolyLine(new PolylineOptions().add(latLng, endPoint).setDottedLine(true));
            }
        }

    }

    private LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * 返回路径的四至范围
     */
    public LatLngBounds getLatLngBounds() {
        // Covers the start, the end and every through point, plus the path points once addToMap
        // has filled them; before that, the path itself is not included.
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        int throughPointCount;
        if (throughPointList != null && (throughPointCount = throughPointList.size()) > 0) {
            for (int i = 0; i < throughPointCount; i ++) {
                b.include(new LatLng(throughPointList.get(i).getLatitude(),
                        throughPointList.get(i).getLongitude()));
            }
        }
        if (mLatLngsOfPath != null && (throughPointCount = mLatLngsOfPath.size()) > 0) {
            for (int i = 0; i < throughPointCount; i++) {
                b.include(new LatLng(mLatLngsOfPath.get(i).latitude,mLatLngsOfPath.get(i).longitude));

            }
        }
        return b.build();
    }

    private void addPolyLine(PolylineOptions options) {
        if (options == null) {
            return;
        }
        // Each added line is recorded so that removeFromMap can remove it later.
        Polyline polyline = mAMap.addPolyline(options);
        if (polyline != null) {
            allPolyLines.add(polyline);
        }
    }

    private int getDriveColor() {
        return Color.parseColor("#3E88F5");
    }

    /**
     * Interpolates linearly in latitude and longitude by the ratio of distance to the length of
     * s–e. For a 50 m segment and a distance of 20, c = 0.4, so the point lies 40% of the way from
     * s.
     */
    private LatLng getPointForDis(LatLng s, LatLng e, double distance) {
        double dis_all = AMapUtils.calculateLineDistance(s, e);
        double c = distance / dis_all;
        double newLat = s.latitude + c * (e.latitude - s.latitude);
        double newLon = s.longitude + c * (e.longitude - s.longitude);
        return new LatLng(newLat, newLon);
    }

    /**
     * 设置经过的途经点marker是否显示
     * @param b true can see  false can't see
     */
    public void setThroughPointIconVisibility(boolean b) {
        try {
            if (throughPointMarkerList !=null && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    throughPointMarkerList.get(i).setVisible(b);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置导航路径中的节点marker是否显示
     * @param b true 可见
     */
    public void setNodeIconVisibility(boolean b) {

        try {
            // The flag is stored even when there are no markers to update.
            nodeIconVisible = b;
            if (stationMarkers != null && stationMarkers.size() > 0) {
                int size = stationMarkers.size();
                for (int i = 0; i < size ; i++) {
                    stationMarkers.get(i).setVisible(b);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 清除自定义的路线和marker点
     */
    public void removeFromMap() {
        // Any Throwable is printed and stops the removal. Only the through-point list is emptied;
        // stationMarkers and allPolyLines keep their entries.
        try {
            for (Marker marker : stationMarkers) {
                marker.remove();
            }
            for (Polyline line : allPolyLines) {
                line.remove();
            }
            if (throughPointMarkerList !=null && throughPointMarkerList.size() > 0) {
                int size = throughPointMarkerList.size();
                for (int i = 0; i < size ; i++) {
                    throughPointMarkerList.get(i).remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


}
