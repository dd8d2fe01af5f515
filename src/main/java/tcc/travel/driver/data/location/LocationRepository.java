/*
 * Holds the most recent LocationEntity in memory for the app's single LocationSource;
 * setCurrentLocation stores it and getCurrentLocation emits it.
 */
package tcc.travel.driver.data.location;

import anda.travel.network.RequestParams;
import anda.travel.utils.SP;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import tcc.travel.driver.data.entity.LocationEntity;

@Singleton
public class LocationRepository implements LocationSource {

  /**
   * 经度 纬度sp name
   */
  private static final String CURRENT_LOCATION = "CURRENT_LOCATION";

  LocationEntity mCurrent;

  SP mSP;

  @Inject
  public LocationRepository(SP sp) {
    mSP = sp;

  }

  @Override
  public void setCurrentLocation(LocationEntity entity) {
    mCurrent = entity;
  }

  @Override
  public Observable<LocationEntity> getCurrentLocation() {
    // Captures mCurrent at call time, so later updates do not reach an already returned
    // Observable; emits null before any set.
    return Observable.just(mCurrent);
  }

  @Override
  public Observable<RequestParams.Builder> getBuilderIncludeLocationParams() {
    return null;
  }
}
