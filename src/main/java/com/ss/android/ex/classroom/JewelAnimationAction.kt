/*
 * Plays the diamond reward animation from the content root toward the jewel icon in
 * animationRightContainer. In the callback passed to showDiamondReward, it raises the presenter's
 * selectedIndex by count while that index is below giftCount.
 */
package com.ss.android.ex.classroom

import com.ss.android.ex.classroom.chat.contract.selectedIndex
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.exo.kid.R

/**
 * 钻石礼物动画表演
 */

class JewelAnimationAction(private val activity: RecordClassRoomActivity, private val contentRoot: ViewGroup, private val count: Int, private val giftCount: Int) : () -> Unit {

    override fun invoke() {
        val animationRightContainer = activity.findViewById<FrameLayout>(R.id.animationRightContainer)
        val endView = activity.findViewById<ImageView>(R.id.ivJewel)
        ClassroomAnimationHelper.showDiamondReward(contentRoot, animationRightContainer, endView, count, {
            val presenter = activity.presenter
            // The check runs before adding, so with index 4, count 3 and giftCount 5 the result is
            // 7.
            if (presenter.selectedIndex < giftCount) {
                presenter.selectedIndex = presenter.selectedIndex + count
            }
        })
    }

}
