/*
 * Declares, as abstract methods, the calls a web page can make by name: each method's BridgeMethod
 * annotation gives the call name, and its parameters are marked either as BridgeParam values or as
 * a ContextParam host. The class holds no state and no method bodies, so subclasses supply all
 * behaviour.
 */
package com.bytedance.sdk.bridge.js

import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.ContextParam
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import org.json.JSONObject

/**
 * Bridge methods that a web page can call.
 */
@Deprecated(message = "")
internal abstract class BridgeModuleSpec {
    @BridgeMethod(
        value = "setTitle"
    )
    /**
     * Unlike the other five methods, setTitle sets no access value, so it gets whatever default
     * BridgeMethod declares; title is non-null while totalParams may be null.
     */
    abstract fun setTitle(
        @BridgeParam("title") title: String,
        @BridgeParam("__all_params__") totalParams: JSONObject?
    )

    @BridgeMethod(value = "close", access = "public")
    abstract fun close()

    @BridgeMethod(value = "onPageVisible", access = "public")
    abstract fun onPageVisible(@ContextParam host: BridgeHost)

    @BridgeMethod(value = "onPageInvisible", access = "public")
    abstract fun onPageInvisible(@ContextParam host: BridgeHost)

    @BridgeMethod(value = "setSwipeEnabled", access = "public")
    abstract fun setSwipeEnabled()

    @BridgeMethod(value = "setSwipeDisabled", access = "public")
    abstract fun setSwipeDisabled()
}
