/*
 * Small helpers: clamping a float, whole seconds from the TimeSync clock, wiring lambdas to
 * lifecycle events, posting delayed runnables with a cancel token on every API level, and falling
 * back from a null value.
 */
package com.ss.android.ex.classroom.util

import android.os.Build
import android.os.Handler
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.dallaren.android.time.TimeSync
import kotlin.math.max

// Shared no-op instance, used as the default for every lifecycle callback
private val noOpAction: () -> Unit = {}

/**
 * The upper bound is applied first, so clamp(5f, 0f, 3f) gives 3f; if minValue exceeds maxValue
 * the result is always minValue.
 */
fun clamp(x: Float, minValue: Float, maxValue: Float): Float {
    return Math.max(minValue, Math.min(x, maxValue))
}

/**
 * Integer division drops the remainder, so a reading of 1999 gives 1.
 */
fun currentTimeSeconds(): Long = TimeSync.now() / 1000

fun LifecycleOwner.onLifecycle(
        onStart: () -> Unit = noOpAction,
        onResume: () -> Unit = noOpAction,
        onPause: () -> Unit = noOpAction,
        onStop: () -> Unit = noOpAction,
        onDestroy: () -> Unit = noOpAction) {
    // Each call registers a new observer that is not removed here, so repeated calls on one owner
    // stack and all their callbacks fire.
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            onStart.invoke()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            onResume.invoke()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            onPause.invoke()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            onStop.invoke()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            onDestroy.invoke()
        }
    })
}

fun LifecycleOwner.onDestroy(onDestroy: () -> Unit) {
    onLifecycle(onDestroy = onDestroy)
}

/**
 * The token lets a caller cancel with removeCallbacksAndMessages(token); the three-argument
 * postDelayed exists only from API 28.
 */
fun Handler.postDelayedCompat(r: Runnable, token: Any?, delayMillis: Long) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        postDelayed(r, token, delayMillis)
    } else {
        // A negative delay is raised to 0, so the runnable is posted at the current uptime instead
        // of a past one.
        val duration = max(0L, delayMillis)
        postAtTime(r, token, SystemClock.uptimeMillis() + duration)
    }
}

fun <T> firstNonNull(a: T?, b: T): T {
    // Only null triggers the fallback, so a non-null a is returned even if it equals b.
    return if (a != null) a else b
}

/**
 * Without this JVM name, the extension would compile to the same static signature as the
 * two-argument function above and clash.
 */
@JvmName("firstNonNullOf")
fun <T> T?.firstNonNull(b: T): T = firstNonNull(this, b)
