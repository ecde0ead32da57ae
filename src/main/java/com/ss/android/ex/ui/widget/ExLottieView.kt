/*
 * Wraps a Lottie view so that playing, pausing and loading happen only once GeckoResources reports
 * Lottie resources ready. loadSdRes resolves the JSON file under the "lottie" type and passes a
 * file stream to setAnimation. It can install AssetImageLoader so image assets are read from the
 * same package. When resources are not ready, it registers LottieGroupManager's update listener
 * and logs a failed show instead. AnimEndListener detaches itself on the first end event, so each
 * completion callback runs once.
 */
package com.ss.android.ex.ui.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset
import com.bytedance.common.utility.io.IoUtils
import com.ss.android.ex.GeckoResources
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.lottie.LottieGroupManager
import com.ss.android.ex.monitor.event.GeckoEventHelper
import java.io.FileInputStream

open class ExLottieView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LottieAnimationView(context, attrs, defStyleAttr) {

    // While resources are not ready the call is dropped silently, with no error and no playback.
    override fun playAnimation() {
        if (GeckoResources.instance.isLottieReady()) {
            super.playAnimation()
        }
    }

    override fun pauseAnimation() {
        if (GeckoResources.instance.isLottieReady()) {
            super.pauseAnimation()
        }
    }

    class AnimEndListener(val animView: LottieAnimationView, private val onLottieComplete: () -> Unit) :
        Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator?) {}

        /**
         * The listener unregisters before invoking the callback, so replaying the animation does
         * not fire the same completion again.
         */
        override fun onAnimationEnd(animation: Animator?) {
            animView.removeAnimatorListener(this)
            onLottieComplete()
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    }

    fun loadSdRes(
        jsonName: String,
        packageName: String = "",
        needImage: Boolean = true,
        needCache: Boolean = true
    ) {
        if (GeckoResources.instance.isLottieReady()) {
            GeckoEventHelper.logLottieShowResult("succeeded", jsonName)

            background = null

            val filePath = GeckoResources.instance.getFilePath(jsonName, packageName, "lottie")
            try {
                val stream = FileInputStream(filePath)
                // When needCache is false the key is null, so the parsed composition is not cached
                // under the file path.
                val cacheKey = if (needCache) filePath else null
                setAnimation(stream, cacheKey)
            } catch (e: Exception) {
                ExLog.e("LottieAnimationView", e.toString())
            }

            if (needImage) {
                setImageAssetDelegate(AssetImageLoader(packageName))
            }
        } else {
            // No animation is set on this path, so the view keeps whatever it showed before.
            LottieGroupManager.registerUpdateListener()
            GeckoEventHelper.logLottieShowResult("failed", jsonName)
        }
    }

    fun addAnimCompleteListener(onCompleted: () -> Unit) {
        addAnimatorListener(AnimEndListener(this) { onCompleted() })
    }

    class AssetImageLoader(private val packageName: String) : ImageAssetDelegate {
        override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
            val name = asset.fileName

            var bmp: Bitmap? = null

            // Image assets are looked up in the same package and type as the JSON, keyed by the
            // asset's file name.
            val filePath = GeckoResources.instance.getFilePath(name, packageName, "lottie")

            var stream: FileInputStream? = null
            try {
                stream = FileInputStream(filePath)
                bmp = BitmapFactory.decodeStream(stream)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs after both success and exceptions, so a failed open or decode yields a
                // blank 1x1 bitmap.
                if (bmp == null) {
                    // fall back to a 1x1 placeholder instead of returning null
                    bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                }
                IoUtils.close(stream)
            }

            return bmp
        }
    }
}
