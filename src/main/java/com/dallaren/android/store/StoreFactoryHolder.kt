/*
 * Resolves IStoreFactory once, on the first getStoreFactory call, and the result may be null.
 */
package com.dallaren.android.store

import com.bytedance.news.common.service.manager.lookup.a_2

object StoreFactoryHolder {
    private val storeFactoryLazy =
        lazy { a_2.c(IStoreFactory::class) as IStoreFactory? }

    fun getStoreFactory() = storeFactoryLazy.value
}
