/*
 * Draws the whole source bitmap scaled into the inner rectangle of a same-size bitmap taken from
 * Glide's pool. The four padding values also make up the disk cache key, equals and hashCode, so
 * Glide treats equal paddings as one transformation.
 */
package com.ss.android.ex.ui.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that keeps the output size and draws the image inset by the given padding
 * (left, top, right, bottom, in pixels), leaving the border transparent.
 */
class ImagePadding(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // outWidth and outHeight are not used, and a source with no config falls back to
        // ARGB_8888.
        val result = pool.get(width, height, toTransform.config ?: Bitmap.Config.ARGB_8888)
        // A pooled bitmap can still hold old pixels, so clearing it to transparent is what leaves
        // the border empty.
        result.eraseColor(0)
        // maxOf keeps the rectangle from turning inside out: width 100 with left 60 and right 60
        // gives a right edge of 60, an empty rectangle that draws nothing.
        Canvas(result).drawBitmap(toTransform, null,
                Rect(left, top, maxOf(left, width - right), maxOf(top, height - bottom)), null)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ImagePadding($left,$top,$right,$bottom)".toByteArray())
    }

    override fun equals(other: Any?) =
            other is ImagePadding && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode() = ((left * 31 + top) * 31 + right) * 31 + bottom
}
