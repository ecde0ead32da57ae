/*
 * Immutable bundle of app identity, version and channel values that SlardarHelper builds and hands
 * to AppLogConfig.getOrCreate.
 */
package com.dallaren.android.slardar

data class SlardarAppConfig(
    val pid: Int,
    val aid: Int,
    val appName: String?,
    val feedBackAppKey: String?,
    val versionName: String?,
    val versionCode: Int,
    val updateVersionCode: Int,
    val manifestVersion: String?,
    val manifestVersionCode: Int,
    val channel: String?
)
