/*
 * Contract for storing and reading the current location, plus supplying a request-parameter
 * builder as an Observable.
 */
package tcc.travel.driver.data.location;

import anda.travel.network.RequestParams;

import rx.Observable;

import tcc.travel.driver.data.entity.LocationEntity;

public interface LocationSource {

  /**
   * 设置当前位置
   */
  void setCurrentLocation(LocationEntity entity);

  /**
   * 获取当前位置
   */
  Observable<LocationEntity> getCurrentLocation();

  Observable<RequestParams.Builder> getBuilderIncludeLocationParams();
}
