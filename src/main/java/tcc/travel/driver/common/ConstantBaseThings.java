/*
 * Holds two download-related constants: a numeric flag and the cancel action name.
 */
package tcc.travel.driver.common;

public class ConstantBaseThings {
    public static final int DOWNLOAD_NOTIFI_FLAG = 200;
    public static final String NOTIFICATION_CANCEL_ACTION="CANCEL_DOWNLOAD";
}
