/*
 * A Glide request listener that copies each successfully loaded drawable into the shared
 * BookPageAnimator.pageBackground. Both callbacks return false, so Glide still delivers the loaded
 * image or the error drawable to the target as usual.
 */
package com.ss.android.ex.book.view

import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.utils.BookPageAnimator

internal class DrawableListener : RequestListener<Drawable> {
    /**
     * A failed load leaves pageBackground unchanged.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(drawable: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // isFirstResource goes into the argument array as a byte, 1 or 0.
        if (PatchProxy.isSupport(arrayOf(drawable, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 18821, arrayOf(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf(drawable, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 18821, arrayOf(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE) as Boolean
        }
        Log.d("exkid", "set leftPageDrawable for book detail")
        // Each successful load overwrites the previous value, so the request that finishes last
        // decides what pageBackground holds.
        BookPageAnimator.pageBackground = drawable
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
