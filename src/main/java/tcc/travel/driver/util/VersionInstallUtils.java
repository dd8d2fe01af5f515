/*
 * Checks whether the server offers a newer app version and, if so, shows a non-cancelable dialog
 * from which the user can download and install it. Confirming passes the download URL and version
 * to openDowload. InstallUtils then downloads the APK, and each callback is mirrored into one
 * notification through showNotification before the file is installed. If installation fails,
 * intentExplorerDownload may open the unknown-sources settings screen. The singleton owns a single
 * NotificationUtil that all download callbacks share.
 */
package tcc.travel.driver.util;

import anda.travel.utils.ToastUtil;
import anda.travel.utils.VersionUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.maning.updatelibrary.InstallUtils;

import tcc.travel.driver.R;
import tcc.travel.driver.common.Application;
import tcc.travel.driver.common.ConstantBaseThings;
import tcc.travel.driver.common.EnumBaseThings;
import tcc.travel.driver.data.entity.ClientUpgradeEntity;
import tcc.travel.driver.widget.DalogCurrentVersion;

public class VersionInstallUtils {
  /**
   * Built lazily by getInstance and then reused for every later call.
   */
  private static VersionInstallUtils mInstance;
  /**
   * Created from the Activity passed to the first showNotification call and kept afterwards, so
   * later downloads reuse that first context.
   */
  private NotificationUtil mNotificationUtil;

  public static VersionInstallUtils getInstance() {
    if (mInstance == null) {
      synchronized (VersionInstallUtils.class) {
        if (mInstance == null) {
          mInstance = new VersionInstallUtils();
        }
      }
    }
    return mInstance;
  }


  /**
   * Shows the update dialog only when the installed version number is strictly lower than the
   * server's current version; otherwise it does nothing.
   */
  public void clientUpgradeInfo(final ClientUpgradeEntity body, final Activity mContext) {
    String currentversion = VersionUtil.getVerName(mContext.getApplicationContext());
    // Versions are compared by deleting the dots and parsing the rest as an int, e.g. local
    // "1.2.3" becomes 123 and server "1.3.0" becomes 130, so 123 < 130 opens the dialog; a name
    // with any non-digit besides dots makes Integer.valueOf throw NumberFormatException.
    int localVersion = Integer.valueOf(currentversion.replace(".", ""));
    int currrntVersion = Integer.valueOf(body.getRm().getCurrentVersion().replace(".", ""));
    if (localVersion < currrntVersion) {
      final DalogCurrentVersion dalogCurrentVersion = new DalogCurrentVersion(mContext);
      dalogCurrentVersion.setCancelable(false);
      // show() must come before the setters because the dialog binds its TextViews only in
      // onCreate, which runs on the first show; setting text earlier would dereference null
      // fields.
      dalogCurrentVersion.show();
      // Turns literal backslash-r-backslash-n character sequences in the description into real
      // line breaks.
      dalogCurrentVersion.setMessage(body.getRm().getDescribe().replace("\\r\\n", "\n"));
      dalogCurrentVersion.setVersionName(body.getRm().getCurrentVersion());
      dalogCurrentVersion.setNegativeButton(
          mContext.getResources().getString(R.string.cancel),
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dalogCurrentVersion.dismissIfShowing();
            }
          });
      dalogCurrentVersion.setPositiveButton(
          mContext.getResources().getString(R.string.update_immediately),
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The download starts before the dialog closes, and it keeps running after the
              // dialog is gone.
              openDowload(
                  body.getRm().getDowloadUrl(),
                  body.getRm().getCurrentVersion(),
                  mContext);
              dalogCurrentVersion.dismissIfShowing();
            }
          });
    }
  }

  public void openDowload(final String DowloadUrl, final String currrntVersion,
                          final Activity mContext) {
    // The APK is saved under the name "xacx_" plus the version string; intentExplorerDownload
    // builds its settings URI from the same name.
    InstallUtils.with(mContext)
        .setApkUrl(DowloadUrl)
        .setApkName("xacx_" + currrntVersion)
        .setCallBack(new InstallUtils.DownloadCallBack() {
          @Override
          public void onStart() {
            showNotification(EnumBaseThings.downloadNotifiStatus.START_DOWNLOAD, 0, 0, mContext);
          }

          @Override
          public void onComplete(String path) {
            showNotification(EnumBaseThings.downloadNotifiStatus.DOWNLOAD_COMPLETE, 0, 0, mContext);
            // Installs the file at the path the downloader reports, once the notification has
            // already been removed.
            InstallUtils.installAPK(mContext, path, new InstallUtils.InstallCallBack() {
              @Override
              public void onSuccess() {
                ToastUtil.getInstance().toast("正在安装程序！");
              }

              @Override
              public void onFail(Exception e) {
                // Shows the exception text, then sends the user toward the unknown-sources
                // permission screen, which only appears on Android O or later.
                ToastUtil.getInstance().toast("安装失败:" + e.toString());
                intentExplorerDownload(currrntVersion, mContext);
              }
            });
          }

          @Override
          public void onLoading(long total, long current) {
            showNotification(EnumBaseThings.downloadNotifiStatus.DOWNLOADING, total, current,
                mContext);
          }

          @Override
          public void onFail(Exception e) {
            // DOWNLOAD_ERROR reaches the default branch of showNotification, so the notification
            // keeps its last progress.
            showNotification(EnumBaseThings.downloadNotifiStatus.DOWNLOAD_ERROR, 0, 0, mContext);
          }

          @Override
          public void cancle() {
            // A cancelled download is handled like a finished one, so its notification is removed.
            showNotification(EnumBaseThings.downloadNotifiStatus.DOWNLOAD_COMPLETE, 0, 0, mContext);
          }
        })
        .startDownload();
  }

  /**
   * Converts a download status into one action on the single notification identified by
   * DOWNLOAD_NOTIFI_FLAG: START_DOWNLOAD posts it, DOWNLOADING updates its progress,
   * DOWNLOAD_COMPLETE removes it, and any other status leaves it unchanged.
   */
  public void showNotification(EnumBaseThings.downloadNotifiStatus status, long total,
                               long current, Activity mContext) {
    if (mNotificationUtil == null) {
      mNotificationUtil = new NotificationUtil(mContext);
    }
    switch (status) {
      case START_DOWNLOAD:
        mNotificationUtil.showNotification(ConstantBaseThings.DOWNLOAD_NOTIFI_FLAG);
        break;
      case DOWNLOAD_COMPLETE:
        mNotificationUtil.cancel(ConstantBaseThings.DOWNLOAD_NOTIFI_FLAG);
        break;
      case DOWNLOADING:
        mNotificationUtil.updateProgress(ConstantBaseThings.DOWNLOAD_NOTIFI_FLAG, total, current);
        break;
      default:
        break;
    }
  }


  /**
   * Acts only on API 26 or later and only when the app cannot yet request package installs. It
   * then opens the system unknown-sources screen with request code 1000, so the result comes back
   * to the Activity's onActivityResult.
   */
  public void intentExplorerDownload(final String currrntVersion,
                                     final Activity mContext) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      //先判断是否有安装未知来源应用的权限
      boolean haveInstallPermission = Application.getContext().getPackageManager()
          .canRequestPackageInstalls();
      if (!haveInstallPermission) {
        // The URI is built from the external storage directory path followed by the same "xacx_"
        // plus version name used for the downloaded APK.
        Uri packageUri = Uri.parse("package:" + Environment.getExternalStorageDirectory()
            + "/xacx_" + currrntVersion);
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        mContext.startActivityForResult(intent, 1000);
      }
    }
  }


}
