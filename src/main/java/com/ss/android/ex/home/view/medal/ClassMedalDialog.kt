/*
 * A full-screen dialog that shows one ClassMedalData. Its init block sets the layout, fills the
 * texts and blurred background, starts the looping light animations, scales the medal animation in
 * and fades the container in, all at construction. The medal image is loaded from its URL by Glide
 * and arrives after the Lottie animation has started; it then replaces the "image_0" bitmap of
 * that animation. Every method starts with the PatchProxy guard: when isSupport reports a patch,
 * the call goes to accessDispatch and the method's own body is skipped. The close button is the
 * only dismissal path wired up here.
 */
package com.ss.android.ex.home.view.medal

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.animation.Animation
import android.view.animation.PathInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.utils.BackgroundBlur
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.dialog_class_medal_detail_layout.*

class ClassMedalDialog(data: ClassMedalData, context: Activity) : ExFullDialog(context, R.style.ExDialogFull_NoDim) {
    // Shared by every guard in this class, including the ones inside the Glide target and the
    // update listener.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    val medalData: ClassMedalData = data
    val activity: Activity = context

    // Used both as the decode width and as the override size, so the bitmap put into "image_0" is
    // requested at 640 by 640.
    private val LOTTIE_RES_WIDTH: Int = 640
    private val LOTTIE_RES_HEIGHT: Int = 640

    init {
        // Must run first: every later call reaches its views through the synthetic properties of
        // this layout.
        setContentView(R.layout.dialog_class_medal_detail_layout)
        bindMedalInfo()
        startLightAnimations()
        playEnterAnimation()
        fadeInContainer()

        imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun bindMedalInfo() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27388, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27388, arrayOf(), Void.TYPE);
            return
        }
        // The blur is taken from the activity's window, so it reflects what the activity shows
        // when the dialog is built.
        BackgroundBlur.blurBackground(activity, activity.window, imgBg)
        tintLights()
        txtMedalName.text = medalData.medalName
        txtGotWay.text = medalData.desc
        txtGotTime.text = medalData.gotTime
        loadLottieAnimation()
    }

    private fun tintLights() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27389, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27389, arrayOf(), Void.TYPE);
            return
        }
        // With DST_IN the result is the light image times the source alpha, so an alpha of 0x73
        // (115 of 255, about 45%) draws each light at roughly 45% opacity and keeps its own
        // colours.
        val lightColor = Color.parseColor("#73000000")
        lightLeft.setColorFilter(lightColor, PorterDuff.Mode.DST_IN)
        lightMiddle.setColorFilter(lightColor, PorterDuff.Mode.DST_IN)
        lightRight.setColorFilter(lightColor, PorterDuff.Mode.DST_IN)
    }

    private fun loadLottieAnimation() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27390, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27390, arrayOf(), Void.TYPE);
            return
        }

        lottieClassMedal.loadSdRes("home_class_medal_dialog.json", "home_class_medal_dialog")
        lottieClassMedal.playAnimation()

        lottieClassMedal.playAnimation()
        // The request runs asynchronously, so the animation plays with its bundled image until
        // onResourceReady swaps the downloaded bitmap in.
        GlideHelper.forView(lottieClassMedal)
            .createRequest(medalData.medalUrl)
            .loadWidthBitmap(LOTTIE_RES_WIDTH)
            .override(LOTTIE_RES_WIDTH, LOTTIE_RES_HEIGHT)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (PatchProxy.isSupport(arrayOf(resource, transition), this, changeQuickRedirect, false, 27396, arrayOf(Bitmap::class.java, Transition::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(resource, transition), this, changeQuickRedirect, false, 27396, arrayOf(Bitmap::class.java, Transition::class.java), Void.TYPE);
                        return
                    }
                    // "image_0" is the image asset id that the downloaded medal bitmap replaces in
                    // the loaded animation.
                    lottieClassMedal.updateBitmap("image_0", resource)
                }
            })
    }

    private fun playEnterAnimation() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27391, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27391, arrayOf(), Void.TYPE);
            return
        }
        // Grows from nothing to full size around the view's centre (pivots at 0.5 of its own width
        // and height) over 400 ms.
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val interpolator = ElasticInterpolator(1.43f)
        animation.interpolator = interpolator
        animation.duration = 400
        lottieClassMedal.startAnimation(animation)
    }

    private fun fadeInContainer() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27392, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27392, arrayOf(), Void.TYPE);
            return
        }
        // Drives container alpha from 0 to 1 over 180 ms; the cast to Float holds because the
        // animator was built with ofFloat.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { animation ->
            if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 27398, arrayOf(ValueAnimator::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 27398, arrayOf(ValueAnimator::class.java), Void.TYPE);
                return@addUpdateListener
            }
            val alpha = animation.animatedValue as Float
            container.alpha = alpha
        }
        animator.duration = 180
        animator.start()
    }


    private fun startLightAnimations() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27393, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27393, arrayOf(), Void.TYPE);
            return
        }
        // With no pivot given, the rotation turns about the view's top-left corner, swinging from
        // +10 to -10 degrees.
        val leftLightAnimation = RotateAnimation(10f, -10f)
        configureLoopAnimation(leftLightAnimation)
        lightLeft.startAnimation(leftLightAnimation)

        lightRight.measure(0, 0)
        // Pivot at the top-right corner (x at 1 of its own width, y at 0), mirroring the left
        // light's swing from -10 to +10 degrees.
        val rightLightAnimation = RotateAnimation(-10f, 10f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        configureLoopAnimation(rightLightAnimation)
        lightRight.startAnimation(rightLightAnimation)

        // Shrinks to 80% and back, anchored at the top centre so the light's top edge stays in
        // place.
        val scaleAnimation = ScaleAnimation(1f, .8f, 1f, .8f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0f)
        configureLoopAnimation(scaleAnimation)
        lightMiddle.startAnimation(scaleAnimation)
    }

    private fun configureLoopAnimation(animation: Animation) {
        if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 27394, arrayOf(Animation::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 27394, arrayOf(Animation::class.java), Void.TYPE);
            return
        }
        // The ValueAnimator constants hold the same values as Animation.INFINITE and
        // Animation.REVERSE (-1 and 2), so each light loops forever: 1250 ms one way, 1250 ms
        // back, 2.5 s per full cycle. Nothing in this class stops these loops.
        animation.repeatCount = ValueAnimator.INFINITE
        animation.repeatMode = ValueAnimator.REVERSE
        animation.duration = 1250
        // A cubic Bézier with control points (0.33, 0) and (0.67, 1) gives a symmetric ease-in-out
        // on each leg.
        val interpolator = PathInterpolator(0.33f, 0f, 0.67f, 1f)
        animation.interpolator = interpolator
    }


}
