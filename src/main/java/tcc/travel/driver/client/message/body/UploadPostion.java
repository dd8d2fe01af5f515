/*
 * Plain holder for one position sent over the socket. All fields are public and stay zero, false
 * or null until set.
 */
package tcc.travel.driver.client.message.body;

/**
 * One uploaded position. isPresent marks the live position, as opposed to points that were
 * cached while offline and are sent later.
 */
public class UploadPostion {

    public double lat;

    public double lng;

    public double angle;

    public double speed;

    /* 距上次上传的里程(公里) */
    public double mileage;

    public String adcode;

    public long uploadTime;

    public String orderUuid;

    public boolean isPresent;

    public UploadPostion() {
    }
}
