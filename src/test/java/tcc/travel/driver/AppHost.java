package tcc.travel.driver;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import tcc.travel.driver.api.ApiConfig;
import tcc.travel.driver.common.AppConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of running the app under Robolectric, as a device would do it: it starts the
 * activities and services the app asks for (its bindService gets its own service through
 * robolectric.bindRealServices, set in the pom), plays its sounds, answers permission requests as
 * a user who allows them, lets time pass on the main thread, and reports what the screen shows.
 */
public class AppHost {

    private final List<ActivityController<? extends Activity>> mActivities = new ArrayList<>();
    private final List<org.robolectric.android.controller.ServiceController<? extends Service>> mServices =
            new ArrayList<>();
    /** Who started each activity, for the result it hands back. */
    private final java.util.Map<ActivityController<? extends Activity>, ActivityController<? extends Activity>> mCallers =
            new java.util.IdentityHashMap<>();
    /** The activities covered by another one. */
    private final java.util.Set<ActivityController<? extends Activity>> mStopped =
            java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final java.util.Set<Object> mAnswered =
            java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    public AppHost() {
        // the device plays whatever sound the app hands its player
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Points the app at the stand-in server, which is started once for all tests, on free ports
     * of this machine, and puts the server back to its seed data.
     */
    public static void useServer() throws Exception {
        if (System.getProperty("stubserver.port") == null) {
            System.setProperty("stubserver.port", String.valueOf(freePort()));
            System.setProperty("stubserver.wsPort", String.valueOf(freePort()));
            StubServer.main(new String[0]);
        }
        java.net.HttpURLConnection reset = (java.net.HttpURLConnection) new java.net.URL("https://localhost:"
                + System.getProperty("stubserver.port") + "/stub/reset").openConnection();
        reset.setRequestMethod("POST");
        reset.getInputStream().close();
        ApiConfig.setHost("localhost:" + System.getProperty("stubserver.port") + "/");
        AppConfig.WS = "wss://localhost:" + System.getProperty("stubserver.wsPort") + "/";
    }

    private static int freePort() throws IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Starts an activity the way the launcher would, then follows the app for a while. */
    public <T extends Activity> T launch(Class<T> activityClass) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        mActivities.add(controller);
        settle();
        return controller.get();
    }

    /**
     * Lets the app run for the given time, on the main thread's clock and in real time for its
     * network, starting what it asks for along the way.
     */
    public void run(Duration duration) {
        long step = 100;
        for (long passed = 0; passed < duration.toMillis(); passed += step) {
            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            settle();
        }
    }

    /** Waits on the main thread until the condition holds, or the time is up. */
    public boolean waitFor(java.util.function.BooleanSupplier condition, Duration timeout) {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // Real time for the network, and the same time on the main thread's clock
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return condition.getAsBoolean();
    }

    /** Runs what is due on the main thread and starts the services and activities asked for. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean started = answerPermissions() | startServices() | startActivities()
                    | closeFinished();
            if (!started) {
                return;
            }
        }
    }

    /** The user leaves the app for a moment and comes back to the screen on top. */
    public void leaveAndReturn() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = mActivities.get(i);
            if (!controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().restart().start().resume();
                settle();
                return;
            }
        }
    }

    /** The open activity on top, if any. */
    private ActivityController<? extends Activity> top() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return mActivities.get(i);
            }
        }
        return null;
    }

    /**
     * Destroys the activities that finished; when the one on top goes, the one below comes back,
     * with the result it asked for.
     */
    private boolean closeFinished() {
        boolean closed = false;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(mActivities)) {
            Activity activity = controller.get();
            if (!activity.isFinishing() || activity.isDestroyed()) {
                continue;
            }
            boolean wasOnTop = !mStopped.remove(controller);
            if (wasOnTop) {
                controller.pause().stop();
            }
            controller.destroy();
            closed = true;
            ActivityController<? extends Activity> caller = mCallers.get(controller);
            if (caller != null && !caller.get().isDestroyed()) {
                ShadowActivity callerShadow = shadowOf(caller.get());
                org.robolectric.shadows.ShadowActivity.IntentForResult request =
                        callerShadow.getNextStartedActivityForResult();
                if (request != null) {
                    callerShadow.receiveResult(request.intent, shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                }
            }
            ActivityController<? extends Activity> back = top();
            if (wasOnTop && back != null && mStopped.remove(back)) {
                back.restart().start().resume();
            }
        }
        return closed;
    }

    /** Ends the app as its process would end: every open activity and running service goes. */
    public void close() {
        for (ActivityController<? extends Activity> controller : mActivities) {
            if (controller.get().isDestroyed()) {
                continue;
            }
            if (mStopped.contains(controller)) {
                controller.destroy();
            } else {
                controller.pause().stop().destroy();
            }
        }
        for (org.robolectric.android.controller.ServiceController<? extends Service> service : mServices) {
            service.destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // the next test's app starts as a new process would, with no fix taken yet
        tcc.travel.driver.socket.utils.LocUtils.get().reset();
    }

    /** The top activity that is still open. */
    public Activity current() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    private boolean answerPermissions() {
        boolean answered = false;
        for (ActivityController<? extends Activity> controller : new ArrayList<>(mActivities)) {
            Activity activity = controller.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            if (request == null || activity.isFinishing() || !mAnswered.add(request)) {
                continue;
            }
            ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
            app.grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            answered = true;
        }
        return answered;
    }

    private boolean startServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean started = false;
        Intent intent;
        while ((intent = app.getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> service =
                        (Class<? extends Service>) Class.forName(component.getClassName());
                mServices.add(Robolectric.buildService(service, intent).create().startCommand(0, 1));
                started = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return started;
    }

    private boolean startActivities() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        boolean started = false;
        Intent intent;
        while ((intent = app.getNextStartedActivity()) != null) {
            if (intent.getComponent() == null) {
                // For another app (a dialler, a browser): there is none here
                System.out.println("Not opened, no app for it here: " + intent);
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> activity =
                        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    for (ActivityController<? extends Activity> open : mActivities) {
                        open.get().finish();
                    }
                }
                ActivityController<? extends Activity> below = top();
                if (below != null) {
                    below.pause();
                }
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(activity, intent).setup();
                mActivities.add(opened);
                mCallers.put(opened, below);
                if (below != null && !below.get().isFinishing()) {
                    below.stop();
                    mStopped.add(below);
                }
                started = true;
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return started;
    }

    /** A finger drags the slider's thumb all the way to the right. */
    public void slide(View slider) {
        if (!slider.isShown()) {
            throw new AssertionError("the slider is not shown");
        }
        int y = slider.getHeight() / 2;
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN,
                slider.getPaddingLeft() + 2, y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_MOVE,
                slider.getWidth(), y, 0));
        slider.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 100, android.view.MotionEvent.ACTION_UP,
                slider.getWidth(), y, 0));
        settle();
    }

    /** The shown text view whose text is this, or null. */
    public static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts a user sees on the activity, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
