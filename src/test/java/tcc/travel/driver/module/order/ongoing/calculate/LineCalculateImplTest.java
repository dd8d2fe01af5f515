/*
 * Feeds LineCalculateImpl hand-built points that run due north from one start, each 0.001 degree
 * of latitude apart, and checks three results: which points it accepts, the distance it stores on
 * each accepted point, and the total it reports. Expected lengths come from
 * AMapUtils.calculateLineDistance, so no distance is a hard-coded number. Points are fed in time
 * order, because the calculator measures each new point against the last one it accepted. It
 * rejects points that are too vague, too fast or earlier in time.
 */
package tcc.travel.driver.module.order.ongoing.calculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tcc.travel.driver.data.analyze.AnalyzeRepository;
import tcc.travel.driver.data.entity.PointEntity;

/** The trip mileage is summed point by point over PointEntity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LineCalculateImplTest {

    private static final double LAT = 30.0;
    private static final double LNG = 120.0;
    /** About 111 m of latitude. */
    private static final double STEP = 0.001;

    /**
     * Rebuilt before every test, so each test starts with no points and a zero total.
     */
    private LineCalculateImpl mCalculate;

    @Before
    public void setUp() {
        // The repository gets null arguments and the order id is a fixed string; these tests read
        // back only the point count, the per-point fields and the total.
        mCalculate = new LineCalculateImpl(new AnalyzeRepository(null, null), "order-1");
    }

    /**
     * Every point shares LNG, so distances between points depend only on latitude. The time is in
     * milliseconds, so 10_000 is ten seconds.
     */
    private static PointEntity point(double lat, long time) {
        PointEntity point = new PointEntity();
        point.setLat(lat);
        point.setLng(LNG);
        // An accuracy of 10 is accepted; the rejection test raises it to 150.
        point.setAccuracy(10);
        point.setLoctime(time);
        return point;
    }

    /**
     * Length of a northward run of the given number of steps from the start; stepDistance(1) is
     * about 111 m.
     */
    private static float stepDistance(int steps) {
        return AMapUtils.calculateLineDistance(new LatLng(LAT, LNG), new LatLng(LAT + steps * STEP, LNG));
    }

    @Test
    public void acceptedPointsAddTheirDistance() {
        // The three points are ten seconds apart and move about 11 m/s, so all are accepted.
        mCalculate.addPoint(point(LAT, 0));
        PointEntity second = point(LAT + STEP, 10_000);
        mCalculate.addPoint(second);
        mCalculate.addPoint(point(LAT + 2 * STEP, 20_000));

        assertEquals(3, mCalculate.getPointSize());
        assertTrue(second.isValid());
        assertEquals(stepDistance(1), second.getDistance(), 0.01);
        // stepDistance(2) - stepDistance(1) is the second leg, so the expected total is both legs,
        // truncated to int and compared within 1 m.
        assertEquals((int) (stepDistance(1) + (stepDistance(2) - stepDistance(1))),
                mCalculate.queryTotalDistance(), 1);
    }

    @Test
    public void tooFastBackwardsOrInaccuratePointsAddNothingAndAreSkipped() {
        mCalculate.addPoint(point(LAT, 0));
        // a fix that may be 150 m off, at a plain speed
        PointEntity vague = point(LAT + STEP, 10_000);
        vague.setAccuracy(150);
        mCalculate.addPoint(vague);
        // A rejected point is marked invalid and adds nothing to the total.
        assertFalse(vague.isValid());
        // 111 m in one second is faster than 50 m/s
        PointEntity jump = point(LAT + STEP, 1_000);
        mCalculate.addPoint(jump);
        assertFalse(jump.isValid());
        // a point older than the last accepted one
        PointEntity late = point(LAT + STEP, -5_000);
        mCalculate.addPoint(late);
        assertFalse(late.isValid());
        // After all three rejections, the first point is still the last accepted one and the total
        // is still zero.
        assertEquals(0, mCalculate.queryTotalDistance());

        // the next point is measured from the first one, the last accepted
        mCalculate.addPoint(point(LAT + STEP, 20_000));
        // This point is 20 s after the start and 111 m away, about 5.6 m/s, so it is accepted and
        // the total is one step.
        assertEquals((int) stepDistance(1), mCalculate.queryTotalDistance());
    }

    @Test
    public void aGapOfAMinuteCountsThePreviousSpeedWithinTheLineAndOnePointTwoTimesIt() {
        mCalculate.addPoint(point(LAT, 0));
        mCalculate.addPoint(point(LAT + STEP, 20_000));
        float first = stepDistance(1);
        // Metres per second over the first leg: about 111 m / 20 s = 5.56 m/s.
        float speed = first / 20;

        // 60 s at the last speed is about 334 m, over a line of about 322 m
        PointEntity gap = point(LAT + STEP + 0.0029, 80_000);
        mCalculate.addPoint(gap);
        // The stored distance is 60 × speed, about 334 m, not the 322 m line. 334 lies between the
        // line and 1.2 times it (about 386 m), the range the test name describes.
        assertEquals(60 * speed, gap.getDistance(), 1);
        assertEquals((int) (first + 60 * speed), mCalculate.queryTotalDistance(), 1);

        // 60 s at that speed is far less than a line of about 1.1 km: the line counts
        PointEntity far = point(LAT + STEP + 0.0129, 140_000);
        mCalculate.addPoint(far);
        // 0.0129 - 0.0029 leaves 0.01 degree between gap and far. 60 s at about 5.6 m/s is still
        // only about 334 m, so the stored distance equals the straight line itself.
        assertEquals(AMapUtils.calculateLineDistance(gap.getLatLng(), far.getLatLng()),
                far.getDistance(), 0.01);
    }
}
