/*
 * Accumulates mileage by summing straight-line distances between consecutive accepted points. It
 * rejects fixes that are inaccurate, out of time order or implausibly fast. Each point is
 * annotated with its duration, distance, speed, running total and validity, then stored in the
 * repository. queryTotalDistance returns the running sum truncated to an int.
 */
package tcc.travel.driver.module.order.ongoing.calculate;

import anda.travel.utils.Logger;

import com.amap.api.maps.AMapUtils;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.entity.PointEntity;

/**
 * 逐点累计计算类，不需要调用轨迹纠偏接口
 */

public class LineCalculateImpl implements ICalculate {

    /**
     * In milliseconds, matching loctime differences.
     */
    private static final int MINUTE = 60 * 1000;
    /**
     * In metres per second.
     */
    private static final float MAX_SPEED = 50.0f;
    private static final float MAX_ACCURACY = 100.0f;

    private List<PointEntity> mTraceBuffer;

    private float mTotalDistance;
    private int mSize;

    private AnalyzeRepository mAnalyzeRepository;
    private String mOrderUuid;

    /**
     * Last valid point; rejected points do not replace it, so the next point is measured against
     * the last good one.
     */
    private PointEntity mPreviousPoint;

    public LineCalculateImpl(AnalyzeRepository analyzeRepository, String orderUuid) {
        mAnalyzeRepository = analyzeRepository;
        mOrderUuid = orderUuid;
        mTraceBuffer = new ArrayList<>();
    }

    @Override
    public void addPoint(TraceLocation location) {
        Logger.e("请检查代码逻辑！两点距离累加方案，无需调用该方法！");
    }

    @Override
    public void addPoint(PointEntity point) {
        // 接收到的点按顺序累计
        mTraceBuffer.add(point);
        mSize++;

        // The first point is judged only on accuracy and adds no distance.
        boolean valid = point.getAccuracy() < MAX_ACCURACY; // 精度在100m以内

        if (mPreviousPoint != null) {
            // 时间累计
            long duration = point.getLoctime() - mPreviousPoint.getLoctime();
            point.setDuration(duration);

            valid = valid && duration > 0;

            if (valid) {
                // 距离累计
                float distance = AMapUtils.calculateLineDistance(mPreviousPoint.getLatLng(), point.getLatLng());

                // 距离累积规则
                float avgSpeed = distance * 1000 / (float) duration;
                valid = avgSpeed < MAX_SPEED; // 平均速度小于50m/s
                if (valid) {
                    // For long gaps the estimate from the previous point's speed is clamped
                    // between the straight distance and 1.2 times it. For 1000 m over 120000 ms, a
                    // previous speed of 12 gives 1440, capped to 1200; a speed of 9 gives 1080,
                    // kept; a speed of 5 gives 600, so 1000 stays.
                    if (duration >= MINUTE) { // 如果时间不少于一分钟
                        // 使用上一个有效点的平均速度计算
                        float extraDistance = (float) duration / 1000 * mPreviousPoint.getAvgSpeed();
                        float formerDistance = 1.2f * distance;
                        if (extraDistance > formerDistance) {
                            distance = formerDistance; //里程不超过两点距离的1.2倍
                        } else if (extraDistance >= distance) {
                            distance = extraDistance; //里程不能小于两点距离
                        }
                    }
                    mTotalDistance += distance;
                }

                // Distance and speed are stored even when the speed check failed, but then nothing
                // was added to the total and the point is marked invalid.
                point.setDistance(distance);
                point.setAvgSpeed(avgSpeed);

                // 总里程累计
                point.setTotalDistance(mTotalDistance);
            }
        }

        // Only a valid point becomes the reference for the next one.
        if (valid) {
            mPreviousPoint = point;
        }
        //记录轨迹点
        point.setUuid(mOrderUuid);
        point.setValid(valid);
        mAnalyzeRepository.insertPoint(point);
    }

    @Override
    public int getPointSize() {
        return mSize;
    }

    @Override
    public int queryTotalDistance() {
        return (int) mTotalDistance;
    }

    @Override
    public void queryProcessedTrace(int i, ICalculateResult resultListener) {
        Logger.e("请检查代码逻辑！两点距离累加方案，无需调用该方法！");
    }
}
