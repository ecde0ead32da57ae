/*
 * Default download listener that turns download events into system notifications and installation.
 * Progress events post a notification built by the updater's progress factory, gated by the update
 * checker's reminder setting. On success, a forced update replaces that notification with one from
 * the complete factory, while a normal update removes it and hands the file to the installer.
 * Errors show a toast using the context given at construction, whereas the other callbacks use the
 * updater's context.
 */
package com.bytedance.update.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.bytedance.update.AppUpdater;
import com.bytedance.net.request.RequestInfo;
import com.ss.android.exo.kid.R;

import java.io.File;

public class UpdateNotifier implements DownloadListener {

  private Context mContext;

  public UpdateNotifier(Context context) {
    mContext = context;
  }

  @Override
  public void onDownloadStart(RequestInfo updateInfo, AppUpdater updater) {

  }

  @Override
  public void onProgress(int progress, RequestInfo updateInfo,
                         AppUpdater updater) {
    UpdateChecker updateChecker = updater.updateChecker;
    // A missing checker counts as permission to remind.
    boolean shouldRemind = updateChecker == null || updateChecker.shouldRemind();
    if (!shouldRemind) {
      return;
    }
    ProgressNotificationFactory progressNotificationFactory = updater.progressNotificationFactory;
    if (progressNotificationFactory == null) {
      return;
    }
    // The factory is given the updater before createNotification is called.
    progressNotificationFactory.updater = updater;
    NotificationManager manager = (NotificationManager) updater.mContext
        .getSystemService(Context.NOTIFICATION_SERVICE);
    // The channel id "update" must match the id the progress notification is built with.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel("update",
          "update notification", NotificationManager.IMPORTANCE_DEFAULT);
      channel.setDescription("应用下载进度通知");
      manager.createNotificationChannel(channel);
    }
    Notification notification = progressNotificationFactory
        .createNotification(updater.mContext, updateInfo, progress);
    if (manager != null) {
      // Id 1 is shared with the success path, so later progress posts replace earlier ones and the
      // completion notice replaces the progress one.
      manager.notify(1, notification);
    }
  }

  @Override
  public void onDownloadSuccess(File file, RequestInfo updateInfo,
                                AppUpdater updater) {
    UpdateChecker updateChecker = updater.updateChecker;
    // A missing checker means a normal, non-forced update.
    boolean forceUpdate = updateChecker != null && updateChecker.isForced();
    if (forceUpdate) {
      // 提示安装应用
      CompleteNotificationFactory factory = updater.completeNotificationFactory;
      if (factory == null) {
        return;
      }
      Notification notification = factory.createNotification(updater.mContext,
          updateInfo);
      NotificationManager notificationManager = (NotificationManager) updater
          .mContext.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        notificationManager.notify(1, notification);
      }
    } else {
      // 取消通知
      NotificationManager notificationManager = (NotificationManager) updater
          .mContext.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager != null) {
        // Cancelling id 1 removes the progress notification before installation starts.
        notificationManager.cancel(1);
      }
      // 直接安装应用
      ApkInstaller installer = updater.installer;
      if (installer == null) {
        return;
      }
      installer.installApk(updater.mContext, file.getAbsolutePath());
    }
  }

  @Override
  public void onValidateFailed() {
  }

  @Override
  public void onError(RuntimeException exception) {
    Toast.makeText(mContext, R.string.update_toast_error, Toast.LENGTH_SHORT).show();
  }
}
