/*
 * Holds one process-wide flag that HomePresenter sets after each home page reply.
 */
package tcc.travel.driver.module.main.home;

/**
 * Whether the driver has an order in service (going to the passenger, at the pick-up point or
 * with the passenger on board), as the home page last learned from the server. DutyPresenter reads
 * it to hold back new-order popups while such an order runs.
 */
public class HomeOngoingUtil {

    /**
     * Volatile so a reader on another thread sees the latest write; false until the first reply.
     */
    private static volatile boolean sOrderOngoing;

    public static boolean isOrderOngoing() {
        return sOrderOngoing;
    }

    static void setOrderOngoing(boolean orderOngoing) {
        sOrderOngoing = orderOngoing;
    }
}
