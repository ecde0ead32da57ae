/*
 * Event identified by id that pairs a task with its reward response and the image views for stones
 * and medals; medals may be null, stones may not.
 */
package com.ss.android.ex.taskcenter.reward

import android.widget.ImageView

import com.bytedance.ex.common.proto.StudentMotivationTask
import com.bytedance.ex.student_motivation_v2_task_get_reward.proto.Pb_StudentMotivationV2TaskGetReward
import com.ss.android.ex.eventpool.Event

class TaskRewardEvent(
    id: String,
    var taskItem: StudentMotivationTask,
    var rewardInfo: Pb_StudentMotivationV2TaskGetReward.StudentV2TaskGetRewardResponse,
    var stones: List<ImageView>,
    var medals: List<ImageView>?
) : Event(id)
