/*
 * Immutable MvRx state for medals: one Async field tracks the medal list request, and two lists
 * hold magic and course medal details.
 */
package com.ss.android.ex.home.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_motivation_v2_medal_list.proto.Pb_StudentMotivationV2MedalList
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon

/**
 * Both lists default to empty rather than null, so readers need no null checks before any data
 * arrives.
 */
data class MedalState(
    val medalListResponse: Async<Pb_StudentMotivationV2MedalList.StudentMotivationV2MedalListResponse> = Uninitialized,
    val magicMedalList: List<Pb_StudentStudentCommon.MagicMedalDetail> = emptyList(),
    val courseMedalList: List<Pb_StudentStudentCommon.CourseMedalDetail> = emptyList()

):MvRxState
