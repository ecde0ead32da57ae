package com.ss.android.ex.classroom.playback

import com.ss.android.ex.ui.BasePresenter
import com.tt.exkid.Common

class ClassRoomPlaybackPresenter : BasePresenter<ClassroomView>() {

    /**
     * Returns a deferred action that does nothing until invoked. Star gifts only play the star
     * animation; other gifts add to the award count.
     */
    fun createRewardGiftAction(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg): () -> Unit = {
        if (rewardGiftMsg.giftId == "interactive_courseware_star") {
            if (starRewardEnabled) {
                starRewardShowing = true
                var shownStarCount = 0
                mView.showStarReward(rewardGiftMsg.count) { shownStarCount++ }
            }
        } else {
            addAwardCount(rewardGiftMsg.count)
            slidePresenter?.onRewardGift(message, rewardGiftMsg)
        }
    }
}
