/*
 * Lays out the classroom content area for one of two modes by building a fresh ConstraintSet for
 * the remote video view and, at the same time, setting transforms directly on the right content
 * view. Mode 0 centers the video between the parent's start and guideline3 and between the
 * parent's top and guideline2, and resets the right content to full size. Any other mode centers
 * the video between guideline3 and the parent's end, and vertically in the parent. It also halves
 * the right content and shifts it up and left.
 */
@file:JvmName("ContentLayoutHelper")

package com.ss.android.ex.classroom.layout

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ss.android.exo.kid.R

fun applyContentLayout(mode: Int, mainContent: View, contentRightLayout: View, remoteVideoLayout: View) {
    // If mainContent is not a ConstraintLayout, nothing changes, not even the transforms on
    // contentRightLayout.
    if (mainContent is ConstraintLayout) {
        ConstraintSet().apply {
            // mode 0 keeps the right content at full size; any other mode shrinks it
            when (mode) {
                0 -> {
                    // A bias of 0.5 centers the view horizontally between the two anchors, and the
                    // Rtl variant mirrors them in right-to-left layouts.
                    centerHorizontallyRtl(remoteVideoLayout.id,
                        ConstraintSet.PARENT_ID, ConstraintSet.START, 0,
                        R.id.guideline3, ConstraintSet.END, 0, 0.5f)
                    centerVertically(remoteVideoLayout.id,
                        ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0,
                        R.id.guideline2, ConstraintSet.TOP, 0, 0.5f)

                    contentRightLayout.translationX = 0f
                    contentRightLayout.translationY = 0f
                    contentRightLayout.scaleX = 1f
                    contentRightLayout.scaleY = 1f
                }
                else -> {
                    centerHorizontallyRtl(remoteVideoLayout.id,
                        R.id.guideline3, ConstraintSet.END, 0,
                        ConstraintSet.PARENT_ID, ConstraintSet.END, 0, 0.5f)
                    // This overload centers between the parent's top and bottom.
                    centerVertically(remoteVideoLayout.id, ConstraintSet.PARENT_ID)

                    // For example, with mainContent at 1200×800, this gives translationX −600 and
                    // translationY −200.
                    contentRightLayout.translationX = -(mainContent.width / 2f)
                    contentRightLayout.translationY = -(mainContent.height / 4f)
                    contentRightLayout.scaleX = 0.5f
                    contentRightLayout.scaleY = 0.5f
                }
            }

        }.applyTo(mainContent)
    }
}
