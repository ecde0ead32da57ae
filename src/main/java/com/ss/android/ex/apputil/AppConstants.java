/*
 * Process-wide constants computed once when the class is first loaded, drawing on AppProperties,
 * ExApkConfigDelegator and the running process. The initializers call AppProperties.getInstance,
 * which reads the application context, so AppContext.init must have run before this class is first
 * touched.
 */
package com.ss.android.ex.apputil;

import android.os.Build;

import com.bytedance.common.utility.StringUtils;

/**
 * Function: 应用常量
 */

public class AppConstants {

  // 进程ID
  public static final int PROCESS_ID = android.os.Process.myPid();

  public static final int VERSION_CODE = com.ss.android.ex.apputil.AppProperties.getInstance().getVersionCode();

  public static final String VERSION_NAME = com.ss.android.ex.apputil.AppProperties.getInstance().getVersionName();

  // 升级使用的versionCode
  public static final int UPDATE_VERSION_CODE = ExApkConfigDelegator.INSTANCE.getUpdateVersionCode();

  public static final String BUILD_INFO = AppProperties.getInstance().getBuildInfo();

  public static final boolean IS_ADMIN_OR_DEBUG = ExApkConfigDelegator.INSTANCE.isAdminMode() || ExApkConfigDelegator.INSTANCE.isDebug();

  /**
   * Takes the channel from AppProperties when it is non-empty, otherwise from
   * ExApkConfigDelegator; both getInstance calls return the same singleton.
   */
  public static final String CHANNEL = StringUtils.isEmpty(AppProperties.getInstance().getChannel()) ? ExApkConfigDelegator.INSTANCE.getChannel() : AppProperties.getInstance().getChannel();

  public static final String BUILD_TIME = com.ss.android.ex.apputil.AppProperties.getInstance().getBuildTime();

  /**
   * Android 9 is API level 28, so this is true on that release and every later one.
   */
  public static final boolean isSdkAtLeastP() {
    return Build.VERSION.SDK_INT >= 28;
  }
}
