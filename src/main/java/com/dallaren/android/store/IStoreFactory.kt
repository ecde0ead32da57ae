/*
 * Declares the service contract for getting named KeyValueStore instances, by name and mode or
 * from a given Context. getISharedPreferences defaults its mode to Context.MODE_PRIVATE.
 */
package com.dallaren.android.store

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface IStoreFactory : IService {
    fun getStore(name: String, mode: Int): KeyValueStore

    fun getStoreFromSp(context: Context, name: String, mode: Int): KeyValueStore

    /**
     * 定义不清晰，keva调用该方法没有实现sp迁移，而mmkv方法实现sp迁移
     */
    @Deprecated("定义不清晰，keva调用该方法没有实现sp迁移，而mmkv方法实现sp迁移")
    fun getISharedPreferences(name: String, mode: Int = Context.MODE_PRIVATE): KeyValueStore
}
