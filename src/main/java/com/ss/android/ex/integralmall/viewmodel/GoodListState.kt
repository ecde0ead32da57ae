/*
 * Holds the MvRx state of the goods list screen: the accumulated goods, the async status of the
 * list and asset requests, the current page, the price filter, the points text and footer
 * visibility. hasMore compares the number of loaded goods with the total count from the last list
 * response, and isFirstPage is derived from pageNo.
 */
package com.ss.android.ex.integralmall.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.bytedance.ex.student_motivation_v1_goods_list.GoodsBriefInfoEx
import com.bytedance.ex.student_motivation_v1_goods_list.proto.Pb_StudentMotivationV1GoodsList
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo
import com.ss.android.ex.integralmall.IntegralMallArgs
import com.ss.android.ex.integralmall.PriceRange
import com.ss.android.ex.integralmall.PriceRangeAll

/**
 * 用于存储商品列表的相关数据
 * @param goods 商品列表的数据源
 * @param goodListRequest 商品列表的请求状态
 */
data class GoodListState(
    val goods: List<GoodsBriefInfoEx> = emptyList(),
    val goodListRequest: Async<Pb_StudentMotivationV1GoodsList.StudentMotivationV1GoodsListResponse> = Uninitialized,
    val pageNo: Int = 1,                             // 页号
    val priceRange: PriceRange = PriceRangeAll.ALL, // 价格筛选
    val pointsRequest: Async<Pb_StudentMotivationV2AssetInfo.StudentMotivationV2AssetInfoResponse> = Uninitialized,
    val points: String = "",                        // 积分
    val canShowFooter: Boolean = true,              // footer是否可见
) : MvRxState {

    /**
     * Seeds only points from IntegralMallArgs, so every other field keeps its default: page 1, the
     * ALL price range and uninitialized requests.
     */
    constructor(args: IntegralMallArgs) : this(
        points = args.points,
    )

    /**
     * 是否为第一页
     */
    val isFirstPage: Boolean
        get() = pageNo <= 1

    /**
     * 是否还有更多
     */
    fun hasMore(): Boolean {
        // Invoking the Async yields the response only when it holds a value; otherwise total falls
        // back to 0 and hasMore is false. For example, 20 loaded goods with totalCount 45 gives
        // true, while 45 of 45 gives false.
        val total = goodListRequest()?.data?.totalCount ?: 0
        return goods.count() < total
    }

    /**
     * Prints the goods count rather than every item, which keeps log output short for long lists.
     */
    override fun toString(): String {
        return "GoodListState(" +
                "goods=${goods.size}, " +
                "request=$goodListRequest, " +
                "pageNo=$pageNo, " +
                "priceRange=$priceRange, " +
                "pointsRequest=$pointsRequest, " +
                "points='$points', " +
                "canShowFooter=$canShowFooter" +
                ")"
    }
}
