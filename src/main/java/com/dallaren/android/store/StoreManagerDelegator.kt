/*
 * Forwards init to an IStoreManager resolved when this object is first used. A null result throws
 * there through !!.
 */
package com.dallaren.android.store

import android.content.Context
import com.bytedance.news.common.service.manager.lookup.a_2

object StoreManagerDelegator : IStoreManager {
    private val delegate: IStoreManager =
        a_2.c(IStoreManager::class)!! as IStoreManager

    override fun init(context: Context) {
        delegate.init(context)
    }
}
