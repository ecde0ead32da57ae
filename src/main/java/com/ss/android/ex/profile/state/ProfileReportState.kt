/*
 * Immutable MvRx state holding the async eval-history-list request alongside a nullable list of
 * EvalInfoStruct entries; all fields are vals, so changes come through copy.
 */
package com.ss.android.ex.profile.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.common.proto.EvalInfoStruct
import com.bytedance.ex.student_eval_v1_eval_history_list.proto.Pb_StudentEvalV1EvalHistoryList

/**
 * Defaults are Uninitialized for the request and null for reportList, which is distinct from an
 * empty list.
 */
data class ProfileReportState(val reportInfoRequest: Async<Pb_StudentEvalV1EvalHistoryList.StudentV1EvalHistoryListResponse> = Uninitialized, val reportList: List<EvalInfoStruct>? = null) : MvRxState
