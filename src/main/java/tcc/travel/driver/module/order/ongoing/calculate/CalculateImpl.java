/*
 * Accumulates an order's mileage by sending buffered TraceLocation points to the AMap
 * trace-correction client and committing the corrected distance in chunks. addPoint appends to the
 * buffer and records the point. queryProcessedTrace snapshots the buffer, records the request and
 * asks the client to correct it. In the callback the distance is committed only when the snapshot
 * has at least 60 points whose first and last points lie at least 600 m apart; committed points
 * are then dropped except the last. Results go to the ICalculateResult listener tagged with the
 * caller's queryCode.
 */
package tcc.travel.driver.module.order.ongoing.calculate;

import anda.travel.utils.Logger;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.entity.PointEntity;

public class CalculateImpl implements ICalculate {

    private LBSTraceClient mTraceClient;

    /**
     * 缓存至少60个点，且起终点直线距离不小于600米时，才累计里程并清除已纠偏的点
     */
    private static final int GROUP_SIZE = 60;
    /**
     * In metres, compared with the straight-line distance from AMapUtils.
     */
    private static final int GROUP_MILEAGE = 600;

    /**
     * Points not yet committed; after a commit its first point is the last point of the previous
     * chunk, so chunks join without a gap.
     */
    private List<TraceLocation> mTraceBuffer;

    /**
     * Committed distance; changed only in a successful callback that passes both chunk thresholds.
     */
    private int mTotalDistance;
    /**
     * Counts every point ever added and is not reduced when the buffer is trimmed.
     */
    private int mSize;

    private AnalyzeRepository mAnalyzeRepository;
    private String mOrderUuid;

    public CalculateImpl(Context ctx, AnalyzeRepository analyzeRepository, String orderUuid) {
        mTraceClient = LBSTraceClient.getInstance(ctx);
        mTraceBuffer = new ArrayList<>();
        mTotalDistance = 0;
        mSize = 0;

        mAnalyzeRepository = analyzeRepository;
        mOrderUuid = orderUuid;
    }

    @Override
    public void addPoint(TraceLocation location) {
        // Size is counted before buffering so getPointSize matches the points handed in.
        mSize++;
        mTraceBuffer.add(location);
        //记录轨迹点
        mAnalyzeRepository.insertPoint(mOrderUuid, location);
    }

    @Override
    public void addPoint(PointEntity point) {
        Logger.e("请检查代码逻辑！轨迹纠偏方案，无需调用该方法！");
    }

    @Override
    public int getPointSize() {
        return mSize;
    }

    @Override
    public int queryTotalDistance() {
        Logger.e("请检查代码逻辑！轨迹纠偏方案，无需调用该方法！");
        return 0;
    }

    @Override
    public void queryProcessedTrace(final int queryCode, final ICalculateResult resultListener) {

        //不足两个点，无需请求
        if (mTraceBuffer.size() < 2) {

            // With fewer than two points there is nothing to correct, so the committed total is
            // reported at once; without a listener the method does nothing.
            if (resultListener != null) {
                resultListener.onFinished(queryCode, mTotalDistance);
                return;
            }

        } else { // 轨迹纠偏

            //新建查询traceId
            final String tagId = UUID.randomUUID().toString();

            // 复制当前缓存的轨迹点
            final List<TraceLocation> traceCalculate = new ArrayList<>();
            // Snapshot so points added while the request is in flight are not part of it and stay
            // in the buffer after removeAll.
            traceCalculate.addAll(mTraceBuffer);
            // 记录本次请求
            mAnalyzeRepository.insertRequest(mOrderUuid, tagId, System.currentTimeMillis(), traceCalculate);

            //请求轨迹纠偏
            mTraceClient.queryProcessedTrace(0, traceCalculate, 1, new TraceListener() {
                // A failed request is only recorded; the listener is not called.
                @Override
                public void onRequestFailed(int lineId, String errorInfo) {
                    // 纠偏失败回调
                    mAnalyzeRepository.insertFailResult(mOrderUuid, tagId, System.currentTimeMillis(), errorInfo);
                }

                @Override
                public void onTraceProcessing(int lineId, int index, List<LatLng> list) {
                    // 无需处理
                }

                @Override
                public void onFinished(int lineId, List<LatLng> list, int distance, int waitingTime) {
                    // 新增纠偏里程
                    int increment = distance;
                    // 之前累计里程
                    int base = mTotalDistance;
                    // The listener receives this total in both branches. With base 1000, increment
                    // 250 and only 30 points it gets 1250, while mTotalDistance stays 1000 and the
                    // same points are corrected again next time.
                    int total = base + increment;

                    // With 60 points and endpoints 650 m apart, the chunk is committed; with 80
                    // points but endpoints 400 m apart, it is not.
                    if (traceCalculate.size() >= GROUP_SIZE
                            && getStartToEndDistance(traceCalculate.get(0), traceCalculate.get(traceCalculate.size() - 1)) >= GROUP_MILEAGE) { // 距离足够长
                        mAnalyzeRepository.insertSuccessResult(mOrderUuid, tagId, System.currentTimeMillis(), increment, base, total, list, true);
                        mTotalDistance = total;

                        // 移除已纠偏的点，保留最后一个点用于下次计算
                        traceCalculate.remove(traceCalculate.size() - 1);
                        mTraceBuffer.removeAll(traceCalculate);

                    } else { //距离不够长，保留缓存，不累计里程
                        mAnalyzeRepository.insertSuccessResult(mOrderUuid, tagId, System.currentTimeMillis(), increment, base, total, list, false);
                    }

                    if (resultListener != null) {
                        resultListener.onFinished(queryCode, total);
                    }
                }
            });

        }
    }

    /**
     * 获取起始点到结束点的直线距离
     */
    private float getStartToEndDistance(TraceLocation start, TraceLocation end) {
        // Straight-line distance between the endpoints, not the length of the path through the
        // points.
        return AMapUtils.calculateLineDistance(
                new LatLng(start.getLatitude(), start.getLongitude()),
                new LatLng(end.getLatitude(), end.getLongitude()));
    }
}
