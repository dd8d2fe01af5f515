package tcc.travel.driver.client;

/**
 * Callbacks of Cockroach. All of them run on the thread the exception happened on.
 */
public abstract class ExceptionHandler {

    /**
     * An exception escaped a thread. For the main thread the loop has been restarted and the app
     * keeps running; other threads end.
     */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /**
     * An exception on the main thread was caught and the main loop restarted ("bandaged").
     * Called after onUncaughtExceptionHappened.
     */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /**
     * The main loop now runs under Cockroach's guard.
     */
    protected abstract void onEnterSafeMode();

    /**
     * The main-thread exception happened while an activity was being started, resumed or
     * drawn, so its window may stay blank.
     */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
