/*
 * Loads the points-mall goods list page by page, plus the student's points balance, and folds each
 * async response into GoodListState through MvRx copy reducers. Construction starts the first
 * goods page and the points request. loadGoods builds a paged, price-filtered request and skips it
 * while an earlier goods request is Loading. When it settles, it updates goods, page number,
 * request status and price range, and reports timing when a timer record exists. State pageNo is
 * the last page answered with errNo 0, so loadNextPage asks for the page after it.
 */
package com.ss.android.ex.integralmall.viewmodel

import android.os.SystemClock
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.bytedance.ex.StudentRefs
import com.bytedance.ex.lancet.StudentApi
import com.bytedance.ex.student_motivation_v1_goods_list.GoodsBriefInfoEx
import com.bytedance.ex.student_motivation_v1_goods_list.proto.Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListRequest
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoRequest
import com.dallaren.android.threadpool.PrekScheduler
import com.dallaren.android.time.TimerRecorder
import com.ss.android.ex.integralmall.PriceRange
import com.ss.android.ex.monitor.event.MallEventHelper
import com.ss.android.ex.network.error.BizException
import com.ss.android.ex.ui.mvrx.core.MvRxViewModel

/**
 * @description 积分商城商品列表
 */
class GoodListViewModel(initialState: GoodListState) : MvRxViewModel<GoodListState>(initialState) {
    /**
     * Both requests start at once and do not block each other, because each one checks only its
     * own request field for Loading.
     */
    init {
        loadFirstPage()
        loadPoints()
    }

    fun loadNextPage() {
        loadGoods()
    }

    /**
     * The reducer starts from the current points string and replaces it only on a Success that
     * carries data, so Loading or Fail keep the balance already shown.
     */
    fun loadPoints() = withState { state ->
        if (state.pointsRequest is Loading) return@withState
        val request = StudentMotivationV2AssetInfoRequest()
        val observable = StudentRefs.getAssetInfo().invoke(request)
                .subscribeOn(PrekScheduler.io())
        observable.executeBiz { asyncResponse ->
            var points = this.points
            if (asyncResponse is Success) {
                asyncResponse()?.data?.let { points = it.points.toString() }
            }
            copy(
                    pointsRequest = asyncResponse,
                    points = points
            )
        }
    }

    /**
     * Returns arg3 of the "dev_goodslist_load" record, or 0 when there is none; the goods reducer
     * treats 0 as no reference time and skips the timing event.
     */
    fun getDevLoadThreshold(): Long {
        return TimerRecorder.finish("dev_goodslist_load")?.arg3 ?: 0L
    }

    fun loadFirstPage() {
        loadGoods(true)
    }

    /**
     * Example: with state.pageNo 3 and isFirstPage false, page 4 is requested with 20 items. A
     * non-null newPriceRange replaces the stored range for the request and for the saved state.
     */
    fun loadGoods(isFirstPage: Boolean = false, newPriceRange: PriceRange? = null) = withState { state ->
        if (state.goodListRequest is Loading) return@withState

        val request = StudentMotivationV1GoodsListRequest()
        request.pageCount = 20
        if (isFirstPage) {
            //第一页:重置页码到第一页
            request.pageNo = 1
        } else {
            //不是第一页, 在请求页码上+1
            request.pageNo = state.pageNo + 1
        }

        val priceRange = newPriceRange ?: state.priceRange

        request.minPrice = priceRange.minPrice
        request.maxPrice = priceRange.maxPrice
        val devLoadStartTime = SystemClock.elapsedRealtime()
        StudentApi.fetchGoodsList(request).subscribeOn(PrekScheduler.io()).executeBiz { asyncResponse ->
            var _goodListRequest = asyncResponse

            //这里的pageNo表示上一页的页码
            var _pageNo = this.pageNo

            val goodListBriefResponse = _goodListRequest()
            var _goods = state.goods
            val _priceRange = newPriceRange ?: this.priceRange
            when (_goodListRequest) {
                is Success -> {
                    // cost is measured from this request's start, while totalDuration is measured
                    // from the recorded reference time t.
                    getDevLoadThreshold().takeIf { it != 0L }?.let { t ->
                        val devLoadEndTime = SystemClock.elapsedRealtime()
                        val cost = (devLoadEndTime - devLoadStartTime).toFloat()
                        val costFromTime = (devLoadEndTime - t).toInt()
                        MallEventHelper.logDevRevenuePageLoad(
                                cost,
                                httpStatus = 200,
                                totalDuration = costFromTime)
                    }

                    // The stored pageNo becomes the requested page only when errNo is 0, so the
                    // next loadNextPage asks for the page after it.
                    if (goodListBriefResponse != null &&
                            goodListBriefResponse.errNo == 0) {
                        _pageNo = request.pageNo
                        // An empty first page turns the Success into a Fail with the server tips
                        // or a default message. pageNo has already moved to 1 by then, and the
                        // goods become empty.
                        if (isFirstPage && goodListBriefResponse.data?.goodsBriefInfo.isNullOrEmpty()) {
                            _goodListRequest = Fail(BizException(goodListBriefResponse.errTips
                                    ?: "暂时没有商品上架"))
                        }
                    } else {
                        // A null body or a nonzero errNo becomes a Fail carrying the server tips
                        // and code. pageNo keeps the previous value, so the next call asks for the
                        // same page again.
                        _goodListRequest = Fail(BizException(goodListBriefResponse?.errTips,
                                goodListBriefResponse?.errNo))
                    }
                    val goods = GoodsBriefInfoEx.fromProtoList(goodListBriefResponse?.data?.goodsBriefInfo)
                            ?: emptyList()
                    // Example: page 2 is appended to the existing goods, while page 1 replaces
                    // them. Both happen even when the response was turned into a Fail above.
                    _goods = if (request.pageNo > 1) {
                        //page > 1 追加商品列表
                        _goods + goods
                    } else {
                        //否则只用最新返回的
                        goods
                    }
                }
                is Fail -> {
                    getDevLoadThreshold().takeIf { it != 0L }?.let { t ->
                        val devLoadEndTime = SystemClock.elapsedRealtime()
                        val costMs = (devLoadEndTime - devLoadStartTime).toFloat()
                        val costFromTime = (devLoadEndTime - t).toInt()
                        MallEventHelper.logDevRevenuePageLoad(
                                costMs,
                                -100,
                                "网络加载失败",
                                httpStatus = 0,
                                totalDuration = costFromTime
                        )

                    }

                    // A failed load under a new price range clears the list, so items from the old
                    // range are not shown. Otherwise the earlier goods stay.
                    if (newPriceRange != null) {
                        //重新请求了, 要把商品列表清空掉
                        _goods = emptyList()
                    }
                }
                else -> {}
            }
            // The reducer also runs for Loading, which stores Loading in goodListRequest and
            // blocks repeat calls. priceRange is saved even after a failure, so later pages use
            // the new range.
            this.copy(
                    goods = _goods,
                    goodListRequest = _goodListRequest,
                    pageNo = _pageNo,
                    priceRange = _priceRange
            )
        }
    }
}
