package com.ss.android.ex.integralmall

import android.view.View
import com.airbnb.epoxy.al
import com.airbnb.epoxy.k
import com.airbnb.epoxy.m
import com.airbnb.mvrx.d
import com.airbnb.mvrx.f
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.model.PreSaleTagModel
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import com.ss.android.ex.integralmall.views.GoodItemViewModel
import com.ss.android.ex.network.error2.getErrorMsgOrRes
import com.ss.android.ex.ui.mvrx.view.LoadMoreView
import com.ss.android.ex.ui.mvrx.view.LoadMoreViewModel
import com.ss.android.exo.kid.R

class GoodListBuilder constructor(
    val fragment: IntegralMallFragment,
) : (m, GoodListState) -> Unit {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Rebuilds the whole list each time: one item per good in state order, then an optional
     * footer.
     */
    override fun invoke(controller: m, state: GoodListState) {
        if (PatchProxy.isSupport(arrayOf<Any>(controller, state), this, changeQuickRedirect, false, 27916, arrayOf<Class<*>>(m::class.java, GoodListState::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(controller, state), this, changeQuickRedirect, false, 27916, arrayOf<Class<*>>(m::class.java, GoodListState::class.java), Void.TYPE)
            return
        }
        val goodsCount = state.goods.size
        for (good in state.goods) {
            GoodItemViewModel().apply {
                price(good.goodsId)
                title(good.goodsName)
                if (good.isOnSale == 1) {
                    imageWidth(good.onSalePrice)
                    imageHeight(good.price)
                } else {
                    imageWidth(good.price)
                    imageHeight(0)
                }
                imageUrl(good.goodsSmallPic?.url)

                onClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 27917, arrayOf<Class<*>?>(View::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 27917, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                            return
                        }
                        fragment.openGoodDetail(good)
                    }
                })

                // The tag timestamp is scaled by 1000 before use, so 1700 becomes 1700000.
                item(PreSaleTagModel(good.tag, good.preSaleTagTs * 1000))
                // Every item shares the fragment's bound listener.
                onModelBound(fragment.goodOnModelBoundListener2)
            }.addTo(controller)
        }

        LoadMoreViewModel().apply {
            // A fixed id keeps the footer the same model across rebuilds.
            withCharSequenceId("footer")
            setVisibilityStateChangedListener(fragment.onLoadMoreModelVisibilityStateChangedListener2)
            setClickCallback(fragment.onRefresh)

            // Footer state follows the goods request
            if (state.goodListRequest is d<*>) {
                // A d request shows state 3 with its message, falling back to the common error
                // string.
                setState(LoadMoreView.LoadMoreState(3, (state.goodListRequest as d<*>).getErrorMsgOrRes(R.string.cmu_common_error_message)))
            } else if (state.goodListRequest is f<*>) {
                setState(LoadMoreView.LoadMoreState(1))
            } else {
                // Missing response data counts as a total of 0, so no report item is shown.
                val totalCount = state.goodListRequest()?.data?.totalCount ?: 0
                // The report item shows while fewer goods are loaded than the total. For example,
                // 20 of 50 loaded gives true.
                setState(LoadMoreView.LoadMoreState(2, showReportItem = goodsCount < totalCount))
            }
            // The footer is left out while the first page is loading and whenever canShowFooter is
            // false.
            if (!(state.goodListRequest is f<*> && state.isFirstPage()) && state.canShowFooter) {
                addTo(controller)
            }
        }
        // Models with duplicate ids are dropped instead of failing the build.
        controller.setFilterDuplicates(true)
        controller.addModelBuildListener(object : al {
            override fun b(epoxyModel: k) {
                if (PatchProxy.isSupport(arrayOf<Any?>(epoxyModel), this, changeQuickRedirect, false, 27918, arrayOf<Class<*>>(k::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(epoxyModel), this, changeQuickRedirect, false, 27918, arrayOf<Class<*>>(k::class.java), Void.TYPE)
                } else {
                    // The flag is cleared before scrolling, so only the first build jumps to the
                    // top. With no recyclerView the scroll is skipped, but the flag still clears.
                    if (fragment.isFirstLoad) {
                        fragment.isFirstLoad = false
                        fragment.recyclerView?.scrollToPosition(0)
                    }
                }
            }
        })
    }
}
