/*
 * Full-screen update dialog with a message, a version label and yes/no buttons whose text and
 * click handlers the caller supplies. The views exist only after onCreate, which runs on the first
 * show(), so every setter must be called after show(). Both the no button and the back key close
 * the dialog through dismissIfShowing.
 */
package tcc.travel.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import tcc.travel.driver.R;

public class DalogCurrentVersion extends Dialog {

    /**
     * All four views stay null until onCreate runs, so calling a setter before show() throws a
     * NullPointerException.
     */
    private TextView buttonNo;
    private TextView buttonYes;
    private TextView messageView;
    private TextView tv_versionname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dalog_current_version);

        messageView = (TextView) findViewById(R.id.currentVersion_text);
        buttonYes = (TextView) findViewById(R.id.currentVersion_yes);
        buttonNo = (TextView) findViewById(R.id.currentVersion_no);
        tv_versionname = (TextView) findViewById(R.id.current_version_tv_versionname);


    }


    public DalogCurrentVersion(Context context) {
        // Uses the full-screen dialog style for the window.
        super(context, R.style.dialog_background_fullscreen);


    }

    public void setMessage(int id) {
        messageView.setText(id);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }


    public void setVersionName(int id) {
        tv_versionname.setText(id);
    }

    public void setVersionName(String VersionName) {
        tv_versionname.setText(VersionName);
    }

    /**
     * GONE removes the cancel button from the layout so it takes no space, whereas INVISIBLE would
     * only hide it.
     */
    public void setVisibilityCancel(boolean versionDialogCancel) {
        if (versionDialogCancel) {
            buttonNo.setVisibility(View.VISIBLE);
        } else {
            buttonNo.setVisibility(View.GONE);
        }
    }


    public void setPositiveButton(final String text, final View.OnClickListener onClickListener) {
        buttonYes.setText(text);
        buttonYes.setOnClickListener(onClickListener);
    }

    public void setNegativeButton(final String text, final View.OnClickListener onClickListener) {
        buttonNo.setText(text);
        buttonNo.setOnClickListener(onClickListener);

    }

    /**
     * Dismisses only a visible dialog, so the buttons and the back key can all call it without
     * checking first.
     */
    public void dismissIfShowing() {
        if (this.isShowing()) {
            this.dismiss();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog itself, even when the caller has made it non-cancelable as
        // VersionInstallUtils does; the key event is still passed on to Dialog afterwards.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                dismissIfShowing();
                break;

        }
        return super.onKeyDown(keyCode, event);
    }

}
