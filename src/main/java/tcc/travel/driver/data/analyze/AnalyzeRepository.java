/*
 * Collects driver analysis data on the device and sends it to the server through DriverApi.
 * Navigation samples are saved one by one as AnalyzeNavi rows. Later they are exported per order
 * as a JSON text file under the navi folder and sent with uploadFile, which deletes that order's
 * rows once the request succeeds. Log rows (AnalyzeLog) are pruned, written to a timestamped text
 * file under the log folder and sent by uploadLogFile, which records the upload time in SP for
 * needUploadLog to check. Each export chain keeps its Subscription in a field, so a new call
 * cancels the one still running.
 */
package tcc.travel.driver.data.analyze;

import anda.travel.network.RetrofitUtil;
import anda.travel.network.entity.AnalyzeLog;
import anda.travel.utils.Logger;
import anda.travel.utils.NetworkUtil;
import anda.travel.utils.RxUtil;
import anda.travel.utils.SP;
import anda.travel.utils.file.FileUtil;

import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import org.litepal.crud.DataSupport;

import rx.Observable;
import rx.Subscription;

import tcc.travel.driver.api.DriverApi;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.data.entity.AnalyzeData;
import tcc.travel.driver.data.entity.AnalyzeData1;
import tcc.travel.driver.data.entity.AnalyzeData2;
import tcc.travel.driver.data.entity.AnalyzeIndex;
import tcc.travel.driver.data.entity.AnalyzeNavi;
import tcc.travel.driver.data.entity.AnalyzePoint;
import tcc.travel.driver.data.entity.AnalyzePointData;
import tcc.travel.driver.data.entity.AnalyzePointData1;
import tcc.travel.driver.data.entity.AnalyzePointIndex;
import tcc.travel.driver.data.entity.AnalyzeRequest;
import tcc.travel.driver.data.entity.AnalyzeResult;
import tcc.travel.driver.data.entity.PointEntity;

@Singleton
public class AnalyzeRepository implements AnalyzeSource {

  /**
   * Date pattern for log file names and for the time stamp printed before each log entry.
   * uploadLogFile rebuilds the file name with this pattern and PREFIX, so both must stay in step
   * with uploadLogData.
   */
  private static final String FORMAT_FILE_NAME = "yyyy_MM_dd_HH_mm_ss";

  private static final String PREFIX = "android_";

  /**
   * One hour in milliseconds (3,600,000); DAY is 86,400,000, still within int range. needUploadLog
   * compares against HOUR.
   */
  private static final int HOUR = 60 * 60 * 1000;

  private static final int DAY = HOUR * 24;

  private static final String ANALYZE_FILE_PATH =
      Environment.getExternalStorageDirectory() + File.separator + "ANDA" + File.separator
      + "analyze" + File.separator;

  private static final String ANALYZE_FILE_PATH2 =
      Environment.getExternalStorageDirectory() + File.separator + "ANDA" + File.separator
      + "line" + File.separator;

  /**
   * Folder for per-order navigation JSON files, each named after the order uuid plus ".txt".
   */
  private static final String ANALYZE_FILE_PATH3 =
      Environment.getExternalStorageDirectory() + File.separator + "ANDA" + File.separator
      + "navi" + File.separator;

  /**
   * Folder for the batched log text files that uploadLogData writes and uploadLogFile sends and
   * then deletes.
   */
  private static final String ANALYZE_FILE_PATH4 =
      Environment.getExternalStorageDirectory() + File.separator + "ANDA" + File.separator
      + "log" + File.separator;

  DriverApi mDriverApi;

  SP mSP;

  /**
   * Navigation export chain that is still running. Each uploadNaviResultData call replaces it, and
   * it is set back to null on completion.
   */
  private Subscription mNaviSub;

  /**
   * Log export chain that is still running, handled the same way by uploadLogData.
   */
  private Subscription mLogSub;

  @Inject
  public AnalyzeRepository(DriverApi driverApi, SP sp) {
    mDriverApi = driverApi;
    mSP = sp;
  }

  /**
   * 设置订单uuid和路程距离
   */
  private AnalyzeData setOrderUuid(AnalyzeData analyze) {
    AnalyzeIndex index = DataSupport.findLast(AnalyzeIndex.class);
    String error;
    if (index == null) {
      error = "(#AnalyzeRepository #setOrderUuid) 没有找到订单索引数据！";
      Logger.e(error);
    } else {
      if (index.getTripDistance() != null) {
        analyze.uuid = index.getOrderUuid();
        analyze.data = new AnalyzeData1();
        analyze.data.tripDistance = index.getTripDistance();
      } else {
        error = "(#AnalyzeRepository #setOrderUuid) 未获取到最终上传的距离，无需处理！";
        Logger.e(error);
      }
    }
    return analyze;
  }

  /**
   * 设置订单的点列表
   */
  private AnalyzeData setPointList(AnalyzeData analyze) {
    if (TextUtils.isEmpty(analyze.uuid)) {
      return analyze;
    }
    List<AnalyzePoint> pointList = new ArrayList<>();
    List<AnalyzePointIndex> indexList =
        DataSupport.where("orderUuid = ?", analyze.uuid).find(AnalyzePointIndex.class, true);
    for (AnalyzePointIndex index : indexList) {
      pointList.add(index.getPoint());
    }
    analyze.data.pointList = pointList;
    return analyze;
  }

  /**
   * 设置查询请求及结果列表
   */
  private AnalyzeData setQueryList(AnalyzeData analyze) {
    if (TextUtils.isEmpty(analyze.uuid)) {
      return analyze;
    }
    List<AnalyzeData2> queryList = new ArrayList<>();
    List<AnalyzeRequest> requestList =
        DataSupport.where("orderUuid = ?", analyze.uuid).find(AnalyzeRequest.class, true);
    for (AnalyzeRequest request : requestList) {
      AnalyzeResult result =
          DataSupport.where("orderUuid = ? and tagId = ?", request.getOrderUuid(),
              request.getTagId()).findLast(AnalyzeResult.class, true);
      queryList.add(new AnalyzeData2(request, result));
    }
    analyze.data.queryList = queryList;
    return analyze;
  }

  /**
   * 设置路程距离
   */
  private AnalyzePointData setTripDistance(AnalyzePointData analyze) {
    String error;
    AnalyzeIndex index =
        DataSupport.where("orderUuid = ?", analyze.uuid).findLast(AnalyzeIndex.class);
    if (index == null) {
      error = "(#AnalyzeRepository #getAnalyzePointData) 没有找到订单索引数据！";
      Logger.e(error);
    } else {
      if (index.getTripDistance() != null) {
        analyze.data = new AnalyzePointData1();
        analyze.data.tripDistance = index.getTripDistance();
      } else {
        error = "(#AnalyzeRepository #getAnalyzePointData) 未获取到最终上传的距离！";
        Logger.e(error);
      }
    }
    return analyze;
  }

  /**
   * 设置GPS点列表
   */
  private AnalyzePointData setPointList(AnalyzePointData analyze) {
    if (analyze.data != null) {
      analyze.data.pointList =
          DataSupport.where("uuid = ?", analyze.uuid).find(PointEntity.class);
    }
    return analyze;
  }

  @Override
  public void insertOrder(String orderUuid) {

  }

  @Override
  public void insertTotalDistance(String orderUuid, int distance) {

  }

  @Override
  public void insertPoint(String orderUuid, TraceLocation point) {

  }

  @Override
  public void insertPoint(PointEntity point) {

  }

  @Override
  public void insertRequest(String orderUuid, String tagId, long stTime,
      List<TraceLocation> pointList) {

  }

  @Override
  public void insertSuccessResult(String orderUuid, String tagId, long edTime, int distance,
      int pointsCount, int linkCount, List<LatLng> linkList, boolean isKeyPoint) {

  }

  @Override
  public void insertFailResult(String orderUuid, String tagId, long edTime, String errInfo) {

  }

  @Override
  public void uploadAnalyzeData() {

  }

  @Override
  public void uploadAnalyzePointData(String orderUuid) {

  }

  @Override
  public void uploadFile(String orderUuid, String filePath) {
    Logger.e("(#AnalyzeRepository #uploadFile) orderUuid = " + orderUuid);
    Logger.e("(#AnalyzeRepository #uploadFile) filePath = " + filePath);
    // An empty path is what uploadNaviResultData passes when the JSON file could not be written,
    // so nothing is sent then.
    if (TextUtils.isEmpty(filePath)) {
      return;
    }
    // The file goes as multipart part "logFile" and the order uuid as a plain request body.
    MultipartBody.Part logFile = RetrofitUtil.getRequestPartFile("logFile", new File(filePath));
    mDriverApi.upload(RetrofitUtil.getRequestBody(orderUuid), logFile)
        .compose(RxUtil.applySchedulers())
        .subscribe(response -> {
          Logger.e("(#AnalyzeRepository #uploadFile) 上传成功！");
          // Navigation rows for the order are deleted only after the server accepts the file, so
          // after a failed request they stay in the database. The log shows how many rows were
          // removed.
          Logger.e("-----> 删除" + DataSupport
              .deleteAll(AnalyzeNavi.class, "orderUuid = ?", orderUuid) + "项");
        }, throwable -> {
          Logger.e("(#AnalyzeRepository #uploadFile) 出现异常！\n原因：" + throwable.getMessage());
        });
  }

  @Override
  public void insertNaviResult(String orderUuid, LatLng curPoint, LatLng curTarget,
      int tagId) {
    Logger.d("-----> insertNaviResult() 触发");
    // Samples without an order, or with either point missing, are dropped without saving.
    if (TextUtils.isEmpty(orderUuid) || curPoint == null || curTarget == null) {
      return;
    }
    // Stores the current time with both coordinate pairs and tagId as one AnalyzeNavi row. save()
    // reports whether the insert worked, and that result is only logged.
    boolean isSave =
        new AnalyzeNavi(orderUuid, System.currentTimeMillis(), curPoint.latitude,
            curPoint.longitude, curTarget.latitude, curTarget.longitude, tagId).save();
    Logger.d("-----> insertNaviResult() isSave = " + isSave);
  }

  @Override
  public void uploadNaviResultData(String orderUuid) {
    Logger.d("-----> uploadNaviResultData() 触发");
    // Cancels any export still running from an earlier call before starting a new one.
    if (mNaviSub != null) {
      mNaviSub.unsubscribe();
    }
    // Loads every AnalyzeNavi row of the order, wraps them in an AnalyzePointData for that uuid,
    // serialises it with fastjson and writes it to the navi folder.
    mNaviSub = Observable.just(orderUuid)
        .map(uuid -> DataSupport.where("orderUuid = ?", uuid).find(AnalyzeNavi.class))
        .map(naviResultList -> {
          AnalyzePointData analyze = new AnalyzePointData(orderUuid);
          analyze.naviResultList = naviResultList;
          return analyze;
        })
        .map(analyze -> {
          String jsonStr = JSON.toJSONString(analyze);
          Logger.d("-----> uploadNaviResultData() jsonStr = \n" + jsonStr);
          String filePath = ANALYZE_FILE_PATH3 + analyze.uuid + ".txt";
          boolean isWritten = FileUtil.writeFile(filePath, jsonStr);
          Logger.d("-----> uploadNaviResultData() isWritten = " + isWritten);
          // An empty string marks a failed write and makes uploadFile return without sending.
          return isWritten ? filePath : "";
        }).compose(RxUtil.applySchedulers())
        .subscribe(filePath -> {
          // uploadFile starts its own request, and this chain completes right after handing over
          // the path.
          uploadFile(orderUuid, filePath);
        }, throwable -> {
          Logger.d("-----> uploadNaviResultData() 报错：" + throwable.getMessage());
        }, () -> {
          Logger.d("-----> uploadNaviResultData() 执行结束！");
          // Completion drops the reference so the field only ever holds a chain that may still be
          // running.
          if (mNaviSub != null) {
            mNaviSub.unsubscribe();
            mNaviSub = null;
          }
        });
  }

  @Override
  public void uploadLogData() {
    Logger.d("-----> uploadLogData() 触发");
    // Stops an earlier log export first; this happens even when the Wi-Fi check below then ends
    // the call.
    if (mLogSub != null) {
      mLogSub.unsubscribe();
    }
    // Logs are only sent over Wi-Fi; without it nothing is read, deleted or written.
    if (!NetworkUtil.isWifiAvailable(Application.getContext())) {
      return;
    }
    mLogSub = Observable.just("")
        .map(s -> {
          // 删除超过两天的
          long twoDaysAgo = System.currentTimeMillis() - 2 * DAY;
          // Rows stamped at or before now minus 2 * DAY (172,800,000 ms) are removed before
          // reading, so the file never carries entries older than two days.
          DataSupport.deleteAll(AnalyzeLog.class, "time <= ?", String.valueOf(twoDaysAgo));
          // 读取待上传的日志
          List<AnalyzeLog> logList = DataSupport.findAll(AnalyzeLog.class);
          if (logList == null || logList.isEmpty()) {
            // Throwing ends the chain through the error callback, which logs the message, so no
            // file is written and no upload starts.
            throw new Error("无日志需要上传");
          }

          // This moment names the file and is passed on to uploadLogFile. There it is used both to
          // rebuild the same file name and as the cut-off for deleting uploaded rows.
          long currentTime = System.currentTimeMillis();
          SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_FILE_NAME);
          // The name is PREFIX followed by year_month_day_hour_minute_second of currentTime.
          String fileName = PREFIX + dateFormat.format(currentTime);

          StringBuilder logText = new StringBuilder();
          // Each entry becomes "[time] [title] content" followed by a blank line, with the time in
          // the same pattern as the file name.
          for (int i = 0; i < logList.size(); i++) {
            AnalyzeLog log = logList.get(i);
            String strTime = dateFormat.format(log.getTime());
            logText.append("[" + strTime + "] ");
            logText.append("[" + log.getTitle() + "] ");
            logText.append(log.getContent());
            logText.append("\n\n");
            Logger.e("-----> time=" + log.getTime()
                     + "\nstrTime=" + strTime + " title=" + log.getTitle()
                     + " content=" + log.getContent());
          }

          // 保存到文件
          String filePath = ANALYZE_FILE_PATH4 + fileName + ".txt";
          boolean isWritten = FileUtil.writeFile(filePath, logText.toString());
          Logger.e("-----> isWritten = " + isWritten);

          // The returned time reaches the subscriber only when the file exists; a failed write is
          // reported as an error and skips the upload.
          if (isWritten) {
            return currentTime;
          } else {
            throw new Error("保存数据失败！");
          }
        }).compose(RxUtil.applySchedulers())
        .subscribe(time -> {
          uploadLogFile(time);
        }, throwable -> {
          Logger.d("-----> uploadLogData() 报错：" + throwable.getMessage());
        }, () -> {
          Logger.d("-----> uploadLogData() 执行结束！");
          if (mLogSub != null) {
            mLogSub.unsubscribe();
            mLogSub = null;
          }
        });
  }

  @Override
  public void uploadLogFile(long time) {
    // Rebuilds the name from time with the same pattern and PREFIX that uploadLogData used, so the
    // path points at the file written there.
    String fileName =
        PREFIX + new SimpleDateFormat(FORMAT_FILE_NAME).format(time);
    String filePath = ANALYZE_FILE_PATH4 + fileName + ".txt";
    // The upload time is stored before the request is sent, so needUploadLog waits another hour
    // even if this upload fails.
    mSP.putLong("LOG_UPLOAD_TIME", System.currentTimeMillis());
    MultipartBody.Part logFile = RetrofitUtil.getRequestPartFile("logFile", new File(filePath));
    // The file name goes as the request body beside the file part.
    mDriverApi.uploadLog(RetrofitUtil.getRequestBody(fileName), logFile)
        .compose(RxUtil.applySchedulers())
        .subscribe(response -> {
          Logger.e("-----> 上传成功！");
          // Only rows with time at or before the file's time stamp are removed, so rows logged
          // after the file was built stay for the next upload. The local file is deleted as well.
          Logger.e("-----> 删除" + DataSupport
              .deleteAll(AnalyzeLog.class, "time <= ?", String.valueOf(time)) + "个日志！");
          FileUtil.deleteFile(filePath);
        }, throwable -> {
          Logger.e("-----> 出现异常！\n原因：" + throwable.getMessage());
        });
  }

  @Override
  public boolean needUploadLog() {
    // Reads the time that uploadLogFile stores just before each log upload.
    Long uploadTime = mSP.getLong("LOG_UPLOAD_TIME");
    // The absolute difference means a stored time in the future also counts. For example, 90
    // minutes apart gives 5,400,000 ms, which is above HOUR (3,600,000), so the result is true.
    long value = Math.abs(System.currentTimeMillis() - uploadTime);
    return value > HOUR;
  }
}
