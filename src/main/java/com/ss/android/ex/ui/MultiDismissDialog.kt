/*
 * A Dialog that fans one platform dismiss callback out to many listeners. setOnDismissListener and
 * addDismissListener both install the same internal forwarder on the platform dialog. On dismiss,
 * the forwarder calls the single replaceable listener first and then every added listener in
 * insertion order.
 */
package com.ss.android.ex.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.DialogInterface.OnDismissListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 原生Dialog只支持一个OnDismissListener，这里分发给多个监听
 */
open class MultiDismissDialog constructor(context: Context, themeResId: Int): Dialog(context, themeResId) {
    companion object {
        @JvmField
        @Suppress("UNUSED_DECLARATION")
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The slot that setOnDismissListener replaces; null leaves only the added listeners.
     */
    @JvmField
    var dismissListener: OnDismissListener? = null

    /**
     * Listeners are never removed here, and adding one twice makes it run twice per dismiss.
     */
    @JvmField
    val dismissListeners = mutableListOf<OnDismissListener>()

    private val internalDismissListener = object : OnDismissListener {
        @JvmField
        @Suppress("UNUSED_DECLARATION")
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun onDismiss(di: DialogInterface?) {
            if (!(PatchProxy.isSupport(arrayOf(di), this, changeQuickRedirect, false, 34280, arrayOf(DialogInterface::class.java), Void.TYPE))) {
                dismissListener?.onDismiss(di)
                dismissListeners.forEach {
                    it.onDismiss(di)
                }
            } else {
                PatchProxy.accessDispatch(arrayOf(di), this, changeQuickRedirect, false, 34280, arrayOf(DialogInterface::class.java), Void.TYPE)
            }
        }
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        if (!(PatchProxy.isSupport(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 34278, arrayOf(OnDismissListener::class.java), Void.TYPE))) {
            dismissListener = listener
            // super is needed here: calling this class's override with the forwarder would store
            // the forwarder as dismissListener and make it call itself.
            super.setOnDismissListener(internalDismissListener)
        } else {
            PatchProxy.accessDispatch(arrayOf<Any?>(listener), this, changeQuickRedirect, false, 34278, arrayOf(OnDismissListener::class.java), Void.TYPE)
        }
    }

    fun addDismissListener(listener: OnDismissListener) {
        if (!(PatchProxy.isSupport(arrayOf<Any>(listener), this, changeQuickRedirect, false, 34279, arrayOf(OnDismissListener::class.java), Void.TYPE))) {
            // Installing the forwarder here too means added listeners fire even if
            // setOnDismissListener was never called.
            super.setOnDismissListener(internalDismissListener)
            dismissListeners.add(listener)
        } else {
            PatchProxy.accessDispatch(arrayOf<Any>(listener), this, changeQuickRedirect, false, 34279, arrayOf(OnDismissListener::class.java), Void.TYPE)
        }
    }
}
