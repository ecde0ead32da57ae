/*
 * Animates RecyclerView item removal and insertion by fading item views out and in, and turns off
 * change animations. A removal fades the view to zero alpha. Its listener reports start and finish
 * to the base animator, drops the holder from mRemoveAnimations, and signals overall completion
 * once nothing is running. Additions start at zero alpha in preAnimateAddImpl and then fade to
 * full opacity. Durations, the interpolator and per-item delays come from the base class.
 */
package com.ss.android.ex.home.medal.anim

import android.util.Log
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.internal.ViewHelper

class MedalItemAnimator : NoAlphaBaseAnimator() {
    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder?) {
        Log.d("exkid", "animateRemoveImpl for position ${holder?.adapterPosition}")
        holder?.itemView?.let {
            animateRemoveWithAlpha(it, holder)
        }
    }

    /**
     * The listener carries the bookkeeping for this removal, and getRemoveDelay lets the base
     * class stagger several removals.
     */
    private fun animateRemoveWithAlpha(view: View, holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(view)
                .alpha(0f)
                .setDuration(removeDuration)
                .setInterpolator(mInterpolator)
                .setListener(DefaultRemoveVpaListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start()
    }

    // Added items start fully transparent and fade in
    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder?) {
        ViewCompat.setAlpha(holder!!.itemView, 0f)
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder?) {
        Log.d("exkid", "animateAddImpl for position ${holder?.adapterPosition}")
        holder?.itemView?.let {
            animateAddWithAlpha(it, holder)
        }
    }

    inner class DefaultRemoveVpaListener(@JvmField var mViewHolder: RecyclerView.ViewHolder?) : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {
            dispatchRemoveStarting(mViewHolder)
        }

        override fun onAnimationCancel(view: View) {
            // Resets the view's animated properties so that a recycled view is not left
            // transparent.
            ViewHelper.clear(view)
        }

        override fun onAnimationEnd(view: View) {
            ViewHelper.clear(view)
            dispatchRemoveFinished(mViewHolder)
            // The holder is dropped from tracking before the running check, so this finished
            // animation no longer counts as running.
            mRemoveAnimations.remove(mViewHolder)
            dispatchFinishedWhenDone()
        }

        private fun dispatchFinishedWhenDone() {
            if (!isRunning()) {
                dispatchAnimationsFinished()
            }
        }
    }


    private fun animateAddWithAlpha(view: View, holder: RecyclerView.ViewHolder) {
        ViewCompat.animate(view).alpha(1f).setDuration(addDuration)
                .setInterpolator(mInterpolator)
                .setListener(DefaultAddVpaListener(holder))
                .setStartDelay(getAddDelay(holder)).start()
    }

    /**
     * Returning false tells RecyclerView that no change animation was scheduled, so changed items
     * update without animating.
     */
    override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        return false
    }
}
