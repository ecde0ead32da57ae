/*
 * Defines the callbacks a consumer of the websocket layer receives: status changes, decoded
 * SignalMessage objects, and named events with string properties. onStatusChanged has a default
 * body that does nothing unless a patch is installed, so implementers may skip it. onMessage and
 * onEvent have no default and must be implemented.
 */
package com.ss.android.ex.classroom.websocket

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.keyvalue.SignalMessage
import org.json.JSONException

interface ConnectionListener {
    @Throws(JSONException::class)
    fun onStatusChanged(status: ConnectStatus) {
        if (PatchProxy.isSupport(arrayOf(this, status), null, changeQuickRedirect, true, 25079, arrayOf<Class<*>>(ConnectionListener::class.java, ConnectStatus::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(this, status), null, changeQuickRedirect, true, 25079, arrayOf<Class<*>>(ConnectionListener::class.java, ConnectStatus::class.java), Void.TYPE)
            return
        }
    }

    /**
     * There is no default body, so every implementer must handle decoded messages here.
     */
    fun onMessage(message: SignalMessage)

    /**
     * Implementations may throw JSONException while they read the event or its properties.
     */
    @Throws(JSONException::class)
    fun onEvent(
        event: String,
        props: Map<String, String>
    )


    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
