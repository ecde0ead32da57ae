/*
 * Takes screenshots in two ways. The projection path runs in two steps. requestScreenCapture opens
 * the system consent screen for a result, and the caller passes that result from onActivityResult
 * to handleActivityResult. That call mirrors the display into a one-image ImageReader, delivers
 * the first frame through Callback and then tears down the display and projection.
 * captureWindowBitmap instead draws the activity's own view tree into a bitmap and overlays
 * TextureView frames, which a plain draw does not capture.
 */
package com.ss.android.ex.classroom.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

object ScreenCaptureHelper {
    /**
     * Handles the first frame only. It unregisters itself, releases the display and stops the
     * projection, so each request yields at most one capture.
     */
    private class ImageAvailableListener(
            private val imageReader: ImageReader,
            private val virtualDisplay: VirtualDisplay,
            private val projection: MediaProjection,
            private val handler: LifecycleHandler,
            private val callback: Callback
    ) : ImageReader.OnImageAvailableListener {
        /**
         * The listener is removed and the display released before reading, so no further frames
         * arrive. The delayed read goes through the activity-bound LifecycleHandler, so if the
         * activity is destroyed within 100 ms the read is dropped and the callback is never
         * called.
         */
        override fun onImageAvailable(reader: ImageReader) {
            imageReader.setOnImageAvailableListener(null, null)
            virtualDisplay.release()
            // read the image after a short delay
            handler.postDelayed({
                val bitmap: Bitmap = imageToBitmap(imageReader)
                imageReader.close()
                callback.onSuccess(bitmap)
            }, 100L)
            projection.stop()
        }
    }

    /**
     * The caller picks requestCode and must match it in onActivityResult before calling
     * handleActivityResult.
     */
    fun requestScreenCapture(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
                getMediaProjectionManager(activity).createScreenCaptureIntent(), requestCode)
    }

    private fun getMediaProjectionManager(activity: Activity): MediaProjectionManager {
        return activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    fun handleActivityResult(
            activity: AppCompatActivity,
            resultCode: Int,
            data: Intent?,
            callback: Callback
    ) {
        // Any exception while setting up the projection, reader or display is reported as
        // onFailure rather than thrown.
        try {
            startCapture(activity, resultCode, data, callback)
        } catch (e: Exception) {
            callback.onFailure()
        }
    }

    private fun startCapture(
            activity: AppCompatActivity,
            resultCode: Int,
            data: Intent?,
            callback: Callback
    ) {
        // Created first so the capture's delayed read is bound to this activity's lifecycle.
        val handler = LifecycleHandler(activity)
        val resources = activity.resources
        val metrics = resources.displayMetrics
        val manager =
                activity.applicationContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                        as MediaProjectionManager
        // A cancelled consent dialog gives a non-OK result or null data, and both fail before any
        // projection exists.
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.onFailure()
            return
        }
        val projection = manager.getMediaProjection(resultCode, data) ?: run {
            callback.onFailure()
            return
        }
        // Full screen size in pixels, RGBA_8888, at most one image held; its surface becomes the
        // virtual display's output.
        val reader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels,
                PixelFormat.RGBA_8888, 1)
        val virtualDisplay = projection.createVirtualDisplay("ScreenCapture",
                metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null)
        // With a null handler, the listener runs on the calling thread's looper.
        reader.setOnImageAvailableListener(
                ImageAvailableListener(reader, virtualDisplay, projection, handler, callback), null)
    }

    /**
     * Plane rows may be padded past width * pixelStride. The buffer is therefore copied into a
     * bitmap widened by that padding and then cropped back to the real width.
     */
    fun imageToBitmap(imageReader: ImageReader): Bitmap {
        val image = imageReader.acquireLatestImage()
        val width = image.width
        val height = image.height
        val planes: Array<Image.Plane> = image.planes
        val buffer = planes[0].buffer
        val pixelStride: Int = planes[0].pixelStride
        val rowStride: Int = planes[0].rowStride
        // Example: width 1080, pixelStride 4, rowStride 4352 gives padding 32 bytes, which is 8
        // extra pixels, so the bitmap is 1088 wide before cropping.
        val rowPadding = rowStride - pixelStride * width
        val bitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height,
                Bitmap.Config.ARGB_8888)
        // The widened bitmap's row size equals rowStride, so each buffer row maps onto exactly one
        // bitmap row.
        bitmap.copyPixelsFromBuffer(buffer)
        val clippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height)
        // Closing the image after copying frees the reader's single image slot.
        image.close()
        return clippedBitmap
    }

    /**
     * 只能截取当前窗口，不能截取到系统窗口
     */
    fun captureWindowBitmap(activity: Activity): Bitmap? {
        return try {
            val window = activity.window
            val decorView = window.decorView
            val rootView = decorView.rootView
            val resources = activity.resources
            val metrics = resources.displayMetrics
            // ARGB_4444 halves memory compared with ARGB_8888 at the cost of colour depth; the
            // bitmap takes the display's density.
            val bitmap = Bitmap.createBitmap(metrics, rootView.width, rootView.height,
                    Bitmap.Config.ARGB_4444)
            bitmap.setHasAlpha(true)
            val canvas = Canvas(bitmap)
            rootView.draw(canvas)
            // 重要：TextureView下的content不能正常截图，需要手动处理
            val textureViews: MutableList<TextureView> = ArrayList()
            findTextureViews(rootView, textureViews)
            val xy = IntArray(2)
            for (textureView: TextureView in textureViews) {
                textureView.getLocationInWindow(xy)
                // getBitmap reads the TextureView's current frame, which is drawn over its window
                // position on the root canvas.
                canvas.drawBitmap(textureView.bitmap, xy[0].toFloat(), xy[1].toFloat(), null)
            }
            bitmap
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Breadth-first search: a TextureView is collected without scanning its children, and a root
     * that is neither TextureView nor ViewGroup adds nothing.
     */
    private fun findTextureViews(view: View, textureViews: MutableList<TextureView>) {
        if (view is TextureView) {
            textureViews.add(view)
            return
        }
        val queue: Queue<View> = LinkedList()
        if (view is ViewGroup) {
            queue.add(view)
        }
        while (!queue.isEmpty()) {
            val viewGroup: ViewGroup = queue.remove() as ViewGroup
            for (i in 0 until viewGroup.childCount) {
                val child: View = viewGroup.getChildAt(i)
                if (child is TextureView) {
                    textureViews.add(child)
                } else if (child is ViewGroup) {
                    queue.offer(child)
                }
            }
        }
    }

    /**
     * onSuccess runs on the main looper, because the LifecycleHandler created in startCapture
     * defaults to it.
     */
    interface Callback {
        fun onSuccess(bitmap: Bitmap)
        fun onFailure()
    }
}
