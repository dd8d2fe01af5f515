/*
 * Shows the driver's position on a map, with an address or coordinates beneath it. The stored
 * position from UserRepository is drawn first. A location client then delivers live fixes to
 * onLocationChanged, which seeds the stored position if it is empty and redraws through
 * showPosition. The map view's lifecycle calls are forwarded from the activity, and the location
 * client is destroyed with the page. The repository must be injected in onCreate before it is read
 * there.
 */
package tcc.travel.driver.module.amap;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import javax.inject.Inject;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.BaseActivity;
import tcc.travel.driver.data.user.UserRepository;

/**
 * 我的位置：地图上显示司机当前的位置，下方显示地址（没有地址时显示经纬度）。
 */
public class AMapPositionActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Zoom level the camera uses every time the marker moves.
     */
    private static final float DEFAULT_ZOOM = 16f;
    /**
     * Interval between location requests; the location option takes milliseconds, so 10000 is one
     * fix every ten seconds.
     */
    private static final long LOCATION_INTERVAL = 10000L;

    @Inject
    UserRepository mUserRepository;

    MapView mMapView;
    AMap mAMap;
    Marker mMarker;
    TextView mTvPosition;
    AMapLocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amap_position);
        // Injection has to come before the mUserRepository read below, or that read would hit a
        // null field.
        Application.getAppComponent().inject(this);

        mTvPosition = findViewById(R.id.tv_position);
        mMapView = findViewById(R.id.map_view);
        // The map view needs onCreate, with the saved state, before getMap is used.
        mMapView.onCreate(savedInstanceState);
        mAMap = mMapView.getMap();

        // The stored position shows until the first live fix arrives.
        LatLng last = mUserRepository.getLatLng();
        if (last != null) {
            showPosition(last, null);
        } else {
            mTvPosition.setText(R.string.amap_locating);
        }

        // Built on the application context, and kept in a field so onDestroy can release it.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setInterval(LOCATION_INTERVAL);
        mLocationClient.setLocationListener(this);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Stops the location updates before the map is torn down, so no fix redraws a destroyed
        // map.
        mLocationClient.onDestroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Like LocUtils, a zero coordinate counts as no fix.
        if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Only seeds the stored position: LocUtils measures mileage from it.
        if (mUserRepository.getLatLng() == null) {
            mUserRepository.saveLatLng(latLng);
        }
        // The POI name is preferred; when both it and the address are empty, showPosition falls
        // back to the coordinates.
        String address = TextUtils.isEmpty(location.getPoiName())
                ? location.getAddress() : location.getPoiName();
        showPosition(latLng, address);
    }

    private void showPosition(LatLng latLng, String address) {
        // The marker is created once and only moved afterwards, so repeated fixes never add extra
        // markers.
        if (mMarker == null) {
            mMarker = mAMap.addMarker(new MarkerOptions().position(latLng)
                    .title(getString(R.string.amap_my_position)));
        } else {
            mMarker.setPosition(latLng);
        }
        // The camera re-centres on every call, so each live fix pulls the view back to the driver.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
        // With no address, the coordinates are formatted into the string resource, for example
        // latitude 30.1 and longitude 120.2.
        mTvPosition.setText(TextUtils.isEmpty(address)
                ? getString(R.string.amap_position_latlng, latLng.latitude, latLng.longitude)
                : address);
    }
}
