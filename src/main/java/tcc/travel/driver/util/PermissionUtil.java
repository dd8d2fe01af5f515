/*
 * Checks Android runtime permissions, asks for the missing ones and reports the outcome to a
 * PermissionListener. getPermissionTool wraps a listener in a PermissionTool.
 * checkAndRequestPermission either calls allGranted at once, or remembers the missing permissions
 * and asks the system for them. The activity must pass its permission result to
 * onRequestPermissionResult, which reports success or shows a dialog. If the user picks settings
 * in that dialog, the activity must later pass its activity result to onActivityResult, which
 * rechecks the remembered permissions.
 */
package tcc.travel.driver.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    /**
     * Tags the system permission request; onRequestPermissionResult ignores results that carry any
     * other code.
     */
    public static final int REQUEST_CODE_REQUEST_PERMISSION = 0x402;
    /**
     * Tags the launch of the app-settings screen; onActivityResult rechecks permissions only for
     * results with this code.
     */
    private static final int REQUEST_CODE_REQUEST_SETTING = 0x403;
    /**
     * Put before the package name to form the URI that points the settings screen at this app.
     */
    private static final String PACKAGE_URL_SCHEME = "package:";

    public interface PermissionListener {
        void allGranted();

        void partiallyGranted(String... permission);
    }

    public static PermissionTool getPermissionTool(PermissionListener listener) {
        return new PermissionTool(listener);
    }

    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    public static class PermissionTool {
        private PermissionListener mListener;
        /**
         * Set only when a request is actually issued; onActivityResult reads it to recheck these
         * permissions after the settings screen returns.
         */
        private String[] lacksPermissions;

        private PermissionTool(PermissionListener listener) {
            mListener = listener;
        }

        /**
         * Keeps only the permissions that are currently denied. If none are missing, including
         * when no permissions are passed, the listener gets allGranted straight away and no system
         * dialog appears.
         */
        public void checkAndRequestPermission(Activity activity, String... permissions) {
            List<String> lacks = new ArrayList<>();
            for (String permission : permissions) {
                if (PermissionUtil.lacksPermission(activity, permission)) {
                    lacks.add(permission);
                }
            }
            if (lacks.size() > 0) {
                lacksPermissions = lacks.toArray(new String[lacks.size()]);
                ActivityCompat.requestPermissions(activity, lacksPermissions, REQUEST_CODE_REQUEST_PERMISSION);
            } else {
                mListener.allGranted();
            }
        }

        /**
         * grantResults runs parallel to permissions, so a non-granted entry at index i marks
         * permissions[i] as denied. An empty grantResults leaves allGranted true and reports
         * success.
         */
        public void onRequestPermissionResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_CODE_REQUEST_PERMISSION) {
                boolean allGranted = true;
                final List<String> denied = new ArrayList<>();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                        denied.add(permissions[i]);
                    }
                }
                if (allGranted) {
                    mListener.allGranted();
                } else {
                    // Cancel reports the denied list at once. Confirm opens settings and leaves
                    // the listener call to onActivityResult.
                    new SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("权限获取失败")
                            .setContentText("没有权限可能导致部分功能无法使用，是否前往设置？")
                            .setCancelText("取消")
                            .setCancelClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                mListener.partiallyGranted(denied.toArray(new String[denied.size()]));
                            })
                            .setConfirmText("设置")
                            .setConfirmClickListener(sweetAlertDialog -> {
                                sweetAlertDialog.dismissWithAnimation();
                                startAppSettings(activity);
                            })
                            .show();
                }
            }
        }

        private void startAppSettings(Activity activity) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse(PACKAGE_URL_SCHEME + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE_REQUEST_SETTING);
        }

        /**
         * The result code is ignored and the live permission state decides the outcome. For any
         * other request code, denied stays empty, so the listener still gets allGranted.
         */
        public void onActivityResult(Activity activity, int requestCode, int resultCode) {
            List<String> denied = new ArrayList<>();
            if (requestCode == REQUEST_CODE_REQUEST_SETTING) {
                for (int i = 0; i < lacksPermissions.length; i++) {
                    if (PermissionUtil.lacksPermission(activity, lacksPermissions[i])) {
                        denied.add(lacksPermissions[i]);
                    }
                }
            }
            if (denied.size() > 0) {
                mListener.partiallyGranted(denied.toArray(new String[denied.size()]));
            } else {
                mListener.allGranted();
            }
        }
    }
}
