/*
 * Dialog that shows a notice about offline maps for a city. It has three tappable text views, all
 * of which forward their clicks to one listener, and show() sizes the window to 70% of the screen
 * width.
 */
package tcc.travel.driver.module.offline;

import anda.travel.utils.DisplayUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import tcc.travel.driver.R;

public class OfflineHomeDialog extends Dialog {
    public OfflineHomeDialog(Context context,String cityInNavi,View.OnClickListener listener) {
        super(context, R.style.alert_dialog);
        setContentView(R.layout.dialog_offline_home);
        TextView tv = (TextView) findViewById(R.id.tv_content);
        // A null city name falls back to a fixed label.
        tv.setText(context.getString(R.string.offline_home_notice_content, cityInNavi==null?"当前城市":cityInNavi));
        // All three views share one listener, so it has to tell them apart by the clicked view. A
        // null listener makes every tap do nothing.
        findViewById(R.id.tv1).setOnClickListener(view -> {
            if (listener != null) listener.onClick(view);
        });
        findViewById(R.id.tv2).setOnClickListener(view -> {
            if (listener != null) listener.onClick(view);
        });
        findViewById(R.id.tv3).setOnClickListener(view -> {
            if (listener != null) listener.onClick(view);
        });
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is cast to int, which truncates; for example, a 1080-pixel-wide screen gives a
        // 756-pixel dialog.
        params.width = (int) (DisplayUtil.getScreenW(getContext()) * 0.7);
        getWindow().setAttributes(params);
    }
}
