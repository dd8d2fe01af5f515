/*
 * Shows the driver's car on the map and, when asked over EventBus, an order's origin, destination
 * and driving route. onCreateView builds the map, places the car at the stored position, registers
 * for MapEvent and starts a location client whose fixes move the car marker; onDestroyView undoes
 * these. onMapEvent hands each event type to showOriginAndDest, zoomToSpan or the traffic layer.
 * The camera methods share mOrigin, mDest, the two padding values and the route overlay. While an
 * order point is held the camera fits the order; otherwise it follows the car.
 */
package tcc.travel.driver.module.amap;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BaseFragment;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.MapEvent;
import tcc.travel.driver.module.amap.dagger.AMapModule;
import tcc.travel.driver.module.amap.dagger.DaggerAMapComponent;
import tcc.travel.driver.util.RouteOverLayUtil;

/**
 * 地图：显示司机当前位置，并按 MapEvent 显示订单的起点、终点和路线。
 * <p>
 * MapEvent types: 3 起终点及路线 (obj1 origin, obj2 dest), 4 重新显示起终点 (obj1 origin, obj2 dest),
 * 5 上下留白 (obj1 top, obj2 bottom, in px, for the panels drawn over the map), 6 只显示起点 (obj1),
 * 7 路况 (obj1 true to show traffic).
 */
public class AMapFragment extends BaseFragment implements AMapContract.View, AMapLocationListener {

    /** AMapException.CODE_AMAP_SUCCESS */
    private static final int ROUTE_SUCCESS = 1000;
    /** RouteSearch.DRIVING_SINGLE_DEFAULT */
    private static final int DRIVING_MODE = 0;
    /**
     * Zoom used when the camera centres on one point, whether that is the car or a lone origin or
     * destination.
     */
    private static final float DEFAULT_ZOOM = 16f;
    /**
     * Interval between fixes in milliseconds, passed to setInterval: a fix about every ten
     * seconds.
     */
    private static final long LOCATION_INTERVAL = 10000L;

    /**
     * Supplies the stored driver position and keeps the first fix seen here; it is injected in
     * onAttach, so it is ready before onCreateView reads it.
     */
    @Inject
    UserRepository mUserRepository;

    MapView mMapView;
    AMap mAMap;
    AMapLocationClient mLocationClient;

    /**
     * Created from the first stored position or fix, then only moved; clearRoute leaves it in
     * place.
     */
    Marker mCarMarker;
    /**
     * The order markers and route overlay belong to the current origin and destination pair;
     * clearRoute removes and nulls all three before a new pair is drawn and when the view goes.
     */
    Marker mOriginMarker;
    Marker mDestMarker;
    RouteOverLayUtil mRouteOverLay;

    /**
     * Points last set by showOriginAndDest. While either is non-null the camera stops following
     * the car, and the route callback compares against them by reference to drop stale answers.
     */
    LatLng mOrigin;
    LatLng mDest;
    /**
     * Extra top and bottom room in pixels from event type 5, added to the bounds padding in
     * fitBounds; both stay 0 until such an event arrives.
     */
    int mPaddingTop;
    int mPaddingBottom;

    public static AMapFragment newInstance() {
        return new AMapFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView reads mUserRepository.
        DaggerAMapComponent.builder()
                .appComponent(getAppComponent())
                .aMapModule(new AMapModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_amap, container, false);
        mMapView = mView.findViewById(R.id.map_view);
        // The MapView gets onCreate before getMap is called, and the fragment forwards its later
        // lifecycle calls to the view the same way.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();

        // The last stored position shows at once; live fixes move the car from there.
        LatLng last = mUserRepository.getLatLng();
        // With no stored position, the map keeps its default view until the first fix arrives.
        if (last != null) {
            showCar(last);
        }

        // Registration comes after mAMap is set, because onMapEvent uses it; events posted before
        // this line are not received.
        EventBus.getDefault().register(this);
        startLocation();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onSaveInstanceState can come when no view was ever created, so the map may still be
        // null.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps any further MapEvent from reaching a map that is about to be
        // destroyed.
        EventBus.getDefault().unregister(this);
        stopLocation();
        clearRoute();
        mMapView.onDestroy();
        super.onDestroyView();
    }

    /* ---------------- 定位 ---------------- */

    private void startLocation() {
        // The application context keeps the client from holding on to the fragment's activity.
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(LOCATION_INTERVAL);
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    /**
     * Nulling the client makes a second call do nothing.
     */
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Like LocUtils, a zero coordinate counts as no fix.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Only seeds the stored position when there is none yet: LocUtils measures mileage from
        // the stored point, so overwriting it on every fix here would shorten that mileage.
        if (mUserRepository.getLatLng() == null) {
            mUserRepository.saveLatLng(latLng);
        }
        showCar(latLng);
    }

    /**
     * Moves the car marker; the camera follows the car only while no order points are shown.
     */
    private void showCar(LatLng latLng) {
        if (mCarMarker == null) {
            mCarMarker = mAMap.addMarker(new MarkerOptions().position(latLng)
                    .title(getString(R.string.amap_my_position)));
        } else {
            mCarMarker.setPosition(latLng);
        }
        // Example: after a type 3 event sets both points, fixes only move the marker and the
        // camera stays on the order; after type 6, mOrigin alone also stops the following.
        if (mOrigin == null && mDest == null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        }
    }

    /* ---------------- MapEvent ---------------- */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        // obj1 and obj2 are cast according to the type, so a poster must send the kinds listed in
        // the class comment; any other kind throws ClassCastException on the main thread.
        switch (event.type) {
            case 3:
                showOriginAndDest((LatLng) event.obj1, (LatLng) event.obj2);
                break;
            case 4:
                // Only moves the camera; the markers and route stay as they are, and the passed
                // points are not stored.
                zoomToSpan((LatLng) event.obj1, (LatLng) event.obj2);
                break;
            case 5:
                // A missing value counts as 0 instead of keeping the earlier padding.
                mPaddingTop = event.obj1 == null ? 0 : (Integer) event.obj1;
                mPaddingBottom = event.obj2 == null ? 0 : (Integer) event.obj2;
                // Refits the stored points with the new padding; with no points it recentres on
                // the car.
                zoomToSpan(mOrigin, mDest);
                break;
            case 6:
                // The destination is nulled, so clearRoute removes its marker, none is redrawn and
                // no route is searched.
                showOriginAndDest((LatLng) event.obj1, null);
                break;
            case 7:
                // obj1 must be a non-null Boolean, because it is unboxed here.
                mAMap.setTrafficEnabled((Boolean) event.obj1);
                break;
            default:
        }
    }

    /**
     * Replaces the order markers and route. With both points a driving route is searched and
     * drawn when found; the camera fits the points either way.
     */
    private void showOriginAndDest(LatLng origin, LatLng dest) {
        // The points are stored before clearRoute and searchRoute so that the route callback
        // compares against these exact objects.
        mOrigin = origin;
        mDest = dest;
        // Without this, the previous markers and overlay would stay on the map beside the new
        // ones.
        clearRoute();
        mOriginMarker = addPoint(origin, R.string.amap_origin);
        mDestMarker = addPoint(dest, R.string.amap_dest);
        // mRouteOverLay was just cleared, so this first fit uses the two points; the route
        // callback refits later to the route's bounds.
        zoomToSpan(origin, dest);
        if (origin != null && dest != null) {
            searchRoute(origin, dest);
        }
    }

    /**
     * A null point returns null, so the marker field stays null and clearRoute skips it.
     */
    private Marker addPoint(LatLng latLng, int titleRes) {
        if (latLng == null) {
            return null;
        }
        return mAMap.addMarker(new MarkerOptions().position(latLng).title(getString(titleRes)));
    }

    private void clearRoute() {
        if (mOriginMarker != null) {
            mOriginMarker.remove();
            mOriginMarker = null;
        }
        if (mDestMarker != null) {
            mDestMarker.remove();
            mDestMarker = null;
        }
        if (mRouteOverLay != null) {
            mRouteOverLay.removeFromMap();
            mRouteOverLay = null;
        }
    }

    /**
     * A search of its own, not RouteUtil's: that one keeps a single listener, which the order
     * popup uses for the pickup distance at the same time.
     */
    private void searchRoute(LatLng origin, LatLng dest) {
        // Each call makes a new search, so earlier searches may still answer; the check at the top
        // of the callback drops those answers.
        RouteSearch routeSearch = new RouteSearch(getContext());
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onDriveRouteSearched(DriveRouteResult result, int code) {
                // A late answer for points since replaced, or for a closed map, is dropped.
                if (!isActive() || mMapView == null || origin != mOrigin || dest != mDest) {
                    return;
                }
                List<DrivePath> paths = result == null ? null : result.getPaths();
                // On failure or an empty result the markers stay without a route, and the camera
                // keeps the fit made from the points.
                if (code != ROUTE_SUCCESS || paths == null || paths.isEmpty()) {
                    return;
                }
                // Only the first path is drawn.
                mRouteOverLay = new RouteOverLayUtil(mAMap, paths.get(0), origin, dest, null);
                mRouteOverLay.addToMap();
                // Refits to the route's own bounds, which can reach beyond the two end points.
                fitBounds(mRouteOverLay.getLatLngBounds());
            }
        });
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(origin.latitude, origin.longitude),
                new LatLonPoint(dest.latitude, dest.longitude));
        // The search is asynchronous: the answer comes through the listener above, possibly after
        // the points or the view have changed.
        routeSearch.calculateDriveRouteAsyn(
                new RouteSearch.DriveRouteQuery(fromAndTo, DRIVING_MODE, null, null, ""));
    }

    /**
     * Fits the given points, or the car when there are none; a single point is centred.
     */
    private void zoomToSpan(LatLng origin, LatLng dest) {
        if (origin != null && dest != null) {
            // Once a route is drawn its bounds take the place of the bare points, so a later type
            // 4 or 5 event keeps the whole route in view.
            fitBounds(mRouteOverLay != null ? mRouteOverLay.getLatLngBounds()
                    : LatLngBounds.builder().include(origin).include(dest).build());
            return;
        }
        // Example: type 6 gives only an origin, so the camera centres on it at zoom 16. With
        // neither point it falls back to the car, and with no car yet the camera does not move.
        LatLng single = origin != null ? origin : dest;
        if (single == null && mCarMarker != null) {
            single = mCarMarker.getPosition();
        }
        if (single != null) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(single, DEFAULT_ZOOM));
        }
    }

    private void fitBounds(LatLngBounds bounds) {
        // Example: with a padding dimension of 40 px and a type 5 event of top 200 and bottom 300,
        // the rect padding is left 40, right 40, top 240 and bottom 340.
        int padding = getResources().getDimensionPixelSize(R.dimen.amap_bounds_padding);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding,
                padding + mPaddingTop, padding + mPaddingBottom));
    }
}
