package com.ss.android.ex.ui.animation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class StaggerRunnable(
        private val list: List<View>,
        private val i: Int,
        private val view: View,
        private val group: ViewGroup?,
        private val f: Float,
        private val map: Map<ImageView, () -> Unit>,
        private val z: Boolean
) : Runnable {
    /**
     * A list item that has no entry in map gets a null callback.
     */
    override fun run() = AnimationHelper.animateToTarget(
            list[i], view, group, f,
            map[list[i]], z
    )
}
