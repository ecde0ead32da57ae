/*
 * Builds a new MmkvStore on every call, after mapping the store mode through getMode. The methods
 * differ only in the Context and the flag they pass.
 */
package com.dallaren.android.store.mmkv

import android.content.Context
import com.dallaren.android.appcontext.AppConfigDelegate
import com.dallaren.android.store.IStoreFactory
import com.dallaren.android.store.KeyValueStore

class StoreFactoryImpl : IStoreFactory {
    override fun getStore(name: String, mode: Int): KeyValueStore {
        // For example, getStore("a", 0) gives MmkvStore("a", 1, null, false), with no Context.
        return MmkvStore(name, getMode(mode), null, false)
    }


    override fun getStoreFromSp(context: Context, name: String, mode: Int): KeyValueStore {
        return MmkvStore(name, getMode(mode), context, true)
    }


    /**
     * Uses AppConfigDelegate.context instead of a caller's Context, and the same true flag as
     * getStoreFromSp.
     */
    override fun getISharedPreferences(name: String, mode: Int): KeyValueStore =
        MmkvStore(name, getMode(mode), AppConfigDelegate.context, true)

    // Store mode 1 selects the multi-process MMKV mode (2), anything else single-process (1)
    private fun getMode(storeMode: Int): Int {
        return if (storeMode == 1) 2 else 1
    }
}
