/*
 * Checks whether the fine-location app op is set to ignored for this app, and if so offers a
 * dialog whose confirm button opens the app's system settings page. The settings screen is started
 * for a result with PERMISSION_REQUEST as the request code, so the calling activity can react when
 * the user returns.
 */
package tcc.travel.driver.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * @Description: 权限检查类
 */

public class PermissionCheckUtil {

    public final static int PERMISSION_REQUEST = 1000;

    public static boolean isLocationPermissonIgnored(Context context) {
        boolean ignored = false;
        // AppOpsManager is not used below KitKat, so the method reports false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int dangerousLevel = AppOpsManager.MODE_IGNORED;  //定位操作被忽略（权限被禁用）
            // Outside a binder call, getCallingUid returns this process's uid. Only MODE_IGNORED
            // counts as ignored; any other mode gives false.
            boolean isIgnored = dangerousLevel == appOpsManager.checkOpNoThrow("android:fine_location", Binder.getCallingUid(), context.getPackageName());
            ignored = isIgnored;
        }
        return ignored;
    }

    public static void showLocationPermissionRequest(final Context context) {
        SweetAlertDialog prompt = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        prompt
                .setTitleText("定位权限已被禁用，将导致您无法正常接单，请开启！")
                .setCancelText("暂不开启")
                .setConfirmText("立即开启")
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    skipToSetting(context);
                })
                .show();
    }

    /**
     * The context must be an Activity, because it is cast to one to start settings for a result.
     * The "package:" URI selects this app's details page.
     */
    private static void skipToSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        ((Activity)context).startActivityForResult(intent, PERMISSION_REQUEST);
    }

}
