/*
 * Plays an entrance animation on Epoxy items the first time each adapter position is bound.
 * onModelBound sets the view's alpha to 0 and posts a FadeInTask with a delay that grows by row.
 * The task fades the view to full alpha over 180 and plays an elastic slide from AnimatorBuilder.
 * Once any position binds a second time, the listener stops animating for good, so later binds
 * leave views as they are.
 */
package com.ss.android.ex.ui.animation

import android.view.View
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.EpoxyModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.ui.DisplayUtils
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

/**
 * 用于在 RecyclerView 的每一个 item 出现时显示这个 item
 * <p>
 * 某个位置再次出现后就不再执行展示的逻辑
 */
class StaggeredEntranceListener<V : View, VM : EpoxyModel<V>>(@JvmField val spanCount: Int) : OnModelBoundListener<VM, V> {

    private var shownPositions = mutableSetOf<Int>()
    private var finished = false

    /**
     * A null view returns before any state changes, so that position can still be animated on a
     * later bind.
     */
    override fun onModelBound(model: VM?, view: V?, adapterPosition: Int) {
        if (PatchProxy.isSupport(arrayOf(model, view, adapterPosition), this, changeQuickRedirect,
                false, 34544, arrayOf(EpoxyModel::class.java, View::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(model, view, adapterPosition), this, changeQuickRedirect,
                false, 34544, arrayOf(EpoxyModel::class.java, View::class.java, Int::class.java), Void.TYPE)
            return
        }
        if (view == null) {
            return
        }
        // The delay is 180 plus 80 per row, with the row taken as position / spanCount. For
        // example, spanCount 3 and position 7 give row 2 and a delay of 340. A spanCount of 0
        // makes the division throw. The first repeat sets finished and empties the set, and
        // finished is never reset.
        if (!shownPositions.contains(adapterPosition) && !finished) {
            view.alpha = 0f
            shownPositions.add(adapterPosition)
            val row = adapterPosition / spanCount
            AppUtil.getMainHandler().postDelayed(FadeInTask(view), 180 + (row * 80).toLong())
        } else {
            finished = true
            shownPositions.clear()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    class FadeInTask(private val view: View) : Runnable {
        override fun run() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 34546,
                    arrayOf(), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 34546,
                    arrayOf(), Void.TYPE)
                return
            }
            // The alpha animator below always ends at 1, so a null slide animator leaves the view
            // visible but not moved.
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

}
