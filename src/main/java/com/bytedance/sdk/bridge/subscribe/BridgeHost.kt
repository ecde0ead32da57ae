package com.bytedance.sdk.bridge.subscribe

import android.app.Activity

interface BridgeHost {
    /**
     * The return type allows null, so callers must handle having no activity.
     */
    fun getActivity(): Activity?
    fun register(provider: BridgeProvider)

    /** Sends a call's result back to the page. */
    fun a(result: c_2?)
}
