package com.ss.android.ex.setting

import com.dallaren.android.store.StoreFactoryDelegator

/**
 * 服务端配置的本地缓存: the last accepted settings JSON and the time the update hint last showed.
 */
object ServerSettingSharedPreferences {
    private const val KEY_SETTINGS = "server_settings"
    private const val KEY_APP_UPDATE_HINT_TIME = "app_update_hint_time"

    private val store by lazy { StoreFactoryDelegator.getISharedPreferences("ex.sp.server_settings") }

    /** Null until a fetch has been saved. */
    fun getSettings(): String? = store.getString(KEY_SETTINGS, null)

    fun saveSettings(settings: String) {
        store.save(KEY_SETTINGS, settings)
    }

    /** 0 when no hint has been shown yet. */
    fun getAppUpdateHintTime(): Long? = store.getLong(KEY_APP_UPDATE_HINT_TIME, 0L)

    fun saveAppUpdateHintTime(time: Long) {
        store.save(KEY_APP_UPDATE_HINT_TIME, time)
    }
}
