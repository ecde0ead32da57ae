/*
 * Forwards every IStoreFactory call unchanged to one implementation, which is obtained when this
 * object is first used.
 */
package com.dallaren.android.store

import android.content.Context
import com.bytedance.news.common.service.manager.lookup.a_2

object StoreFactoryDelegator : IStoreFactory {
    /**
     * The !! and the cast make that first access throw if a_2.c returns null, rather than failing
     * on a later call.
     */
    private val delegate: IStoreFactory =
        a_2.c(IStoreFactory::class)!! as IStoreFactory

    @Deprecated("定义不清晰，keva调用该方法没有实现sp迁移，而mmkv方法实现sp迁移")
    override fun getISharedPreferences(name: String, mode: Int): KeyValueStore {
        return delegate.getISharedPreferences(name, mode)
    }

    override fun getStore(name: String, mode: Int): KeyValueStore {
        return delegate.getStore(name, mode)
    }

    override fun getStoreFromSp(context: Context, name: String, mode: Int): KeyValueStore {
        return delegate.getStoreFromSp(context, name, mode)
    }
}
