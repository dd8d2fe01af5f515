/*
 * Receives the seat count chosen in selectSeatNumberDialog, from one to six.
 */
package tcc.travel.driver.widget.dialog;

/**
 * 座位数监听器
 */

public interface OnNumberListener {
    void onCancel();
    void onComfig(int seatNumber);
}
