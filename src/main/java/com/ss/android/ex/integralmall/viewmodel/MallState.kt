/*
 * Gathers into one immutable MvRx state the progress and results of three server calls: student
 * assets, goods detail and exchange submission. Each call has an Async field for its request
 * status and response, paired with a nullable field for the data object taken from that response.
 */
package com.ss.android.ex.integralmall.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmit
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitResponse
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfo
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoResponse
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentAssetInfo
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse

/**
 * Every Async starts as Uninitialized and every data field as null, so a fresh state means no call
 * has been made yet. Being a data class, it is updated by copying with changed fields.
 */
data class MallState(
        val studentRequest: Async<StudentMotivationV2AssetInfoResponse> = Uninitialized,
        val studentAssetInfo: StudentAssetInfo? = null,
        val goodDetailRequest: Async<StudentMotivationV1GoodsDetailInfoResponse> = Uninitialized,
        val goodDetailInfo: StudentMotivationV1GoodsDetailInfo? = null,
        val exchangeCommitRequest: Async<StudentMotivationV1GoodsExchangeSubmitResponse> = Uninitialized,
        val exchangeCommitInfo: StudentMotivationV1GoodsExchangeSubmit? = null
) : MvRxState
