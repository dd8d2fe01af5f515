package tcc.travel.driver.widget.dialog;

/**
 * 选择时间的监听器
 */

public interface OnTimeListener {
    void onCancel();
    /**
     * Year is the first four characters of the entry; date may be 今天, 明天 or 后天.
     */
    void onComfig(String year, String date, String time);  //选择年  月日  时间
}
