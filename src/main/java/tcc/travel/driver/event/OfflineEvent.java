/*
 * Event codes for offline views: a fragment switch at 1 and delete, status-update and
 * download-complete actions numbered 10–12, forwarded with up to two payloads.
 */
package tcc.travel.driver.event;

public class OfflineEvent extends BaseEvent{
    public static final int SWITCH_FRAGMENT = 1;
    public static final int ACTION_DELETE_SUCCESS = 10;
    public static final int ACTION_UPDATE_STATUS = 11;
    public static final int ACTION_DOWNLOAD_COMPLETE = 12;

    public OfflineEvent(int type){
        super(type);
    }

    public OfflineEvent(int type, Object msg){
        super(type, msg);
    }

    public OfflineEvent(int type, Object msg1, Object msg2){
        super(type, msg1, msg2);
    }
}
