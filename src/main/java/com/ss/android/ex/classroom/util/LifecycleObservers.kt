package com.ss.android.ex.classroom.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [onDestroy] once when this owner is destroyed; the observer removes itself then.
 */
fun LifecycleOwner.observeDestroy(onDestroy: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                onDestroy()
            }
        }
    })
}

/**
 * Runs [onStart] on every ON_START and [onStop] on every ON_STOP of this owner, until it is destroyed.
 */
fun LifecycleOwner.observeLifecycle(onStart: () -> Unit = {}, onStop: () -> Unit = {}) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> onStart()
                Lifecycle.Event.ON_STOP -> onStop()
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> {}
            }
        }
    })
}
