/*
 * Holds the screen state for three backend calls (public lesson list, class cancel and class
 * commit), each as an Async request status plus a separate nullable response.
 */
package com.ss.android.ex.publiccourse.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_class_v1_class_cancel.proto.Pb_StudentClassV1ClassCancel
import com.bytedance.ex.student_class_v1_public_lesson_list.proto.Pb_StudentClassV1PublicLessonList
import com.bytedance.ex.student_public_class_v1_class_commit.proto.Pb_StudentPublicClassV1ClassCommit

/**
 * Each call has a pair of fields: the Async one starts Uninitialized and tracks loading, success
 * or failure, while the matching response field starts null and is held apart from that status.
 */
data class PublicState(
    val publicLessonRequest: Async<Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse> = Uninitialized,
    val publicLessonInfo: Pb_StudentClassV1PublicLessonList.StudentV1PublicLessonListResponse? = null,
    val classCancelRequest: Async<Pb_StudentClassV1ClassCancel.StudentV1ClassCancelResponse> = Uninitialized,
    val classCancelResponse: Pb_StudentClassV1ClassCancel.StudentV1ClassCancelResponse? = null,
    val classCommitRequest: Async<Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse> = Uninitialized,
    val classCommitResponse: Pb_StudentPublicClassV1ClassCommit.StudentPublicClassV1ClassCommitResponse? = null
) : MvRxState
