/*
 * Loads the app font early inside a resource trace span, by inflating the preload layout with no
 * parent and fetching the font through ResourcesCompat. Any Exception is logged, not rethrown.
 */
package com.ss.android.ex.kid

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper
import com.ss.android.exo.kid.R

class FontPreloadTask(private val context: Context) : Runnable {
    override fun run() {
        try {
            LaunchTraceHelper.startPreLoadResourceSpan()
            LayoutInflater.from(context).inflate(R.layout.app_preload_font_layout, null)
            ResourcesCompat.getFont(context, R.font.font)
            LaunchTraceHelper.endPreLoadResourceSpan()
        } catch (e: Exception) {
            Log.i("PreLoadResourceTask", "preload font error")
        }
    }
}
