/*
 * Adapts a SlardarAppConfig and an Android Context to the AppContext interface. Each getter reads
 * a config field, the device id from DeviceInfoManager, or a fixed empty value. One shared
 * instance is kept in the companion and built by getOrCreate.
 */
package com.dallaren.android.slardar.appLog

import android.content.Context
import com.dallaren.android.slardar.SlardarAppConfig
import com.ss.android.common.AppContext

class AppLogConfig(private val context: Context, private val config: SlardarAppConfig) :
    AppContext {
    companion object {
        @Volatile
        @JvmField
        var instance: AppLogConfig? = null

        /**
         * Uses double-checked locking on the class. The first call builds the instance, and every
         * later call returns it and ignores its arguments, so a different config passed later has
         * no effect.
         */
        fun getOrCreate(context: Context, config: SlardarAppConfig): AppLogConfig {
            if (instance == null) {
                synchronized(AppLogConfig::class) {
                    if (instance == null) instance = AppLogConfig(context, config)
                }
            }
            return instance!!
        }
    }

    /**
     * Returns the same channel as getChannel.
     */
    override fun Jn(): String? {
        return config.channel
    }

    override fun getAid(): Int {
        return config.aid
    }

    override fun getChannel(): String? {
        return config.channel
    }

    override fun getContext(): Context {
        return context
    }

    override fun Jq(): Int {
        return config.manifestVersionCode
    }

    override fun getUpdateVersionCode(): Int {
        return config.updateVersionCode
    }

    override fun getAbClient(): String {
        return ""
    }

    /**
     * Reads DeviceInfoManager on each call, so it gives that object's initial value until
     * loadDeviceId has stored one.
     */
    override fun getDeviceId(): String? {
        return DeviceInfoManager.deviceId
    }

    override fun getVersion(): String? {
        return config.versionName
    }

    override fun getAppName(): String? {
        return config.appName
    }

    override fun getVersionCode(): Int {
        return config.versionCode
    }

    override fun Jo(): String {
        return ""
    }

    override fun getAbFeature(): String {
        return ""
    }

    override fun getAbVersion(): String {
        return ""
    }

    override fun Jp(): Long {
        return 0
    }
}
