/*
 * Turns a GoodListState into Epoxy models: one GoodItemViewModel per good, then a load-more footer
 * whose state follows goodListRequest. Item clicks, bind events, footer visibility and footer
 * clicks are all passed to the owning IntegralMallFragment. Each call also registers a
 * build-finished listener, at most once per controller, which scrolls the list to the top after
 * the fragment's first load and clears isFirstLoad.
 */
package com.ss.android.ex.integralmall

import android.view.View
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.model.PreSaleTagModel
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import com.ss.android.ex.integralmall.views.GoodItemViewModel
import com.ss.android.ex.network.error.getErrorMsgOrRes
import com.ss.android.ex.ui.mvrx.view.LoadMoreView
import com.ss.android.ex.ui.mvrx.view.LoadMoreViewModel
import com.ss.android.exo.kid.R

class GoodListBuilder constructor(
    val fragment: IntegralMallFragment,
) : (EpoxyController, GoodListState) -> Unit {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Holds the last controller that got the build listener, so repeated renders with the same
     * controller do not stack listeners. Only one controller is remembered, so alternating between
     * two controllers registers again on each switch.
     */
    private var listenedController: EpoxyController? = null

    override fun invoke(controller: EpoxyController, state: GoodListState) {
        if (PatchProxy.isSupport(arrayOf<Any>(controller, state), this, changeQuickRedirect, false, 27916, arrayOf<Class<*>>(EpoxyController::class.java, GoodListState::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(controller, state), this, changeQuickRedirect, false, 27916, arrayOf<Class<*>>(EpoxyController::class.java, GoodListState::class.java), Void.TYPE)
            return
        }
        // Captured before the loop so the footer can compare the number of goods shown with the
        // server's totalCount.
        val goodsCount = state.goods.size
        for (good in state.goods) {
            GoodItemViewModel().apply {
                // The goods id becomes the Epoxy model id. This matters for the duplicate
                // filtering enabled below.
                withId(good.goodsId)
                name(good.goodsName)
                // Only isOnSale == 1 counts as on sale. For example, price 500 and onSalePrice 400
                // show 400 with origin 500. Any other flag shows 500 with origin 0.
                if (good.isOnSale == 1) {
                    price(good.onSalePrice)
                    originPrice(good.price)
                } else {
                    price(good.price)
                    originPrice(0)
                }
                // A good without goodsSmallPic passes a null icon url.
                icon(good.goodsSmallPic?.url)

                listener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 27917, arrayOf<Class<*>?>(View::class.java), Void.TYPE)) {
                            PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 27917, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                            return
                        }
                        // The listener captures this loop's good, so each item opens its own
                        // detail page.
                        fragment.openGoodDetail(good)
                    }
                })

                // The pre-sale timestamp is multiplied by 1000 before it reaches the tag model;
                // for example, 1700 becomes 1700000.
                item(PreSaleTagModel(good.tag, good.preSaleTagTs * 1000))
                onBind(fragment.goodOnModelBoundListener)
            }.addTo(controller)
        }

        LoadMoreViewModel().apply {
            // A fixed id keeps the footer the same model across rebuilds, so Epoxy updates it
            // rather than replacing it.
            withCharSequenceId("footer")
            setVisibilityStateChangedListener(fragment.onLoadMoreModelVisibilityStateChangedListener)
            setClickCallback(fragment.refreshCallback)

            // Footer state follows the goods request
            if (state.goodListRequest is Fail<*>) {
                // A failed request shows its error message. getErrorMsgOrRes falls back to the
                // common error string resource.
                setState(LoadMoreView.LoadMoreState(3, (state.goodListRequest as Fail<*>).getErrorMsgOrRes(R.string.cmu_common_error_message)))
            } else if (state.goodListRequest is Loading<*>) {
                setState(LoadMoreView.LoadMoreState(1))
            } else {
                // With no response data, totalCount falls back to 0, so hasMore is false. For
                // example, 20 goods against a totalCount of 35 gives hasMore true, and 35 of 35
                // gives false.
                val totalCount = state.goodListRequest()?.data?.totalCount ?: 0
                setState(LoadMoreView.LoadMoreState(2, hasMore = goodsCount < totalCount))
            }
            // The footer is left out while the first page is loading, and always when
            // canShowFooter is false. A loading later page still shows the footer below the
            // existing goods.
            if (!(state.goodListRequest is Loading<*> && state.isFirstPage) && state.canShowFooter) {
                addTo(controller)
            }
        }
        // Epoxy then drops models whose ids repeat, so a good listed twice is shown once.
        controller.setFilterDuplicates(true)
        if (listenedController !== controller) {
        listenedController = controller
        controller.addModelBuildListener(object : OnModelBuildFinishedListener {
            override fun onModelBuildFinished(epoxyModel: DiffResult) {
                if (PatchProxy.isSupport(arrayOf<Any?>(epoxyModel), this, changeQuickRedirect, false, 27918, arrayOf<Class<*>>(DiffResult::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf<Any?>(epoxyModel), this, changeQuickRedirect, false, 27918, arrayOf<Class<*>>(DiffResult::class.java), Void.TYPE)
                } else {
                    // This runs after every build, but only the first one after a first load
                    // changes anything. It clears the flag and scrolls to position 0; a null
                    // recyclerView skips the scroll.
                    if (fragment.isFirstLoad) {
                        fragment.isFirstLoad = false
                        fragment.recyclerView?.scrollToPosition(0)
                    }
                }
            }
        })
        }
    }
}
