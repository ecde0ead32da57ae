/*
 * Deferred step of AnimationHelper.staggerViews. When run, it sends list item index toward view
 * with the shared settings. The callback passed is the map entry keyed by that item, or null when
 * the map has none.
 */
package com.ss.android.ex.ui.animation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class StaggerRunnable(
        private val list: List<View>,
        private val index: Int,
        private val view: View,
        private val group: ViewGroup?,
        private val scale: Float,
        private val map: Map<ImageView, () -> Unit>,
        private val moveToGroup: Boolean
) : Runnable {
    override fun run() = AnimationHelper.animateToTarget(
            list[index], view, group, scale,
            map[list[index]], moveToGroup
    )
}
