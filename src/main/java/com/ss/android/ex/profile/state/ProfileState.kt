/*
 * Holds the profile screen's MvRx state: progress of the info summary, submit and study gift
 * requests, plus server and shown user info. showUserInfo returns editUserInfo while it is
 * non-null and falls back to userInfo otherwise, so edits show until editUserInfo is set back to
 * null.
 */
package com.ss.android.ex.profile.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.bytedance.ex.student_user_v1_info_submit.proto.Pb_StudentUserV1InfoSubmit
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary

/**
 * Every request starts Uninitialized and all data starts null, so the screen starts with no info
 * to show.
 */
data class ProfileState(

    // 用户 info 相关

    /**
     * server 数据获取状态('student.user.v1.info.summary')
     */
    val infoSummaryRequest: Async<Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummaryResponse> = Uninitialized,
    /**
     * server info 数据
     */
    val serverUserInfo: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? = null,
    /**
     * 展示的用户 info 数据
     */
    val userInfo: ShowUserInfo? = null,
    /**
     * 操作过程中的用户 info 数据
     */
    val editUserInfo: ShowUserInfo? = null,
    /**
     * 提交个人资料状态
     */
    val submitRequest: Async<Pb_StudentUserV1InfoSubmit.StudentV1InfoSubmitResponse> = Uninitialized,

    // 学习礼包

    /**
     * 学习礼包信息
     */
    val assetInfoRequest: Async<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse> = Uninitialized,
    val assetInfo: Pb_StudentMotivationV2AssetInfo.StudentAssetInfo? = null
) : MvRxState {
    // 优先显示用户操作的 info
    val showUserInfo: ShowUserInfo? get() = editUserInfo ?: userInfo

    /**
     * 资料完善度的状态
     */
    val EVEL_UNCOMPLETED = 1
    /**
     * Body properties, not constructor ones, so they take no part in equals, hashCode or copy.
     */
    val EVEL_COMPLETED = 2
    /**
     * COMPLETING is 3, above COMPLETED's 2, so the numbers do not follow progress.
     */
    val EVEL_COMPLETING = 3
}
