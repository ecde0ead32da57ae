/*
 * Top-level helpers that load drawable resources and network images into an ImageView through
 * Glide. Each load reaches Glide only after ContextValidator accepts the view's context, and
 * otherwise it logs and returns without starting a request. Network loads build a request from
 * GlideHelper.forView(view).createRequest(url), size it with loadWidthDrawable at half, a third or
 * all of the screen width, then apply RequestOptions and call into(view). The placeholder variants
 * resolve drawables from the application context and pass them to loadNetImageInternal. That
 * function also adapts Glide's RequestListener to ImageLoadListener.
 */
package com.ss.android.ex.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.log.ExLog

/**
 * Robust patch hook for every top-level function in this file. When a patch is set for a function,
 * the PatchProxy guard at its top routes the call to the patch and returns without running the
 * body.
 */
@JvmField var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * 加载res图片，并设置圆角大小
 *
 * @param view 加载到的view
 * @param resId 加载的资源id
 * @param cornerDimenId 圆角大小的资源id
 */
fun loadResWithCorner(view: ImageView, @DrawableRes resId: Int, @DimenRes cornerDimenId: Int) {
    if (PatchProxy.isSupport(arrayOf(view, resId, cornerDimenId), null, changeQuickRedirect, true, 35342, arrayOf(ImageView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)){
        PatchProxy.accessDispatch(arrayOf(view, resId, cornerDimenId), null, changeQuickRedirect, true, 35342, arrayOf(ImageView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        return
    }
    // getDimensionPixelSize turns the dimen into whole pixels for the current density, so an 8dp
    // dimen on a 3x screen gives a radius of 24.
    loadResWithCornerActually(view, resId, view.resources.getDimensionPixelSize(cornerDimenId))
}

/**
 * Loads a drawable resource with centerCrop and rounds the corners by cornerRadius pixels only
 * when the radius is positive.
 */
fun loadResWithCornerActually(view: ImageView, @DrawableRes resId: Int, cornerRadius: Int) {
    if (PatchProxy.isSupport(arrayOf(view, resId, cornerRadius), null, changeQuickRedirect, true, 35343, arrayOf(ImageView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)){
        PatchProxy.accessDispatch(arrayOf(view, resId, cornerRadius), null, changeQuickRedirect, true, 35343, arrayOf(ImageView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
        return
    }
    if (!ContextValidator.isContextValid(view.context)) {
        ExLog.d("ImageViewEx", "context is invalid")
        return
    }
    val options = RequestOptions().centerCrop()
    if (cornerRadius > 0) {
        // transform replaces the centerCrop set above, so CenterCrop is repeated ahead of
        // RoundedCorners to keep cropping before rounding. A radius of 0 or less keeps the plain
        // centerCrop.
        options.transform(MultiTransformation<Bitmap>(CenterCrop(), RoundedCorners(cornerRadius)))
    }
    GlideHelper.with(view)
        .asDrawable()
        .applyRequestOptions(options)
        .setListener(ImageLoadLogListener("file:///drawable/$resId"))
        .loadInteger(resId)
        .into(view)
}

/**
 * Network load with no placeholder, error image, transformation or listener, so nothing is shown
 * while loading or after a failure.
 */
fun ImageView.loadNetImage(url: String) {
    if (PatchProxy.isSupport(arrayOf(this, url), null, changeQuickRedirect, true, 35350, arrayOf(ImageView::class.java, String::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(this, url), null, changeQuickRedirect, true, 35350, arrayOf(ImageView::class.java, String::class.java), Void.TYPE)
                return
            }
    loadNetImageInternal(this, url, null, null, null, null)
}

/**
 * 加载网络图片
 *
 * 按屏幕宽度的一半请求图片。
 *
 * @param view, 加载到的view
 * @param url, 加载的网络URL
 * @param place 占位图片
 *
 */
fun loadNetImageWithPlaceholder(view: ImageView, url: String, @DrawableRes place: Int) {
    if (PatchProxy.isSupport(arrayOf(view, url, place), null, changeQuickRedirect, true, 35351, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(view, url, place), null, changeQuickRedirect, true, 35351, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                return
            }
    // The drawable is resolved from the application context, not the view's, and that one instance
    // serves as both placeholder and error image. This lookup runs before any context check.
    val d = ContextCompat.getDrawable(AppContext.getContext(), place)
    loadNetImageInternal(view, url, d, d, null, null)
}

/**
 * Without this JvmName, the extension and the top-level function above would both map to the same
 * JVM signature (ImageView, String, int) and clash.
 */
@JvmName("loadNetImageWithPlaceholderOn")
fun ImageView.loadNetImageWithPlaceholder(url: String, @DrawableRes place: Int) = loadNetImageWithPlaceholder(this, url, place)

/**
 * 加载网络图片
 *
 * 按屏幕宽度的一半请求图片。
 *
 * @param view, 加载到的view
 * @param url, 加载的网络URL
 * @param placeholderId 占位图片
 * @param errorId 出错图片
 */
fun loadNetImageWithPlaceholders(
    view: ImageView,
    url: String,
    @DrawableRes placeholderId: Int,
    @DrawableRes errorId: Int,
    listener: ImageLoadListener?
) {
    if (PatchProxy.isSupport(arrayOf(view, url, placeholderId, errorId, listener), null, changeQuickRedirect, true, 35353, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ImageLoadListener::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(view, url, placeholderId, errorId, listener), null, changeQuickRedirect, true, 35353, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ImageLoadListener::class.java), Void.TYPE)
                return
            }
    // Unlike loadNetImageWithPlaceholder, the error image can differ from the placeholder and the
    // caller's listener is passed on. Both drawables still come from the application context.
    val placeholderDrawable = ContextCompat.getDrawable(AppContext.getContext(), placeholderId)
    val errorDrawable = ContextCompat.getDrawable(AppContext.getContext(), errorId)
    loadNetImageInternal(view, url, placeholderDrawable, errorDrawable, null, listener)
}

/**
 * Shared body of the placeholder and listener network loads. It builds the options, requests the
 * image at half the screen width and forwards Glide's callbacks to the optional ImageLoadListener.
 */
private fun loadNetImageInternal(
    view: ImageView,
    url: String,
    placeholder: Drawable?,
    error: Drawable?,
    transformation: BitmapTransformation?,
    listener: ImageLoadListener?
) {
    if (PatchProxy.isSupport(arrayOf(view, url, placeholder, error, transformation, listener), null, changeQuickRedirect, true, 35357, arrayOf(ImageView::class.java, String::class.java, Drawable::class.java, Drawable::class.java, BitmapTransformation::class.java, ImageLoadListener::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(view, url, placeholder, error, transformation, listener), null, changeQuickRedirect, true, 35357, arrayOf(ImageView::class.java, String::class.java, Drawable::class.java, Drawable::class.java, BitmapTransformation::class.java, ImageLoadListener::class.java), Void.TYPE)
                return
            }
    if (!ContextValidator.isContextValid(view.context)) {
        ExLog.d("ImageViewEx", "context is invalid")
        return
    }
    // Null drawables, as passed by loadNetImage, leave the request without a placeholder or error
    // image.
    val options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
    if (transformation != null) {
        options.transform(transformation)
    }
    // Half the screen width in pixels with integer division: a width of 1080 requests 540, and
    // 1081 also gives 540.
    GlideHelper.forView(view)
        .createRequest(url)
        .loadWidthDrawable(view.resources.displayMetrics.widthPixels / 2)
        .applyRequestOptions(options)
        .setListener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // The anonymous listener has no hook of its own, so this guard reads the
                // file-level changeQuickRedirect. isFirstResource is passed to the patch as byte 1
                // or 0.
                if (PatchProxy.isSupport(arrayOf(e, model, target, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35367, arrayOf(GlideException::class.java, Any::class.java, Target::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)){
                            return PatchProxy.accessDispatch(arrayOf(e, model, target, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35367, arrayOf(GlideException::class.java, Any::class.java, Target::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
                        }
                // Glide may pass a null exception, so an IllegalStateException stands in to
                // satisfy onError's non-null parameter. The elvis return runs only when there is
                // no listener. Both paths return false, so Glide still shows the error drawable
                // itself.
                listener?.onError(url, e ?: IllegalStateException("glide do not now why")) ?: return false
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (PatchProxy.isSupport(arrayOf(resource, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35368, arrayOf(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType)){
                            return PatchProxy.accessDispatch(arrayOf(resource, model, target, dataSource, (if (isFirstResource) 1 else 0).toByte()), this, changeQuickRedirect, false, 35368, arrayOf(Drawable::class.java, Any::class.java, Target::class.java, DataSource::class.java, Boolean::class.javaPrimitiveType), Boolean::class.javaPrimitiveType) as Boolean
                        }
                // Success is reported with the url the caller passed, not the model Glide loaded.
                // Returning false lets Glide still set the drawable on the view.
                listener?.onSuccess(url) ?: return false
                return false
            }

        })
        .into(view)
}

/**
 * 加载网络图片，将会按屏幕宽度的1/3请求图片资源，并根据scaleType设置glide的加载配置。
 * 如果有需要，可以传递 placeholderId 占位图片
 *
 * @param view, 加载到的view
 * @param url : 需要加载的网络URL
 * @param scaleType : 这个值将会设置到glide的加载的配置上。
 * @see loadNetImage
 */
fun loadNetImageScaled(
    view: ImageView,
    url: String?,
    @DrawableRes placeholderId: Int = -1,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER
) {
    if (PatchProxy.isSupport(arrayOf(view, url, placeholderId, scaleType), null, changeQuickRedirect, true, 35359, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType, ImageView.ScaleType::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(view, url, placeholderId, scaleType), null, changeQuickRedirect, true, 35359, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType, ImageView.ScaleType::class.java), Void.TYPE)
                return
            }
    // Unlike loadNetImageInternal, no listener is attached and the url may be null; createRequest
    // receives it as it is.
    if (!ContextValidator.isContextValid(view.context)) {
        ExLog.d("ImageViewEx", "context is invalid")
        return
    }
    val options = RequestOptions().placeholder(placeholderId)
    // Only CENTER_INSIDE changes the crop. CENTER_CROP, the default CENTER and every other scale
    // type get centerCrop.
    when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> options.centerCrop()
        ImageView.ScaleType.CENTER_INSIDE -> options.centerInside()
        else -> options.centerCrop()
    }

    // A third of the screen width, so 1080 pixels requests 360.
    GlideHelper.forView(view)
        .createRequest(url)
        .loadWidthDrawable(view.resources.displayMetrics.widthPixels / 3)
        .applyRequestOptions(options)
        .into(view)
}

/**
 * 按屏幕宽度加载网络图片，并根据scaleType设置glide的加载配置。
 */
fun preloadNetImageScaled(
    view: ImageView,
    url: String?,
    @DrawableRes placeholderId: Int = -1,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER
) {
    if (PatchProxy.isSupport(arrayOf(view, url, placeholderId, scaleType), null, changeQuickRedirect, true, 35361, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType, ImageView.ScaleType::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(view, url, placeholderId, scaleType), null, changeQuickRedirect, true, 35361, arrayOf(ImageView::class.java, String::class.java, Int::class.javaPrimitiveType, ImageView.ScaleType::class.java), Void.TYPE)
                return
            }
    if (!ContextValidator.isContextValid(view.context)) {
        ExLog.d("ImageViewEx", "context is invalid")
        return
    }

    val options = RequestOptions().placeholder(placeholderId)
    // Here CENTER_CROP maps to fitCenter, and so do the default CENTER and every type other than
    // CENTER_INSIDE, which keeps centerInside.
    when (scaleType) {
        ImageView.ScaleType.CENTER_CROP -> options.fitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> options.centerInside()
        else -> options.fitCenter()
    }

    // Requests the full screen width. DiskCacheStrategy.DATA stores only the retrieved source data
    // on disk, not the transformed result.
    GlideHelper.forView(view).createRequest(url)
        .loadWidthDrawable(view.resources.displayMetrics.widthPixels)
        .applyRequestOptions(options)
        .setDiskCacheStrategy(DiskCacheStrategy.DATA)
        .into(view)
}

/**
 * 加载res图片
 */
fun loadResImage(view: ImageView, @DrawableRes resId: Int) {
    if (PatchProxy.isSupport(arrayOf(view, resId), null, changeQuickRedirect, true, 35363, arrayOf(ImageView::class.java, Int::class.javaPrimitiveType), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(view, resId), null, changeQuickRedirect, true, 35363, arrayOf(ImageView::class.java, Int::class.javaPrimitiveType), Void.TYPE)
                return
            }
    if (!ContextValidator.isContextValid(view.context)) {
        ExLog.d("ImageViewEx", "context is invalid")
        return
    }
    // No options or listener are set, so Glide falls back to its defaults and to the
    // transformation it derives from the view's scale type.
    GlideHelper.with(view)
        .load(resId)
        .into(view)
}
