/*
 * Manages AMap offline map downloads and the reminder that prompts for them. It holds one
 * OfflineMapManager with itself as listener, so download and removal callbacks arrive here and are
 * rebroadcast as OfflineEvent on the default EventBus. destroy() drops the manager and
 * getOfflineMapManager() rebuilds it through create(). Reminder choices persist in SP as a mode
 * plus a timestamp that getIfCheckRemind reads back.
 */
package tcc.travel.driver.data.offline;

import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import tcc.travel.driver.api.OfflineApi;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.data.entity.OpenCityEntity;
import tcc.travel.driver.data.user.UserRepository;
import tcc.travel.driver.event.OfflineEvent;

/**
 * 类说明：离线地图仓库类
 */
@Singleton
public class OfflineRepository implements OfflineSource, OfflineMapManager.OfflineMapDownloadListener {

  /**
   * remind
   */
  private static final String OFFLINE_REMIND = "OFFLINE_REMIND";
  /**
   * sp 时间
   */
  private static final String OFFLINE_TIMESTAMP = "OFFLINE_TIMESTAMP";

  /**
   * 不再提醒
   */
  private static final int REMIND_NOT = 1;
  /**
   * 一天后提醒
   */
  private static final int REMIND_LATER = 2;

  /**
   * 缓存管理器
   */
  OfflineMapManager mOfflineMapManager = new OfflineMapManager(Application.getContext(), this);

  /**
   * 用户仓库
   */
  UserRepository mUserRepository;

  /**
   * 离线地图接口
   */
  OfflineApi mOfflineApi;

  /**
   * 存储实例
   */
  SP mSP;

  /**
   * 构造函数
   */
  @Inject
  public OfflineRepository(UserRepository userRepository, OfflineApi offlineApi, SP sp) {
    this.mUserRepository = userRepository;
    this.mOfflineApi = offlineApi;
    this.mSP = sp;
  }

  @Override
  public OfflineMapManager getOfflineMapManager() {
    // Rebuilds the manager if destroy() has nulled it, so callers never receive null here.
    create();
    return mOfflineMapManager;
  }

  @Override
  public void create() {
    if (mOfflineMapManager == null) {
      mOfflineMapManager = new OfflineMapManager(Application.getContext(), this);
    }
  }

  @Override
  public void destroy() {
    if (mOfflineMapManager != null) {
      mOfflineMapManager.destroy();
    }
    // Nulling the field lets the next create() build a fresh manager instead of reusing a
    // destroyed one.
    mOfflineMapManager = null;
  }

  @Override
  public void setNotRemind() {
    mSP.putInt(OFFLINE_REMIND, REMIND_NOT);
  }

  @Override
  public void setLaterRemind() {
    mSP.putInt(OFFLINE_REMIND, REMIND_LATER);
    // The timestamp marks the start of the 24-hour wait that getIfCheckRemind measures.
    mSP.putLong(OFFLINE_TIMESTAMP, System.currentTimeMillis());
  }

  @Override
  public boolean getIfCheckRemind() {
    // A missing key reads as 0, which falls to default, so the reminder shows until the user picks
    // an option.
    switch (mSP.getInt(OFFLINE_REMIND, 0)) {
      case REMIND_NOT:
        return false;
      case REMIND_LATER:
        // 24*60*60*1000 = 86,400,000 ms; a timestamp 90,000,000 ms old returns true, one
        // 80,000,000 ms old returns false, and Math.abs counts a clock moved back over a day as
        // elapsed.
        return Math.abs(System.currentTimeMillis() - mSP.getLong(OFFLINE_TIMESTAMP)) > 24 * 60 * 60 * 1000;
      default:
        return true;
    }
  }

  @Override
  public boolean syncNeedDownload(String city) {
    Logger.e("-----> city = " + city);
    ArrayList<OfflineMapCity> list = getOfflineMapManager().getDownloadOfflineMapCityList();
    Logger.e("-----> list.size = " + (list == null ? 0 : list.size()));
    for (OfflineMapCity cityLocal : list) {
      Logger.e("-----> cityName = " + cityLocal.getCity());
      // Names match by prefix in either direction, so a downloaded entry counts when either name
      // begins with the other.
      if (cityLocal.getCity().equals(city) || cityLocal.getCity().startsWith(city)) {
        return false;
      } else if (city.startsWith(cityLocal.getCity())) {
        return false;
      }
    }
    // Reached only when no downloaded entry matched.
    return true;
  }

  @Override
  public void asyncDownloadOrPause(String city) {
    try {
      // An AMapException is logged and swallowed, so callers get no failure signal.
      getOfflineMapManager().downloadByCityName(city);
    } catch (AMapException e) {
      e.printStackTrace();
      Logger.e("-----> asyncDownloadOrPause出现异常！");
    }
  }

  @Override
  public Observable<List<OpenCityEntity>> getOpenCityList() {
    return mOfflineApi.getOpenCityList();
  }

  @Override
  public void print(OfflineMapCity city) {
    if (city == null) {
      Logger.e("为空！！！");
      return;
    }
    Logger.e("city=" + city.getCity() +
            "\nurl=" + city.getUrl() +
            "\nversion=" + city.getVersion() +
            "\nadcode=" + city.getAdcode() +
            "\ncode=" + city.getCode() +
            "\nJianping=" + city.getJianpin() +
            "\nPinyin=" + city.getPinyin() +
            "\ncompleteCode=" + city.getcompleteCode() +
            "\nsize=" + city.getSize() +
            "\nstate=" + city.getState());
  }

  @Override
  public void onDownload(int status, int completeCode, String downName) {
    Logger.e("onDownload：\nstatus = " + status + "\ncompleteCode = " + completeCode + "\nname = " + downName);
    // 12: 下载完成, 11: 下载中
    int type = completeCode == 100 ? 12 : 11;
    EventBus.getDefault().post(new OfflineEvent(type));
  }

  @Override
  public void onRemove(boolean isSuccess, String name, String describe) {
    Logger.e("onRemove：\nsuccess = " + isSuccess + "\nname = " + name + "\ndescribe = " + describe);
    // Failed removals are only logged; no event is posted.
    if (isSuccess) {
      // 10: 已删除
      EventBus.getDefault().post(new OfflineEvent(OfflineEvent.ACTION_DELETE_SUCCESS));
    }
  }

  @Override
  public void onCheckUpdate(boolean hasNew, String name) {
    // Update checks are only logged; nothing is posted or stored.
    Logger.e("onCheckUpdate：\nhasNew = " + hasNew + "\nname = " + name);
  }
}
