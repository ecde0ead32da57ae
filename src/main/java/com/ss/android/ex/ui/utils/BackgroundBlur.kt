/*
 * Captures the window's decor view as a drawing-cache bitmap, blurs it with
 * BitmapUtils.blurBitmap, and shows the result in the given image view. A null window, view, cache
 * or blurred bitmap ends the call early with the image left unchanged, and any throwable is
 * reported to ErrorMonitor instead of propagating.
 */
package com.ss.android.ex.ui.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Window
import android.widget.ImageView
import com.bytedance.article.common.monitor.data.ErrorMonitor
import com.ss.android.ex.ui.BitmapUtils

object BackgroundBlur {
    fun blurBackground(context: Context, window: Window?, bgImageView: ImageView) {
        try {
            Log.d("exkid", "start of blurBg")
            window ?: return
            val winView = window.decorView ?: return
            winView.isDrawingCacheEnabled = true
            // The old cache is dropped before rebuilding so the capture shows the current screen,
            // not an earlier one.
            winView.destroyDrawingCache()
            winView.buildDrawingCache(true)
            val cacheBitmap = winView.drawingCache ?: return
            val scaleBitmap = BitmapUtils.blurBitmap(context, cacheBitmap, 0.33333334f, 30f, false)
            scaleBitmap ?: return
            val bitmapDrawable: Drawable = BitmapDrawable(context.resources, scaleBitmap)
            bgImageView.setImageDrawable(bitmapDrawable)
            Log.d("exkid", "end of blurBg")
        } catch (t: Throwable) {
            ErrorMonitor.ensureNotReachHere(t)
        }
    }
}
