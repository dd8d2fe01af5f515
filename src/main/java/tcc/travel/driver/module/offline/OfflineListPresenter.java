/*
 * Loads the cities that support offline maps, lets the user filter them and start or pause a
 * city's map download. subscribe fetches the open-city list from OfflineRepository. It fills each
 * entry from the OfflineMapManager, puts the device's last known city first, and caches the result
 * in mOpenCityList. reqSearch filters that cache on its own subscription, which each new key
 * cancels. onCreate registers with EventBus and unsubscribe unregisters, so the two must be
 * paired. Delete-success and download-complete events rebuild the list.
 */
package tcc.travel.driver.module.offline;

import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.ToastUtil;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;

import tcc.travel.driver.R;
import tcc.travel.driver.common.BasePresenter;
import tcc.travel.driver.data.entity.OpenCityEntity;
import tcc.travel.driver.data.offline.OfflineRepository;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OfflineEvent;

/**
 * 离线地图列表 Presenter
 */

public class OfflineListPresenter extends BasePresenter implements OfflineListContract.Presenter {

  OfflineRepository mOfflineRepository;
  UserRepository mUserRepository;
  OfflineListContract.View mView;

  @Inject
  public OfflineListPresenter(OfflineListContract.View view, OfflineRepository offlineRepository,
      UserRepository userRepository) {
    mView = view;
    mOfflineRepository = offlineRepository;
    mUserRepository = userRepository;
  }

  /**
   * EventBus rejects registering the same subscriber twice, so this must not run again before
   * unsubscribe has unregistered it.
   */
  public void onCreate() {
    EventBus.getDefault().register(this);
  }

  /**
   * 关联网络层、请求城市列表
   */
  @Override
  public void subscribe() {
    super.subscribe();
    reqOpenCityList();
  }

  /**
   * 解除关联网络层、解除事件注册
   */
  @Override
  public void unsubscribe() {
    super.unsubscribe();
    EventBus.getDefault().unregister(this);
    // Cancels a pending search so its result cannot reach the view after teardown.
    resetSearchSub();
  }

  /**
   * Last fully built city list, null until the first load succeeds; reqSearch filters this cache
   * rather than refetching.
   */
  List<OpenCityEntity> mOpenCityList;

  /**
   * 获取可支持的城市列表
   */
  @Override
  public void reqOpenCityList() {
    mSubscriptions.add(
        mOfflineRepository.getOpenCityList()
            .compose(RxUtil.applySchedulers())
            .map(list -> {
              List<OpenCityEntity> res = new ArrayList<>();

              // Runs inside map, so the manager lookups and the location read happen on whatever
              // scheduler RxUtil.applySchedulers assigns to this stage.
              OfflineMapManager offlineMapManager = mOfflineRepository.getOfflineMapManager();

              //处理定位
              AMapLocationClient locationClient = new AMapLocationClient(mView.getContext());
              AMapLocation aMapLocation = locationClient.getLastKnownLocation();
              // An empty string when there is no last known location, so the equals check further
              // down can run without a null check.
              String currentCity = aMapLocation == null ? "" : aMapLocation.getCity();

              if (!TextUtils.isEmpty(currentCity)) {
                OfflineMapCity city = offlineMapManager.getItemByCityName(currentCity);
                if (city != null) {
                  OpenCityEntity cityEntity = new OpenCityEntity();
                  cityEntity.cityName = city.getCity();
                  cityEntity.isCurrent = true;
                  cityEntity.adcode = city.getAdcode();
                  cityEntity.jianpin = city.getJianpin();
                  cityEntity.state = city.getState();
                  cityEntity.size = city.getSize();
                  // The located city is the only entry added so far and is flagged isCurrent, so
                  // it always heads the list.
                  res.add(0, cityEntity);
                  mOfflineRepository.print(city);
                }
              }

              if (list != null && list.size() > 0) {
                for (OpenCityEntity entity : list) {
                  // Skips nameless entries and the located city so it is not listed twice; with
                  // current city "A" and server list [A, B], the result is [A (current), B].
                  if (!TextUtils.isEmpty(entity.cityName) && !currentCity.equals(entity.cityName)) {
                    // Cities the map manager does not know are dropped from the result rather than
                    // shown without adcode, state or size.
                    OfflineMapCity city = offlineMapManager.getItemByCityName(entity.cityName);
                    if (city != null) {
                      entity.adcode = city.getAdcode();
                      entity.jianpin = city.getJianpin();
                      entity.state = city.getState();
                      entity.size = city.getSize();
                      res.add(entity);
                      mOfflineRepository.print(city);
                    }
                  }
                }
              }
              return res;
            })
            .subscribe(cityEntities -> {
              this.mOpenCityList = cityEntities;
              // While a search key is active the fresh list is only cached, so a reload does not
              // overwrite the search results on screen.
              if (TextUtils.isEmpty(mSearchKey)) {
                mView.showOpenCityList(mOpenCityList);
              }
            }, t -> showNetworkError(t, R.string.network_error, mView, mUserRepository))
    );
  }

  String mSearchKey;
  Subscription mSearchSub;

  /**
   * 搜索开通的城市<br>
   * 会取消上一次未终止的订阅
   */
  @Override
  public void reqSearch(String key) {
    // Stored before anything else so a list reload that finishes meanwhile sees that a search is
    // active.
    this.mSearchKey = key;
    resetSearchSub();
    if (!TextUtils.isEmpty(key)) {
      mSearchSub = Observable.just(key)
          .compose(RxUtil.applySchedulers())
          .map(k -> {
            List<OpenCityEntity> res = new ArrayList<>();
            if (mOpenCityList == null) {
              return res;
            }
            for (OpenCityEntity cityEntity : mOpenCityList) {
              // A city matches if its name contains the key as typed, or its jianpin starts with
              // the lower-cased key; key "Bj" matches jianpin "bjs" but not "sbj".
              if (cityEntity.cityName.contains(key)
                  || cityEntity.jianpin.startsWith(key.toLowerCase())) {
                res.add(cityEntity);
              }
            }
            return res;
          })
          .subscribe(list -> mView.showSearchResult(list),
              t -> showNetworkError(t, R.string.network_error, mView, mUserRepository)
          );
    } else {
      // An empty key restores the full cached list instead of running a search.
      mView.showOpenCityList(mOpenCityList);
    }
  }


  @Override
  public void resetSearchSub() {
    // Safe to call repeatedly; a second call finds null and returns.
    if (mSearchSub == null) {
      return;
    }
    mSearchSub.unsubscribe();
    mSearchSub = null;
  }

  /**
   * 查询城市地图的当前状态，满足条件时开始或暂停下载
   */
  @Override
  public void downloadCityMap(OpenCityEntity entity) {
    //状态为 4 或 1 时不处理
    if (entity.state == 4
        || entity.state == 1) {
      return;
    }
    //直接下载
    mSubscriptions.add(Observable.just(entity.cityName)
        .compose(RxUtil.applySchedulers())
        .map(city -> {
          // Reads the live state from the manager instead of the entity's cached state, which may
          // be older.
          OfflineMapCity mapCity = mOfflineRepository.getOfflineMapManager()
              .getItemByCityName(city);
          int state = mapCity.getState();
          Logger.e("-----> state = " + state);
          // With state 0 nothing is toggled, yet the view still switches to the download page
          // below.
          if (state != 0) {
            mOfflineRepository.asyncDownloadOrPause(city);
          }
          return city;
        })
        .subscribe(city -> {
          mView.switchToDownload();
        },t -> ToastUtil.getInstance().toast("下载失败")));
  }

  /**
   * Delivered on the main thread, so reqOpenCityList and the view calls it leads to start from the
   * UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOfflineEvent(OfflineEvent event) {
    // Both cases reload the list. Other types are ignored.
    switch (event.type) {
      case OfflineEvent.ACTION_DELETE_SUCCESS:
        reqOpenCityList();
        break;
      case OfflineEvent.ACTION_DOWNLOAD_COMPLETE:
        reqOpenCityList();
        break;
    }
  }
}
