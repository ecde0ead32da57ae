/*
 * Pairs a view with a url and turns them into Glide requests. Before loading, ImageUrlHolder
 * appends a size suffix to the url so the image is fetched at the requested width or height. Each
 * load method starts a new request from GlideRequests.withView(view), and the bitmap variant first
 * switches to asBitmap. The returned request is not started yet: callers add options and a
 * listener, then call into.
 */
package com.ss.android.ex.ui.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.glide.GlideRequest
import com.ss.android.ex.glide.GlideRequests

/**
 * Description: 按尺寸拼接Url并创建glide请求
 */
internal class ImageRequest(@JvmField val view: View, @JvmField val url: String) {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * With widthPx 540, a.jpg loads as a.jpg~540x0.image. A url that already carries a size or
     * noop suffix is loaded unchanged.
     */
    fun loadWidthDrawable(widthPx: Int): GlideRequest<Drawable> {
        if (PatchProxy.isSupport(arrayOf(widthPx), this, changeQuickRedirect, false, 35323, arrayOf(Int::class.javaPrimitiveType), GlideRequest::class.java)){
                    return PatchProxy.accessDispatch(arrayOf(widthPx), this, changeQuickRedirect, false, 35323, arrayOf(Int::class.javaPrimitiveType), GlideRequest::class.java) as GlideRequest<Drawable>
                }
        return GlideRequests.withView(view)
            .load(ImageUrlHolder.appendWidth(widthPx, url))
    }

    /**
     * Same width suffix as loadWidthDrawable, but decoded as a Bitmap and loaded through
     * loadString.
     */
    fun loadWidthBitmap(widthPx: Int): GlideRequest<Bitmap> {
        if (PatchProxy.isSupport(arrayOf(widthPx), this, changeQuickRedirect, false, 35324, arrayOf(Int::class.javaPrimitiveType), GlideRequest::class.java)){
                    return PatchProxy.accessDispatch(arrayOf(widthPx), this, changeQuickRedirect, false, 35324, arrayOf(Int::class.javaPrimitiveType), GlideRequest::class.java) as GlideRequest<Bitmap>
                }
        return GlideRequests.withView(view)
            .asBitmap()
            .loadString(ImageUrlHolder.appendWidth(widthPx, url))
    }

    /**
     * widthPx is used as the height here: 300 turns a.jpg into a.jpg~0x300.image.
     */
    fun loadHeightDrawable(widthPx: Int): GlideRequest<Drawable> {
        if (PatchProxy.isSupport(arrayOf(widthPx), this, changeQuickRedirect, false, 35326, arrayOf(Int::class.javaPrimitiveType), GlideRequest::class.java)){
                    return PatchProxy.accessDispatch(arrayOf(widthPx), this, changeQuickRedirect, false, 35326, arrayOf(Int::class.javaPrimitiveType), GlideRequest::class.java) as GlideRequest<Drawable>
                }
        return GlideRequests.withView(view)
            .load(ImageUrlHolder.appendHeight(widthPx, url))
    }
}
