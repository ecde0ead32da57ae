/*
 * Models the states of one websocket connection attempt as a sealed hierarchy, and each state
 * carries a short status label. Init and Disconnected are singletons. The other states are classes
 * that add the data known at that point: the retry count, the elapsed milliseconds, the error, or
 * the close code and reason. RetryWebSocket assigns these states as its connect, open, failure and
 * close callbacks arrive. Every toString override starts with a PatchProxy guard: when a patch is
 * installed in changeQuickRedirect and accepted, the patch supplies the text and the body is
 * skipped.
 */
package com.ss.android.ex.classroom.websocket

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The status label is the text printed by every toString. The Failure subclass uses the label
 * "ConnectFail", which is not its class name.
 */
sealed class ConnectStatus(@JvmField val status: String) {

    /**
     * Every RetryWebSocket starts in this state, before connect() is called.
     */
    object Init : ConnectStatus("Init")

    /**
     * RetryWebSocket.connect assigns this state with its own retry count, just before the socket
     * starts connecting.
     */
    class Connecting(@JvmField val retryTimes: Int) : ConnectStatus("Connecting") {
        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25060, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25060, arrayOf<Class<*>>(), String::class.java) as String
            }
            return "ConnectStatus(status=$status, retryTimes=$retryTimes)"
        }

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * This state is assigned in onOpen, and elapsedMillis is measured from when the socket object
     * was created.
     */
    class Connected(@JvmField val retryTimes: Int, @JvmField val elapsedMillis: Long) : ConnectStatus("Connected") {
        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25059, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25059, arrayOf<Class<*>>(), String::class.java) as String
            }
            return "ConnectStatus(status=$status, retryTimes=$retryTimes, elapsed=$elapsedMillis)"
        }

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * This state marks a failure before the connection opened, or during onOpen. On a timeout its
     * error is a TimeoutException with the message "ConnectTimeout".
     */
    class ConnectFailed(@JvmField val retryTimes: Int, @JvmField val elapsedMillis: Long, @JvmField val error: Throwable) : ConnectStatus("ConnectFailed") {
        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25058, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25058, arrayOf<Class<*>>(), String::class.java) as String
            }
            // The error is printed through toNonDetailString, not through its own toString.
            return "ConnectStatus(status=$status, retryTimes=$retryTimes, elapsed=$elapsedMillis, error=${error.toNonDetailString()})"
        }

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * This state marks a failure that arrived after the connection opened, on a socket that had
     * already been cancelled.
     */
    object Disconnected : ConnectStatus("Disconnected")

    /**
     * This state marks a failure that arrived after the connection opened, on a socket that had
     * not been cancelled.
     */
    class Failure(@JvmField val error: Throwable) : ConnectStatus("ConnectFail") {
        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25061, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25061, arrayOf<Class<*>>(), String::class.java) as String
            }
            return "ConnectStatus(status=$status, error=${error.toNonDetailString()})"
        }

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * This state holds the close code and reason received in onClosed.
     */
    class Closed(@JvmField val code: Int, @JvmField val reason: String) : ConnectStatus("Closed") {
        override fun toString(): String {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25057, arrayOf<Class<*>>(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25057, arrayOf<Class<*>>(), String::class.java) as String
            }
            return "ConnectStatus(status = $status,code = $code, reason = $reason)"
        }

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Init and Disconnected do not override toString, so they print through this base version.
     */
    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 25056, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 25056, arrayOf<Class<*>>(), String::class.java) as String
        }
        return "ConnectStatus(status = $status)"
    }

    /**
     * While this is null, PatchProxy.isSupport lets the original body run.
     */
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
