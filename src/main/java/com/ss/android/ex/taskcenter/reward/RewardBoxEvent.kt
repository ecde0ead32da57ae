/*
 * Event identified by id, carrying a reward response, the view an animation anchors on, a stone
 * count and a box index.
 */
package com.ss.android.ex.taskcenter.reward

import android.view.View

import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward
import com.ss.android.ex.eventpool.Event

class RewardBoxEvent(
    id: String,
    var animationAnchorView: View,
    var rewardStoneCount: Int,
    var boxIndex: Int,
    var rewardInfo: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse
) : Event(id)
