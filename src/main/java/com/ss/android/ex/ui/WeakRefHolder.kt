package com.ss.android.ex.ui

import java.lang.ref.WeakReference

/**
 * Holds one process-wide weak reference to a DelayedActionPoster; each set replaces the previous
 * one.
 */
object WeakRefHolder {

    private var listenerRef: WeakReference<DelayedActionPoster>? = null

    fun setListenerRef(listenerRef: WeakReference<DelayedActionPoster>?) {
        this.listenerRef = listenerRef
    }

}
