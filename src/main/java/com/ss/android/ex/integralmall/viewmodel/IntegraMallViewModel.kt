/*
 * Drives the points-mall screen state by fetching the student's asset info and a goods detail, and
 * by submitting goods exchanges. Each request runs on the io scheduler, and every async result it
 * emits is folded into MallState through copy. loadGoods starts the asset and detail requests back
 * to back. Asset loading and exchange are skipped while a request of the same kind is still
 * Loading, but detail loading has no such guard. Detail and exchange results also log timing
 * events.
 */
package com.ss.android.ex.integralmall.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.bytedance.ex.StudentRefs
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.dallaren.android.threadpool.PrekScheduler
import com.dallaren.android.time.TimerRecorder
import com.ss.android.ex.monitor.event.MallEventHelper
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

class IntegraMallViewModel(initState: MallState) : MvRxViewModel<MallState>(initState) {

    fun loadGoods(goodsId: String) {
        loadStudentAssets()
        loadGoodsDetail(goodsId)
    }

    /**
     * Finishes the "dev_goods_detail_load" timer and returns its arg3, or 0 when finish yields
     * null or arg3 is null. Callers treat 0 as the signal to skip the load event.
     */
    fun getDetailLoadTime() : Long {
        return TimerRecorder.finish("dev_goods_detail_load")?.arg3 ?: 0L
    }

    fun loadStudentAssets() {
        withState { state ->
            if (state.studentRequest is Loading) return@withState
            val request = Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest()
            StudentRefs.getAssetInfo()
                .invoke(request)
                .subscribeOn(PrekScheduler.io())
                .executeBiz {
                    val response = it.invoke()
                    // Only Success keeps data. Loading and Fail both set studentAssetInfo to null,
                    // so the asset info is empty during a reload as well as after an error.
                    if (it is Success) {
                        copy(
                            studentRequest = it,
                            studentAssetInfo = response?.data,
                        )
                    } else {
                        copy(
                            studentRequest = it,
                            studentAssetInfo = null,
                        )
                    }
                }
        }
    }

    fun loadGoodsDetail(goodsId: String) {
        val request = Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfoRequest()
        request.goodsId = goodsId
        // Taken before the request starts, so the first logged value is the request's own
        // round-trip time in milliseconds.
        val startTime = SystemClock.elapsedRealtime()
        StudentApi.fetchGoodsDetailInfo(request)
            .subscribeOn(PrekScheduler.io())
            .executeBiz {
                val response = it.invoke()
                if (it is Success) {
                    val timeCost = getDetailLoadTime()
                    // A 0 from getDetailLoadTime suppresses logging. Otherwise totalDuration is
                    // the current elapsed time minus that value, e.g. 5000 - 3200 = 1800.
                    if (timeCost != 0L) {
                        MallEventHelper.logDevGoodsDetailLoad(
                            (SystemClock.elapsedRealtime() - startTime).toFloat(),
                            goodsId = goodsId,
                            httpStatus = 200,
                            totalDuration = (SystemClock.elapsedRealtime() - timeCost).toInt()
                        )
                    }
                    copy(
                        goodDetailRequest = it,
                        goodDetailInfo = response?.data
                    )
                } else {
                    // Loading emissions also reach this branch but log nothing. Only Fail reports
                    // an event, and both clear goodDetailInfo.
                    if (it is Fail) {
                        val timeCost = getDetailLoadTime()
                        if (timeCost != 0L) {
                            MallEventHelper.logDevGoodsDetailLoad(
                                (SystemClock.elapsedRealtime() - startTime).toFloat(),
                                -100,
                                "网络请求错误",
                                goodsId,
                                0,
                                (SystemClock.elapsedRealtime() - timeCost).toInt()
                            )
                        }
                    }
                    copy(
                        goodDetailRequest = it,
                        goodDetailInfo = null
                    )
                }
            }
    }

    fun exchangeGoods(goodsId: String, goodsNum: Int) {
        withState { state ->
            if (state.exchangeCommitRequest is Loading) return@withState
            val request =
                Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmitRequest()
            request.goodsId = goodsId
            request.number = goodsNum
            val start = SystemClock.elapsedRealtime()
            StudentApi.submitGoodsExchange(request)
                .subscribeOn(PrekScheduler.io())
                .executeBiz {
                    val response = it.invoke()
                    // Computed on every emission but used only for the Success and Fail events. It
                    // measures from the moment of submission, unlike detail loading, which also
                    // reports a timer-based total.
                    val realCost = SystemClock.elapsedRealtime() - start
                    if (it is Success) {
                        MallEventHelper.logDevBuyGoods(
                            realCost.toFloat(),
                            goodsId = goodsId,
                            httpStatus = 200
                        )
                        copy(
                            exchangeCommitRequest = it,
                            exchangeCommitInfo = response?.data
                        )
                    } else {
                        // Failures are logged with the fixed values -100, a network-error message
                        // and 0 next to the cost and goodsId. Loading emissions are not logged,
                        // and exchangeCommitInfo is cleared in both cases.
                        if (it is Fail) {
                            MallEventHelper.logDevBuyGoods(
                                realCost.toFloat(),
                                -100,
                                "网络请求错误",
                                goodsId,
                                0
                            )
                        }
                        copy(
                            exchangeCommitRequest = it,
                            exchangeCommitInfo = null
                        )
                    }
                }
        }
    }

}
