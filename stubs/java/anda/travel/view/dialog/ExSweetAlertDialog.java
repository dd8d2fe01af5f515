/* Stand-in for the maker's base library (anda.travel.view.dialog), which no registry serves: a
   SweetAlertDialog that shows the caller's own layout (set in the constructor, so findViewById
   works right away) with a chosen size and optional in and out animations. */
package anda.travel.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ExSweetAlertDialog extends SweetAlertDialog {

    private Animation mAnimIn;
    private Animation mAnimOut;
    private boolean mDismissing;

    public ExSweetAlertDialog(Context context, int layoutResId) {
        super(context);
        setContentView(layoutResId);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
    }

    public void setHeight(int height) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = height;
        window.setAttributes(params);
    }

    public void setAnimIn(int animResId) {
        mAnimIn = AnimationUtils.loadAnimation(getContext(), animResId);
    }

    public void setAnimOut(int animResId) {
        mAnimOut = AnimationUtils.loadAnimation(getContext(), animResId);
    }

    /** Keeps the layout set in the constructor instead of SweetAlertDialog's own. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        mDismissing = false;
        if (mAnimIn != null) {
            contentView().startAnimation(mAnimIn);
        }
    }

    @Override
    public void cancel() {
        dismissWithAnimation();
    }

    @Override
    public void dismissWithAnimation() {
        if (mDismissing) {
            return;
        }
        if (mAnimOut == null) {
            dismiss();
            return;
        }
        mDismissing = true;
        View content = contentView();
        mAnimOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                content.post(() -> dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        content.startAnimation(mAnimOut);
    }

    private View contentView() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }
}
