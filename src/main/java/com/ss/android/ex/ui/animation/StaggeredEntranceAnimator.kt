/*
 * Fades and slides in views the first time their adapter positions are animated, staggering the
 * start by grid row. animateView hides a new view at once and posts a ShowTask to the main
 * handler. The task then runs a 180 fade and an elastic slide together. shownPositions and
 * finished are shared across calls, so one instance should serve one list.
 */
package com.ss.android.ex.ui.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.ui.DisplayUtils

/**
 * 用于展示 RecyclerView 的 View 的动画
 */
class StaggeredEntranceAnimator {

    /**
     * Positions already scheduled; cleared once a repeat is seen.
     */
    private var shownPositions = mutableSetOf<Int>()
    private var finished = false

    fun animateView(view: View, adapterPosition: Int, spanCount: Int) {
        if (PatchProxy.isSupport(arrayOf(view, adapterPosition, spanCount), this, changeQuickRedirect, false, 34562,
                arrayOf(View::class.java, Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view, adapterPosition, spanCount), this, changeQuickRedirect, false, 34562,
                arrayOf(View::class.java, Int::class.java, Int::class.java), Void.TYPE)
            return
        }
        // The first repeated position sets finished and clears the set. After that every call
        // takes the else branch, and no later view is animated. spanCount must be non-zero or the
        // division throws. Example: spanCount 2 and position 5 give row 2, so the delay is 180 +
        // 160 = 340.
        if (!shownPositions.contains(adapterPosition) && !finished) {
            view.alpha = 0f
            shownPositions.add(adapterPosition)
            val row = adapterPosition / spanCount
            AppUtil.getMainHandler().postDelayed(ShowTask(view), 180 + (row * 80).toLong())
        } else {
            finished = true
            shownPositions.clear()
        }
    }


    // ////////////////////////////////////////////////////////////////////////
    // 动画
    class ShowTask(private val view: View) : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34564,
                    arrayOf(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34564,
                    arrayOf(), Void.TYPE)
                return
            }
            // AnimatorBuilder.animator is nullable. When it is null, only the alpha fade runs and
            // the view still becomes visible.
            val slide = AnimatorBuilder()
                .target(view)
                .slideIn(0, DisplayUtils.dpToPxDeprecated(AppContext.getContext(), 300f).toFloat())
                .duration(618)
                .interpolator(ElasticInterpolator(1.204f))
                .animator
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                duration = 180
                interpolator = LinearInterpolator()
            }
            alpha.start()
            slide?.start()
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
