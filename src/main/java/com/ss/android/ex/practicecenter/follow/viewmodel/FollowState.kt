/*
 * Holds the request status of the two word-repeat list loads as immutable Async fields, each
 * starting Uninitialized. A view model replaces each field with a copy as its load moves on.
 */
package com.ss.android.ex.practicecenter.follow.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_practice_v1_word_repeat_level_unit_list.proto.Pb_StudentPracticeV1WordRepeatLevelUnitList.StudentPracticeV1WordRepeatLevelUnitListResponse
import com.bytedance.ex.student_practice_v2_word_repeat_lesson_list.proto.Pb_StudentPracticeV2WordRepeatLessonList.StudentPracticeV2WordRepeatLessonListResponse
import com.meituan.robust.ChangeQuickRedirect

/**
 * A data class, so it can only change by copy(). Each field is untouched until its own load
 * begins.
 */
data class FollowState(
    val levelUnitRequest: Async<StudentPracticeV1WordRepeatLevelUnitListResponse> = Uninitialized,
    val lessonListRequest: Async<StudentPracticeV2WordRepeatLessonListResponse> = Uninitialized
) : MvRxState {
    /**
     * Stays null unless set from outside. While null, the PatchProxy checks in the view model find
     * nothing to dispatch.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
