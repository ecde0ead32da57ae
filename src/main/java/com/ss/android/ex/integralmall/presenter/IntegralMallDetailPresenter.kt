/*
 * Declares the presenter for the goods detail screen, which is bound to IntegralMallDetailActivity
 * through BasePresenter. It also nests the callback contract that receives goods details, exchange
 * submission results, asset data and failure notices.
 */
package com.ss.android.ex.integralmall.presenter

import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmit
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfo
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentAssetInfo
import com.ss.android.ex.integralmall.IntegralMallDetailActivity
import com.ss.android.ex.ui.BasePresenter

/**
 * Declares no members of its own; the view contract is LoadingView plus the detail screen's
 * callbacks.
 */
class IntegralMallDetailPresenter(view: IntegralMallDetailActivity) : BasePresenter<IntegralMallDetailActivity>(view) {

    interface IntegralMallDetailView : BasePresenter.LoadingView {
        fun bindGoodsDetail(info: StudentMotivationV1GoodsDetailInfo, needAdd: Boolean)
        fun handleExchangeSubmit(data: StudentMotivationV1GoodsExchangeSubmit)
        /**
         * Failure callbacks take no arguments, so the view learns only that the exchange or the
         * goods load failed, not why.
         */
        fun onExchangeFailed()
        fun onAssetLoaded(data: StudentAssetInfo)
        fun onGoodsLoadFailed()
    }
}
