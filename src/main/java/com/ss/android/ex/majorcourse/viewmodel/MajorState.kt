/*
 * Holds the immutable state of the major-course screen as one MvRx state object. Each remote call
 * gets an Async field that starts as Uninitialized, next to a nullable field that stays null until
 * a payload is stored. State changes are made by copying the data class, so every field has a
 * default.
 */
package com.ss.android.ex.majorcourse.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_class_v1_major_learn_center_brow.proto.Pb_StudentClassV1MajorLearnCenterBrow
import com.bytedance.ex.student_class_v1_unit_list_brow.proto.Pb_StudentClassV1UnitListBrow
import com.bytedance.ex.student_class_v2_trial_learn_center_brow.proto.Pb_StudentClassV2TrialLearnCenterBrow
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.meituan.robust.ChangeQuickRedirect

/**
 * Each Async request field is paired with a nullable response field, so load status and stored
 * data can change independently.
 */
data class MajorState(
    val assetInfo: Pb_StudentMotivationV2AssetInfo.StudentAssetInfo? = null,
    val userInfoRequest: Async<Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse> = Uninitialized,
    val userInfo: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? = null,
    // 学员体验课中心
    val trialLessonRequest: Async<Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse> = Uninitialized,
    val trialLessonResponse: Pb_StudentClassV2TrialLearnCenterBrow.StudentV2TrialLearnCenterBrowResponse? = null,
    // 学员专业课中心
    val majorLessonRequest: Async<Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse> = Uninitialized,
    val majorLessonResponse: Pb_StudentClassV1MajorLearnCenterBrow.StudentV1MajorLearnCenterBrowResponse? = null,
    // 选课相关，根据单元获取课程列表
    val selectCourseUnitRequest: Async<Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse> = Uninitialized,
    val selectCourseResponse: Pb_StudentClassV1UnitListBrow.StudentV1UnitListBrowResponse? = null,
) : MvRxState {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
