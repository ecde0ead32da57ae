/*
 * Reads the admin switches from the store named "ex.sp.admin", to which every KeyValueStore call
 * is delegated. Each getter returns false while its key was never written. Only public_class can
 * also be written here.
 */
package com.ss.android.ex.admin

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryDelegator

/**
 * The admin (debug) switches, kept in their own store. Each is off until an admin sets it.
 */
object AdminStore : KeyValueStore by StoreFactoryDelegator.getISharedPreferences("ex.sp.admin") {

    /**
     * Returns the object itself, as a static getter for Java callers.
     */
    @JvmStatic
    val instance: AdminStore
        get() = this

    fun isUseBoe(): Boolean = getBoolean("use_boe", false)

    fun isVoiceDebug(): Boolean = getBoolean("voice_debug", false)

    var isPublicClass: Boolean
        get() = getBoolean("public_class", false)
        set(value) = save("public_class", value)

    val isMockHomepage: Boolean
        get() = getBoolean("mock_homepage", false)

    val isRecordClassCtrl: Boolean
        get() = getBoolean("record_class_ctrl", false)

    val isReleaseEnabled: Boolean
        get() = getBoolean("release_enabled", false)

    val isSendLogToEt: Boolean
        get() = getBoolean("send_log_to_et", false)
}
