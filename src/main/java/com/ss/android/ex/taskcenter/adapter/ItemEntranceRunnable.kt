/*
 * Plays the entrance animation for one list row. TaskListAdapter sets the row's alpha to 0 and
 * posts this runnable on the main handler, with a delay. run then fades the item view in while
 * sliding it into place. Both animators start in the same call, so the fade and the slide run
 * together.
 */
package com.ss.android.ex.taskcenter.adapter

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.animation.AnimatorBuilder
import com.ss.android.ex.ui.animation.ElasticInterpolator

internal class ItemEntranceRunnable(private val holder: RecyclerView.ViewHolder) : Runnable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun run() {
        if (PatchProxy.isSupport(
                arrayOf<Any>(), this, changeQuickRedirect, false, 33357,
                arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 33357,
                    arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Slides the item view in across 300 dp converted to pixels, over 618 ms with an elastic
        // curve.
        val headerAnimator = AnimatorBuilder()
            .target(holder.itemView)
            .slideIn(
                0,
                DisplayUtils.dpToPxDeprecated(
                    AppContext.getContext(),
                    300f
                ).toFloat()
            )
            .duration(618)
            .interpolator(ElasticInterpolator(1.204f))
            .animator

        // The fade takes only 180 ms, so the row is fully opaque well before the slide ends.
        val alphaAnimator: ObjectAnimator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0f, 1f)
        alphaAnimator.duration = 180
        alphaAnimator.interpolator = LinearInterpolator()
        alphaAnimator.start()

        // The builder's animator is nullable, so the slide starts only when one was built; the
        // fade runs either way.
        headerAnimator?.start()
    }
}
