/*
 * Guards the whole process against crashing on uncaught exceptions. install runs once: it stores
 * the handler in a static field, routes uncaught exceptions from other threads to it, and then
 * posts safeLoop to the main looper. From then on, every exception caught on the main thread is
 * checked by isActivityLifecycleFailure. The handler then gets onMayBeBlackScreen (only when that
 * check matches), then onUncaughtExceptionHappened, then onBandageExceptionHappened.
 */
package tcc.travel.driver.client;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the app alive after an exception on the main thread: the main looper is run inside a
 * loop that catches what escapes Looper.loop() and starts it again. Other threads get the
 * handler as their default uncaught exception handler.
 */
public final class Cockroach {

    /**
     * Set once by install and never cleared. Non-null means installed, which turns later install
     * calls into no-ops.
     */
    private static ExceptionHandler sExceptionHandler;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        // A second install, or a null handler, changes nothing, so the first handler stays for the
        // life of the process.
        if (sExceptionHandler != null || exceptionHandler == null) {
            return;
        }
        sExceptionHandler = exceptionHandler;

        Thread.setDefaultUncaughtExceptionHandler(
                (thread, throwable) -> exceptionHandler.onUncaughtExceptionHappened(thread, throwable));

        // Under Robolectric the test thread drives the main looper itself; a nested loop there
        // would never return.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return;
        }
        // Posting makes safeLoop run as a main-looper message on the main thread, whichever thread
        // called install.
        new Handler(Looper.getMainLooper()).post(Cockroach::safeLoop);
    }

    /**
     * Runs on the main thread for the rest of the process. Looper.loop() only returns by
     * throwing; each time the exception is reported and the loop entered again.
     */
    private static void safeLoop() {
        sExceptionHandler.onEnterSafeMode();
        while (true) {
            try {
                Looper.loop();
            } catch (Throwable e) {
                ExceptionHandler handler = sExceptionHandler;
                // This check runs before the two general callbacks, so onMayBeBlackScreen always
                // comes first for the same exception.
                if (isActivityLifecycleFailure(e)) {
                    handler.onMayBeBlackScreen(e);
                }
                handler.onUncaughtExceptionHappened(Thread.currentThread(), e);
                handler.onBandageExceptionHappened(e);
            }
        }
    }

    /**
     * True if ActivityThread was launching, resuming, pausing or stopping an activity, or a
     * view was being drawn, when e was thrown.
     */
    private static boolean isActivityLifecycleFailure(Throwable e) {
        // Walks the cause chain as well, so a wrapped exception whose cause passed through a
        // lifecycle method still matches.
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement element : t.getStackTrace()) {
                String className = element.getClassName();
                String method = element.getMethodName();
                // startsWith matches any method name beginning with these prefixes, not only the
                // exact names.
                if ("android.app.ActivityThread".equals(className)
                        && (method.startsWith("handleLaunchActivity")
                        || method.startsWith("handleResumeActivity")
                        || method.startsWith("handlePauseActivity")
                        || method.startsWith("handleStopActivity")
                        || method.startsWith("performLaunchActivity")
                        || method.startsWith("performResumeActivity"))) {
                    return true;
                }
                if ("android.view.Choreographer".equals(className)
                        && method.startsWith("doFrame")) {
                    return true;
                }
            }
        }
        return false;
    }
}
