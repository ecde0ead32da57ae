/*
 * Lottie animation view that, like the other Ex views, wraps click listeners in ClickSoundListener
 * so the click sound plays first. It also nests LottieEndListener, a one-shot animator listener
 * that detaches itself from its view when an animation ends and then runs a completion callback.
 */
package com.ss.android.ex.ui.sound

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ExLottieAnimationView : LottieAnimationView {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnClickListener(l: View.OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36061,
                        arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36061,
                    arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)
            return
        }
        // Null listeners are wrapped too, so a click plays the sound even with nothing to forward
        // to.
        super.setOnClickListener(ClickSoundListener(l))
    }


    /**
     * animView must be the view this listener was added to, because onAnimationEnd removes the
     * listener from animView only. Passed any other view, it stays attached to the view it was
     * really added to.
     */
    class LottieEndListener(val animView: LottieAnimationView,
                            private val onLottieComplete: () -> Unit) : Animator.AnimatorListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            if (PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 36064,
                            arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 36064,
                        arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                return
            }
            // Removing before invoking makes the callback fire once per attachment. A callback
            // that restarts the animation will not trigger itself again unless it adds a new
            // listener.
            animView.removeAnimatorListener(this)
            onLottieComplete.invoke()
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }

    }
}
