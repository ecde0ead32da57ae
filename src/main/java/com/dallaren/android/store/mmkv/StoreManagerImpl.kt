/*
 * Initializes MMKV with the given context, which MMKV requires before any instance is opened.
 */
package com.dallaren.android.store.mmkv

import android.content.Context
import com.dallaren.android.store.IStoreManager
import com.tencent.mmkv.MMKV

object StoreManagerImpl : IStoreManager {
    @JvmStatic
    fun getInst() = this

    override fun init(context: Context) {
        MMKV.initialize(context)
    }
}
