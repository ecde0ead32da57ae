/*
 * Logs how each Glide drawable load for one path turns out, and changes nothing about the load
 * itself. Failures go to ExLog.e, with the GlideException attached when there is one, and
 * successes go to ExLog.d, both under the "ImageViewEx" tag. Both callbacks return false, so Glide
 * still hands the result or the failure to the target as usual.
 */
package com.ss.android.ex.ui.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog

/**
 * path appears only in the log messages, so create one listener per request to get the right path
 * in each line.
 */
class ImageLoadLogListener(private val path: String) : RequestListener<Drawable> {


    companion object {
        /**
         * Shared by every instance. While it is non-null, each method first asks
         * PatchProxy.isSupport; when that returns true, PatchProxy.accessDispatch runs instead of
         * the local body and its result is returned.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        if (changeQuickRedirect != null) {
            // isFirstResource is packed into the argument array as a Byte, 1 for true and 0 for
            // false, and the same array and type list are passed again to accessDispatch.
            val patchResult = PatchProxy.isSupport(arrayOf(e, model, target, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35376, arrayOf(GlideException::class.java, Any::class.java, Target::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)
            if (!patchResult) {
                if (e != null) {
                    ExLog.e("ImageViewEx", e,"failed,path:" + path)
                } else {
                    ExLog.e("ImageViewEx","failed,path:" + path)
                }
                return false
            }
            // The dispatched result is cast to Boolean, so anything else returned there throws a
            // ClassCastException.
            return PatchProxy.accessDispatch(arrayOf(e, model, target, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35376, arrayOf(GlideException::class.java, Any::class.java, Target::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE) as Boolean
        }
        // Glide may pass a null exception; in that case only the message is logged, without a
        // throwable.
        if (e != null) {
            ExLog.e("ImageViewEx", e,"failed,path:" + path)
        } else {
            ExLog.e("ImageViewEx","failed,path:" + path)
        }
        // Returning false marks the failure as not consumed here, so Glide goes on to call the
        // target's own failure handling.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf(resource, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35377, arrayOf(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE)
            if (!patchResult) {
                ExLog.d("ImageViewEx", "success,path:" + path)
                return false
            }
            return PatchProxy.accessDispatch(arrayOf(resource, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35377, arrayOf(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, java.lang.Boolean.TYPE), java.lang.Boolean.TYPE) as Boolean
        }
        // resource, model, target and dataSource are ignored; only the path is logged, and false
        // lets Glide set the drawable on the target normally.
        ExLog.d("ImageViewEx", "success,path:" + path)
        return false
    }

}
