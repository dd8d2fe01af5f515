/*
 * Groups the states a download notification can report: started, in progress, complete or failed.
 */
package tcc.travel.driver.common;

public class EnumBaseThings {
    public enum downloadNotifiStatus {
        START_DOWNLOAD,
        DOWNLOAD_COMPLETE,
        DOWNLOADING,
        DOWNLOAD_ERROR
    }
}
