/*
 * Runs the app from LaunchActivity with a fixed device location. It waits for it to leave the
 * launch screen, lets it run two more seconds, then prints the class of the activity on top, its
 * visible texts, and the path of a PNG of that activity written under target/start.
 */
package tcc.travel.driver;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import tcc.travel.driver.module.launch.LaunchActivity;

/**
 * The start: Robolectric creates the Application from the manifest and the host launches
 * LaunchActivity, as a device's launcher would, against the stand-in server that start.sh runs.
 * It prints the screen that shows, with its texts, and writes a screenshot to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Where the device is, for the location stand-in
        AMapLocation here = new AMapLocation("start");
        here.setLatitude(30.2741);
        here.setLongitude(120.1551);
        here.setProvince("浙江省");
        here.setCity("杭州市");
        here.setAdCode("330106");
        here.setAddress("浙江省杭州市下城区武林广场");
        // AMapLocationClient reports this location for the rest of the run.
        AMapLocationClient.setTestLocation(here);

        AppHost host = new AppHost();
        host.launch(LaunchActivity.class);
        // Waits up to 10 seconds for another activity to take over; the result is ignored, so a
        // run stuck on LaunchActivity still prints and captures that screen.
        host.waitFor(() -> !(host.current() instanceof LaunchActivity), Duration.ofSeconds(10));
        host.run(Duration.ofSeconds(2));

        Activity screen = host.current();
        // The file is named after the activity's simple name, so each screen shown gets its own
        // file.
        File shot = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
        AppHost.screenshot(screen, shot);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }
}
