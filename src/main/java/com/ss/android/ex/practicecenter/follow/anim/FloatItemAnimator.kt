/*
 * Plays a shake on each item view that RecyclerView adds, through the BaseItemAnimator add hook.
 */
package com.ss.android.ex.practicecenter.follow.anim

import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.practicecenter.follow.adapter.LessonAdapter
import com.ss.android.ex.ui.animation.ShakeAnimator
import com.ss.android.exo.kid.R
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class FloatItemAnimator : BaseItemAnimator() {

    public override fun animateAddImpl(holder: RecyclerView.ViewHolder?) {
        holder?.itemView?.let {
            // Duration comes from LessonAdapter settings and the shake distance from a pixel
            // dimension; a null holder or view skips it.
            val duration = LessonAdapter.SETTINGS.floatAnimDuration()
            val deltaXInDP = AppContext.getDimensionPixelSize(R.dimen.float_anim_translationY).toFloat()
            ShakeAnimator(it, true, duration, deltaXInDP).apply {
                // Linear timing keeps the shake at constant speed.
                setInterpolator(LinearInterpolator())
                start()
            }
        }
    }

    public override fun animateRemoveImpl(holder: RecyclerView.ViewHolder?) {

    }
}
