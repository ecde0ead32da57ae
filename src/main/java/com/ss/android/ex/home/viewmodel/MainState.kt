/*
 * Immutable MvRx screen state for the home page. Three request fields track the Async lifecycle of
 * each call and start at Uninitialized. Separate nullable fields hold the unwrapped payloads and
 * stay null until they are set.
 */
package com.ss.android.ex.home.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_class_v5_home_cell_list.proto.Pb_StudentClassV5HomeCellList
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_motivation_v2_task_box_list.proto.Pb_StudentMotivationV2TaskBoxList
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary

/**
 * A data class with only val properties is changed through copy(), so each request field and its
 * payload field are updated independently; boxList has no matching request field.
 */
data class MainState(
    val studentInfoRequest: Async<Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse> = Uninitialized,
    val assetsInfoRequest: Async<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse> = Uninitialized,
    val cellListRequest: Async<Pb_StudentClassV5HomeCellList.StudentV5HomeCellListResponse> = Uninitialized,

    val studentInfo: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? = null,
    val assetsInfo: Pb_StudentMotivationV2AssetInfo.StudentAssetInfo? = null,
    val cellList: Pb_StudentClassV5HomeCellList.StudentV5HomeCellListStruct? = null,
    val boxList: Pb_StudentMotivationV2TaskBoxList.TaskBoxListDataV2? = null
    ) : MvRxState
