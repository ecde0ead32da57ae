/*
 * Decodes one rectangular region of an image file on the io scheduler and hands the bitmap back on
 * the main scheduler. loadImageAsync queues a DecodeRunnable. The runnable reads the image bounds,
 * scales the requested rect to the real image size, decodes that region with BitmapRegionDecoder
 * and posts the listener call. An IOException instead yields onLoaded(false, ...) with a 1x1
 * placeholder bitmap. setImageDimmed is a separate helper that sets an ImageView's image alpha.
 */
package com.ss.android.ex.ui.horizonmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.widget.ImageView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.log.ExLog

import java.io.File
import java.io.IOException

import kotlin.math.roundToInt

object HorizontalMapImageLoader {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    interface OnImageLoadListener {
        /**
         * Called from the main scheduler; when success is false, result is a 1x1 RGB_565 bitmap,
         * not decoded image content.
         */
        fun onLoaded(success: Boolean, result: Bitmap)
    }

    /**
     * Holds the file, the requested rect and the listener until the io scheduler runs it; each
     * instance performs one decode.
     */
    class DecodeRunnable(private val file: File, private val rect: Rect, private val listener: OnImageLoadListener) : Runnable {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun run() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 35228, arrayOf<Class<*>>(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 35228, arrayOf<Class<*>>(), Void.TYPE)
                return
            }
            try {
                val options = BitmapFactory.Options()
                // This first pass fills only outWidth and outHeight; no pixels are decoded.
                options.inJustDecodeBounds = true
                options.inPreferredConfig = Bitmap.Config.RGB_565
                BitmapFactory.decodeFile(file.getAbsolutePath(), options)
                // rect is given against a 768px short side; scale it to the real image
                val scale = Math.min(options.outHeight, options.outWidth) * 1.0f / 768
                // Example: a 1536x2048 image gives scale 1536/768 = 2.0, so rect (10, 20, 100,
                // 200) becomes (20, 40, 200, 400).
                val tmpRect = Rect((rect.left * scale).roundToInt(), (rect.top * scale).roundToInt(), (rect.right * scale).roundToInt(), (rect.bottom * scale).roundToInt())
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // The same options object is reused for the region decode, so the RGB_565
                // preference set above applies there too.
                options.inJustDecodeBounds = false
                val decoder = BitmapRegionDecoder
                        .newInstance(file.getAbsolutePath(), true)
                // recycle in finally frees the decoder whether decodeRegion returns or throws.
                val result = try {
                    decoder.decodeRegion(tmpRect, options)
                } finally {
                    decoder.recycle()
                }
                if (ExApkConfigDelegator.isDebug()) {
                    ExLog.d("HorizontalMapView", "loadImageAsync " + file.getAbsolutePath() + " outWidth " + outWidth +
                            " outHeight " + outHeight + " scale " + scale +
                            " tmpRect " + tmpRect.toString() + " result.width " + result.getWidth() + " result.height " + result.getHeight())
                }
                // The listener is called through the main scheduler rather than on the io thread
                // that did the decode.
                PrekScheduler
                        .main()
                        .scheduleDirect(object : Runnable {
                            private val changeQuickRedirect: ChangeQuickRedirect? = null
                            override fun run() {
                                if (com.meituan.robust.PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35229, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                                    com.meituan.robust.PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35229, arrayOfNulls<Class<*>>(0), Void.TYPE)
                                    return
                                }
                                listener.onLoaded(true, result)
                            }
                        })
            } catch (e: IOException) {
                e.printStackTrace()
                // An IOException from reading or decoding ends here, and the listener is told
                // success false.
                PrekScheduler.main().scheduleDirect(object : Runnable {
                    private val changeQuickRedirect: ChangeQuickRedirect? = null
                    override fun run() {
                        if (com.meituan.robust.PatchProxy.isSupport(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35230, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
                            com.meituan.robust.PatchProxy.accessDispatch(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 35230, arrayOfNulls<Class<*>>(0), Void.TYPE)
                            return
                        }
                        listener.onLoaded(false, Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565))
                    }
                })
            }
        }

    }

    /**
     * Returns at once; the decode runs later on the io scheduler, and the listener is called after
     * that from the main scheduler.
     */
    fun loadImageAsync(file: File, rect: Rect, listener: OnImageLoadListener) {
        if (PatchProxy.isSupport(arrayOf<Any>(file, rect, listener), this, changeQuickRedirect, false, 35223, arrayOf(File::class.java, Rect::class.java, OnImageLoadListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(file, rect, listener), this, changeQuickRedirect, false, 35223, arrayOf(File::class.java, Rect::class.java, OnImageLoadListener::class.java), Void.TYPE)
            return
        }
        PrekScheduler
                .io()
                .scheduleDirect(DecodeRunnable(file, rect, listener))
    }

    fun setImageDimmed(view: ImageView, imageDimmed: Boolean) {
        // The Boolean reaches PatchProxy as a byte, 1 for true and 0 for false.
        if (PatchProxy.isSupport(arrayOf<Any>(view, (if (imageDimmed) 1 else 0).toByte()), this, changeQuickRedirect, false, 35224, arrayOf(ImageView::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(view, (if (imageDimmed) 1 else 0).toByte()), this, changeQuickRedirect, false, 35224, arrayOf(ImageView::class.java, Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        if (imageDimmed) {
            // Dimmed is 60% opacity: 0.6 * 255 = 153. Undimmed restores the full 255.
            view.setImageAlpha((0.6 * 255).roundToInt())
        } else {
            view.setImageAlpha(255)
        }
    }
}
