/*
 * Removes the binder's global layout listener from the view's tree observer when the observed
 * lifecycle is destroyed, then clears the binder.
 */
package com.bytedance.minddance.android.common.ui

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LayoutListenerCleanup(private val binder: LayoutListenerBinder, private val view: View)
    : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        binder.onGlobalLayoutListener?.let {
            view.viewTreeObserver.removeOnGlobalLayoutListener(it)
            // Nulling it makes any later destroy call do nothing.
            binder.onGlobalLayoutListener = null
        }
    }
}
