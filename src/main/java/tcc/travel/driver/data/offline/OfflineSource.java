package tcc.travel.driver.data.offline;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

import java.util.List;

import rx.Observable;

import tcc.travel.driver.data.entity.OpenCityEntity;

/**
 * 离线地图来源接口类
 */

public interface OfflineSource {

  /**
   * 获取缓存管理器
   */
  OfflineMapManager getOfflineMapManager();

  /**
   * 创建缓存管理器
   */
  void create();

  /**
   * 销毁缓存管理器
   */
  void destroy();

  /**
   * 设置不再提醒
   */
  void setNotRemind();

  /**
   * 设置稍后提醒(24h)
   */
  void setLaterRemind();

  /**
   * 是否提醒离线地图下载
   */
  boolean getIfCheckRemind();

  /**
   * 查询离线地图是否下载
   */
  boolean syncNeedDownload(String cityName);

  /**
   * 异步下载离线地图
   */
  void asyncDownloadOrPause(String cityName);

  /**
   * 获取开放城市列表
   */
  Observable<List<OpenCityEntity>> getOpenCityList();

  /**
   * 打印地图信息
   */
  void print(OfflineMapCity city);

}
