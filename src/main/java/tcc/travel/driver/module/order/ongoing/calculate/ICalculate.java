/*
 * Contract for per-order mileage calculators, fed one point type and queried synchronously or
 * asynchronously depending on implementation.
 */
package tcc.travel.driver.module.order.ongoing.calculate;

import com.amap.api.trace.TraceLocation;

import tcc.travel.driver.data.entity.PointEntity;

public interface ICalculate {

    void addPoint(TraceLocation location);

    void addPoint(PointEntity point);

    int getPointSize();

    int queryTotalDistance();

    void queryProcessedTrace(final int queryCode, final ICalculateResult resultListener);

}
