package com.ss.android.ex.network

import android.content.Context
import com.bytedance.rpc.n
import com.bytedance.rpc.serialize.JsonSerializeFactory
import com.ss.android.ex.network.config.ApiEnvironment

/**
 * Brings up the RPC layer that ApiClient's services run on: the base URL of
 * [ApiEnvironment.getBaseUrl] and the Gson with the safe-collection adapters. Runs once per process.
 */
object NetworkManager {
    @Volatile
    private var initialized = false

    fun hasInit(): Boolean = initialized

    @Synchronized
    fun init() {
        if (initialized) {
            return
        }
        n.a(null as Context?, n.Dh().gI(ApiEnvironment.getBaseUrl()).a())
        n.a(JsonSerializeFactory.a_2().a { ctor, factories ->
            factories.add(SafeCollectionTypeAdapterFactory(ctor))
        }.DB())
        initialized = true
    }
}
