/*
 * Inflates item_study_source into this LinearLayout and fills it through render with a looping
 * Lottie animation and a title, both given as resource ids.
 */
package com.ss.android.ex.majorextend.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.item_study_source.view.*

class CourseEntranceView : LinearLayout {
    // Holds the Robust redirect object. While it is null, the PatchProxy check at the top of
    // render falls through and the method runs its own body.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Each constructor inflates the same layout with this view as the parent, so entranceAnimLav
    // and entranceTitleTv exist before render is called.
    constructor(context: Context) : super(context) {
        LinearLayout.inflate(getContext(), R.layout.item_study_source, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LinearLayout.inflate(getContext(), R.layout.item_study_source, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LinearLayout.inflate(getContext(), R.layout.item_study_source, this)
    }

    fun render(lottieRes: Int, entranceTitle: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(lottieRes, entranceTitle), this, changeQuickRedirect, false, 29201, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(lottieRes, entranceTitle), this, changeQuickRedirect, false, 29201, arrayOf(Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        // lottieRes is the animation's resource id. With INFINITE and RESTART, the animation jumps
        // back to its first frame on every loop and never ends by itself.
        entranceAnimLav.setAnimation(lottieRes)
        entranceAnimLav.repeatCount = ValueAnimator.INFINITE
        entranceAnimLav.repeatMode = LottieDrawable.RESTART
        entranceAnimLav.playAnimation()
        entranceTitleTv.setText(entranceTitle)
    }
}
