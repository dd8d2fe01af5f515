/*
 * Full-screen confirmation dialog for deleting an offline map. Its width is the screen width and
 * its height is the screen height minus the status bar. Both the delete and the cancel button
 * dismiss it with animation and then hand the clicked view to the same listener. The caller must
 * therefore check the view id to tell the two apart. With a null listener, either button only
 * dismisses.
 */
package tcc.travel.driver.module.offline;

import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.view.View;

import tcc.travel.driver.R;

public class OfflineDeleteDialog extends ExSweetAlertDialog {
    public OfflineDeleteDialog(Context context, View.OnClickListener listener) {
        super(context, R.layout.dialog_offline_delete);

        setWidth(DisplayUtil.getScreenW(context));
        setHeight(DisplayUtil.getScreenH(context) - DisplayUtil.getStatusHeight(context));
        setAnimIn(R.anim.dialog_selecter_in);
        setAnimOut(R.anim.dialog_selecter_out);

        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dismissWithAnimation();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismissWithAnimation();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
