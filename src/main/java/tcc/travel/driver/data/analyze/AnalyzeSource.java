package tcc.travel.driver.data.analyze;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import java.util.List;

import tcc.travel.driver.data.entity.PointEntity;

/**
 * Records trace-correction, navigation and log data locally and uploads it. The time passed to
 * uploadLogFile must be the exact value the log file was named from, because the file path is
 * rebuilt from it. needUploadLog compares the clock against the time stored when the last log
 * upload started.
 */
public interface AnalyzeSource {

  /**
   * 向数据库插入一个订单uuid
   */
  void insertOrder(String orderUuid);

  /**
   * 向数据库插入一个最终上传的总距离
   */
  void insertTotalDistance(String orderUuid, int totalDistance);

  /**
   * 向数据库插入所有上传过的点数据
   */
  void insertPoint(String orderUuid, TraceLocation point);

  /**
   * 向数据库插入所有上传过的点数据
   */
  void insertPoint(PointEntity point);

  /**
   * 向数据库插入一个纠偏请求
   *
   * @param queryTime 纠偏请求时间
   * @param pointList 纠偏请求列表
   */
  void insertRequest(String orderUuid, String tagId, long queryTime,
      List<TraceLocation> pointList);

  /**
   * 向数据库插入一个纠偏结果
   *
   * @param queryTime 纠偏请求时间
   * @param distance 纠偏距离
   * @param pointsCount 纠偏前点数量
   * @param linkCount 纠偏后点数量
   * @param isKeyPoint 是否是关键点
   */
  void insertSuccessResult(String orderUuid, String tagId, long queryTime, int distance,
      int pointsCount, int linkCount, List<LatLng> linkList, boolean isKeyPoint);

  /**
   * 向数据库插入一个纠偏失败结果
   *
   * @param queryTime 纠偏请求时间
   * @param error 纠偏错误信息
   */
  void insertFailResult(String orderUuid, String tagId, long queryTime, String error);

  /**
   * 向服务器上传数据
   */
  void uploadAnalyzeData();

  /**
   * 向服务器上传数据
   */
  void uploadAnalyzePointData(String orderUuid);

  /**
   * 向服务器上传文件
   */
  void uploadFile(String orderUuid, String filePath);

  /**
   * 向数据库插入一个导航结果
   *
   * @param curPoint 当前位置点
   * @param curTarget 目标位置点
   * @param tagId 标记id
   */
  void insertNaviResult(String orderUuid, LatLng curPoint, LatLng curTarget, int tagId);

  /**
   * 向服务器上传导航结果数据
   */
  void uploadNaviResultData(String orderUuid);

  /**
   * 向服务器上传日志文件
   */
  void uploadLogData();

  /**
   * 向服务器上传日志文件
   */
  void uploadLogFile(long time);

  /**
   * 距上次上传日志是否已超过一小时
   */
  boolean needUploadLog();
}
