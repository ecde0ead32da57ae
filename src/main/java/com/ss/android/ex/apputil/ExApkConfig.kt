package com.ss.android.ex.apputil

import android.os.Process

/**
 * The build's fixed values (version, channel, build date), the same ones ExApkConfigImpl reports.
 */
object ExApkConfig {
    const val VERSION_CODE = 40601
    const val UPDATE_VERSION_CODE = 40601
    const val VERSION_NAME = "4.6.1"
    const val CHANNEL = "official"
    const val APK_BUILD_DATE = "2021-04-06 21:18"
    const val BUILD_INFO = "release"
    const val IS_ADMIN_OR_DEBUG = false

    @JvmField
    val PROCESS_ID = Process.myPid()
}
