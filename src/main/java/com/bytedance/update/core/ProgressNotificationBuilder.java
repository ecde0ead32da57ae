/*
 * Builds a download progress notification titled with the request's token and shown with the app's
 * icon, which is read from the package's application info.
 */
package com.bytedance.update.core;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationCompat;

import com.bytedance.net.request.RequestInfo;

public class ProgressNotificationBuilder extends ProgressNotificationFactory {

  @Override
  public Notification createNotification(Context context,
                                         RequestInfo requestInfo, int progress) {
    // Uses the "update" channel that UpdateNotifier creates on Android O and later.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "update");
    builder.setContentTitle(requestInfo.token);
    // Zero or negative progress shows no text or bar; 37 shows "37%" and a bar at 37 of 100.
    if (progress > 0) {
      builder.setContentText(progress + "%");
      builder.setProgress(100, progress, false);
    }
    PackageManager manager = context.getPackageManager();
    String packageName = context.getPackageName();
    try {
      ApplicationInfo applicationInfo = manager.getApplicationInfo(
          packageName,
          PackageManager.GET_META_DATA);
      builder.setSmallIcon(applicationInfo.icon);
    } catch (PackageManager.NameNotFoundException e) {
      // 找不到应用信息时不设置图标
    }
    return builder.build();
  }

}
