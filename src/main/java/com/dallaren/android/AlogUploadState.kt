/*
 * Saves the last alog upload time under "alog_last_upload" in a store that is fetched once, on
 * first use, from the store factory; if no store is returned, saves are dropped and reads return
 * 0.
 */
package com.dallaren.android

import com.dallaren.android.store.KeyValueStore
import com.dallaren.android.store.StoreFactoryHolder

object AlogUploadState {
    private val storeLazy = lazy {
        StoreFactoryHolder.getStoreFactory()?.getISharedPreferences("monitor_impl")
    }

    fun setLastUploadTime(time: Long) {
        getStore()?.save("alog_last_upload", time)
    }

    fun getLastUploadTime(): Long {
        return getStore()?.getLong("alog_last_upload", 0) ?: 0
    }

    private fun getStore(): KeyValueStore? {
        return storeLazy.value
    }
}
