/* Stand-in for the MNUpdateAPK update installer (com.maning.updatelibrary), which no registry
   serves: there is no network, so a download fails at once through onFail, and installing an
   APK fails through InstallCallBack.onFail. */
package com.maning.updatelibrary;

import android.content.Context;

public class InstallUtils {

    private DownloadCallBack callBack;

    private InstallUtils() {
    }

    public static InstallUtils with(Context context) {
        return new InstallUtils();
    }

    public InstallUtils setApkUrl(String apkUrl) {
        return this;
    }

    public InstallUtils setApkName(String apkName) {
        return this;
    }

    public InstallUtils setCallBack(DownloadCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void startDownload() {
        if (callBack != null) {
            callBack.onFail(new Exception("download not available"));
        }
    }

    public static void installAPK(Context context, String path, InstallCallBack callBack) {
        if (callBack != null) {
            callBack.onFail(new Exception("install not available"));
        }
    }

    /** Nothing is ever downloading, so there is nothing to cancel. */
    public static void cancleDownload() {
    }

    public interface DownloadCallBack {

        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);

        void cancle();
    }

    public interface InstallCallBack {

        void onSuccess();

        void onFail(Exception e);
    }
}
