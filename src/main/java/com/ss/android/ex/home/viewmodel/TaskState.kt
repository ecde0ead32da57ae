package com.ss.android.ex.home.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.common.proto.StudentMotivationTaskEx
import com.bytedance.ex.common.proto.TopBoxTask
import com.bytedance.ex.student_motivation_v3_task_home_list.proto.Pb_StudentMotivationV3TaskHomeList

/*
 * 学生端首页任务状态
 */
data class TaskState(
    val list: List<StudentMotivationTaskEx> = emptyList(),
    val topBoxTask: TopBoxTask? = null,
    val taskRequest: Async<Pb_StudentMotivationV3TaskHomeList.StudentV3TaskHomeListResponse> = Uninitialized,
    val hasAward: Boolean = false,     // 是否有奖励可以领
    val taskBoxFinishNotAwardCount: Long = 0,  //  完成没有领取奖励的任务个数
    val points: String = ""
) : MvRxState
