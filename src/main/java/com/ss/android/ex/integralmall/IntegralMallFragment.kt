/*
 * Shows a four-column grid of goods built from GoodListViewModel state, with a price filter
 * header, a points balance and links to goods detail, bills and a 3D screen. onViewCreated sets up
 * the grid, Glide image preloading, click listeners and state subscriptions, and
 * createEpoxyController turns each state into list models through GoodListBuilder. The load-more
 * listener calls loadMoreAction when its row turns VISIBLE, which relies on the
 * EpoxyVisibilityTracker attached in onViewCreated. The points string from state feeds both the
 * header text and the detail route.
 */
package com.ss.android.ex.integralmall

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.VisibilityState
import com.airbnb.epoxy.addGlidePreloader
import com.airbnb.epoxy.glidePreloader
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bytedance.ex.student_motivation_v1_goods_list.GoodsBriefInfoEx
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.router.Router
import com.dallaren.android.time.TimerRecorder
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.apputil.getDimension
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import com.ss.android.ex.integralmall.viewmodel.GoodListViewModel
import com.ss.android.ex.integralmall.views.GoodItemView
import com.ss.android.ex.integralmall.views.GoodItemViewModel
import com.ss.android.ex.integralmall.widget.ExchangeTipsPopup
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.ImageUrlHolder
import com.ss.android.ex.ui.mvrx.core.MvRxEpoxyController
import com.ss.android.ex.ui.mvrx.core.simpleController
import com.ss.android.ex.ui.mvrx.view.LoadMoreView
import com.ss.android.ex.ui.mvrx.view.LoadMoreViewModel
import com.ss.android.ex.unee3d.api.Unee3dApi
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.ig_fragment_integalmall_layout.*

class IntegralMallFragment : BaseFragment(R.layout.ig_fragment_integalmall_layout), View.OnClickListener {
    var filterWidget: ExchangeTipsPopup? = null
    var isFirstLoad = false
    val goodViewModel: GoodListViewModel by fragmentViewModel()
    // Built once, on first access, by the GoodItemPoolFactory initializer.
    val goodOnModelBoundListener by lazy(GoodItemPoolFactory)
    val onLoadMoreModelVisibilityStateChangedListener by lazy {
        OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) {
                // Other visibility states are ignored, so a load runs each time the row enters the
                // VISIBLE state.
                loadMoreAction()
            }
        }
    }
    // Created with the fragment and kept for its whole life, so it may outlive the view.
    val loadMoreAction: () -> Unit = ViewModelSubscriber(this)

    // activity!! throws if the fragment is detached when this runs.
    private val uneeClickCallback: () -> Unit = {
        val api = ServiceManager.getService(Unee3dApi::class.java)
        api.launchUnee3dActivity(activity!!)
        MallEvents.clickMallUnee()
    }

    // Receives the PriceRange picked in priceFilterView, which registers it in
    // setPriceFilterMargin.
    private val priceClickCallback: (PriceRange) -> Unit = PriceRangeSelectedListener(this)

    // Reloads from the first page, which replaces the list.
    val refreshCallback: () -> Unit = {
        goodViewModel.loadFirstPage()
    }

    // The list view held by BaseFragment
    private val epoxyRecyclerView: EpoxyRecyclerView?
        get() = recyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count of 4 must match the factor of 4 in the margin calculation below.
        val layoutManager = GridLayoutManager(activity, 4).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        epoxyRecyclerView?.layoutManager = layoutManager
        setupRecyclerPreload(epoxyRecyclerView)
        // Centres the filter over the grid: a 1080 px screen with 250 px items gives (1080 - 1000)
        // / 2 = 40 px of left margin.
        setPriceFilterMargin((DisplayUtils.getScreenWidth() - R.dimen.good_list_good_width.getDimension() * 4) / 2)
        magicStoneContainer.setOnClickListener(this)
        goBackIv.setOnClickListener(this)
        billIv.setOnClickListener(this)
        // uniqueOnly() skips repeated equal values, so the text is only set when points change.
        goodViewModel.selectSubscribe(GoodListState::points, uniqueOnly()) {
            magicStoneTv.text = it
        }
        subscribeToPriceRange()
        val visibilityTracker = EpoxyVisibilityTracker().also {
            // Unlike the nullable calls above, this throws if the list view is null.
            it.attach(recyclerView!!)
        }
        // With no animator, list updates are applied without item change animations.
        epoxyRecyclerView?.itemAnimator = null
        // Clicks are debounced, and each one goes to FilterPopupToggle with this fragment.
        magicStoneContainer.setDebouncedClick(onDebounceClick = FilterPopupToggle(this))
    }

    private fun setupRecyclerPreload(epoxyRecyclerView: EpoxyRecyclerView?) {
        if (epoxyRecyclerView != null) {
            val glide = Glide.with(this)
            // Preloads images for up to 4 items ahead; a missing icon becomes an empty string, and
            // the preload only helps if the item view requests the same sized URL.
            epoxyRecyclerView.addGlidePreloader(
                glide,
                4,
                preloader = glidePreloader<GoodItemViewModel> { requestManager, goodItemViewModel, _ ->
                    requestManager.loadImage(
                        ImageUrlHolder.appendWidth(
                            getDimensionPixelSize(R.dimen.size_200_dp),
                            goodItemViewModel.icon ?: "",
                        ),
                        true,
                    )
                },
            )
        }
    }

    // Loads the URL as a Drawable request.
    fun RequestManager.loadImage(url: String, withTransition: Boolean): RequestBuilder<Drawable> = load(url)

    private fun subscribeToPriceRange() {
        // Fires when the request or the page number changes, with unchanged pairs skipped by
        // uniqueOnly().
        goodViewModel.selectSubscribe(
            GoodListState::goodListRequest,
            GoodListState::pageNo,
            uniqueOnly(),
            GoodListRequestObserver(this),
        )
    }

    private fun setPriceFilterMargin(leftMargin: Float) {
        (priceFilterView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = leftMargin.toInt()
        priceFilterView.setUneeClickCallback(uneeClickCallback)
        priceFilterView.setPriceClickCallback(priceClickCallback)
        ivUnee.resumeAnimation()
        // Keeps the header's minimum price in step with the selected range.
        goodViewModel.selectSubscribe(GoodListState::priceRange, uniqueOnly()) { priceRange ->
            priceFilterView.setMinPrice(priceRange.minPrice)
        }
    }

    // The controller rebuilds the models from the current state on each change.
    override fun createEpoxyController(): MvRxEpoxyController =
            simpleController(goodViewModel, GoodListBuilder(this))

    fun openGoodDetail(good: GoodsBriefInfoEx) {
        // Reads a state snapshot so the detail page gets the current points total.
        withState(goodViewModel) { state ->
            MallEvents.viewGoodsDetails(good.goodsName, good.goodsId)
            TimerRecorder.start("dev_goods_detail_load", timestamp = SystemClock.elapsedRealtime())
            Router.build(context, "//integralmall_detail")
                .withString("goods_id", good.goodsId)
                .withInt("total_points", state.points.toIntOrNull() ?: 0)
                .open()
        }
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id matches no branch and does nothing.
        when (v?.id) {
            R.id.goBackIv -> {
                activity?.finish()
            }
            R.id.billIv -> {
                // Opens the bill list before starting its load timer, so the timer does not cover
                // the start call.
                BillListActivity.openBillList(v.context)
                TimerRecorder.start("dev_revenue_page_load", timestamp = SystemClock.elapsedRealtime())
                MallEvents.viewBill("flow")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
