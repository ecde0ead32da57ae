/*
 * Finds the Activity behind a View or Context by unwrapping ContextWrapper base contexts until an
 * Activity appears or the chain ends, giving null otherwise.
 */
package com.dallaren.android.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.View
import kotlin.jvm.JvmStatic

object ActivityUtils {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getActivityOf(view: View): Activity? {
        return getActivity(view.context)
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        if (context is Activity) {
            return context
        }
        if (context is ContextWrapper) {
            return findActivity(context)
        }
        return null
    }

    /**
     * Each level checks baseContext; for example, a ContextThemeWrapper around an Activity returns
     * that Activity after one step, while a null or non-wrapper base returns null.
     */
    private fun findActivity(contextWrapper: ContextWrapper): Activity? {
        val baseContext = contextWrapper.baseContext ?: return null
        if (baseContext is Activity) {
            return baseContext
        }
        return if (baseContext is ContextWrapper) {
            findActivity(baseContext)
        } else null
    }
}
