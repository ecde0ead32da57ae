/*
 * Compares an APK file on disk with the update request and the installed app: isCached weighs the
 * file's MD5 against the request's locale value, and isValid weighs version codes, with a missing
 * file making either return true.
 */
package com.bytedance.update.core;

import android.content.Context;

import com.bytedance.net.request.RequestInfo;
import com.bytedance.app.util.AppVersionUtils;
import com.bytedance.app.util.Md5Utils;

import java.io.File;

public class ApkChecker implements FileValidator {

  @Override
  public boolean isCached(Context context, String absolutePath, RequestInfo updateInfo)
      throws RuntimeException {
    File file = new File(absolutePath);
    if (file.exists()) {
      String md5 = Md5Utils.getFileMd5(file);
      // Only a non-null locale equal to the file's MD5 yields false.
      return updateInfo.locale == null || !md5.equals(updateInfo.locale);
    }
    return true;
  }

  @Override
  public boolean isValid(Context context, String absolutePath, RequestInfo updateInfo)
      throws RuntimeException {
    File file = new File(absolutePath);
    if (file.exists()) {
      int apkVersionCode = AppVersionUtils
          .getApkVersionCode(context, file.getAbsolutePath());
      int appVersionCode = AppVersionUtils.getAppVersionCode(context);
      return apkVersionCode >= appVersionCode;
    }
    return true;
  }
}
