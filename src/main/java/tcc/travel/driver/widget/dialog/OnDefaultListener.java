/*
 * Callbacks for defaultDialog's buttons; neither click dismisses the dialog itself.
 */
package tcc.travel.driver.widget.dialog;

/**
 * 默认dialog的的确定与取消
 */

public interface OnDefaultListener {
    void onCancel();
    void onComfig();
}
