/*
 * Hides the home screen's left tip container once an AnimatorBuilder animation reports its end.
 */
package com.ss.android.ex.home

import android.widget.FrameLayout
import com.ss.android.ex.ui.animation.AnimatorBuilder
import com.ss.android.ex.ui.invisible
import com.ss.android.exo.kid.R

class LeftTipAnimationListener(private val activity: MainActivity) : AnimatorBuilder.AnimatorEndListener {
    override fun onEnd() {
        // Looked up again on each end callback rather than cached.
        val flHomeLeftTip = activity.findViewById<FrameLayout>(R.id.flHomeLeftTip)
        flHomeLeftTip.invisible()
    }
}
