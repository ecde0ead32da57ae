/*
 * Lottie button view that shows a normal shop animation and, on request, plays a buy animation
 * before going back to the normal one. The constructor loads the normal animation and its image
 * folder. playMallAnimOneShot swaps both to the buy assets, starts playback and registers a
 * listener. On that listener's first repeat callback it restores the normal assets and restarts.
 * Each method first checks the shared changeQuickRedirect in the companion.
 */
package com.ss.android.ex.home.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

internal class StudentMallView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
    LottieAnimationView(context, attrs, defStyle) {

    // The animation resource and its image assets folder are set as a pair, so they must always
    // name the same animation.
    init {
        setAnimation(R.raw.shop_bt_normal)
        imageAssetsFolder = "shop_bt_normal"
    }

    fun playMallAnimOneShot() {
        // If PatchProxy supports a redirect for this method on changeQuickRedirect, accessDispatch
        // handles the call and the body below is skipped.
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27284, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27284, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Each call's listener captures its own flag, so only that listener's first repeat
        // switches back and later repeats do nothing.
        var onlyPlayOnce = true
        setAnimation(R.raw.shop_bt_buy)
        imageAssetsFolder = "shop_bt_buy"
        playAnimation()
        // The switch back runs on the repeat callback, not on end, so it happens only if the buy
        // animation repeats. Each call adds one more listener.
        addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
                if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 27287, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 27287, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
                    return
                }
                if (onlyPlayOnce) {
                    onlyPlayOnce = false
                    // 回到上一个动画
                    setAnimation(R.raw.shop_bt_normal)
                    imageAssetsFolder = "shop_bt_normal"
                    playAnimation()
                }
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
