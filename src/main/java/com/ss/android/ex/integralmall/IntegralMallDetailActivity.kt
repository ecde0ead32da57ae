/*
 * Shows one points-mall goods item named by the "goods_id" intent extra, lets the user pick a
 * quantity and submits an exchange paid for in points. onCreate wires the controls, a looping
 * big-image ViewPager paired with a thumbnail strip, and three view model subscriptions, then
 * calls loadGoods. The loaded detail arrives through bindGoodsDetail, which keeps a clone in data
 * and sets unitPrice, enableExchangeLimit and the image adapters. Quantity taps go through
 * setExchangeCount and then refreshExchangeState, which derives an ExchangeStatus from data,
 * exchangeCount, totalPoints and enableExchangeLimit and enables the buttons to match. The top
 * controls and the bottom bar mirror each other, so every update writes both. A submit result is
 * handled by handleExchangeSubmit, which reloads the student's assets; onAssetLoaded then resets
 * totalPoints and re-evaluates the state.
 */
package com.ss.android.ex.integralmall

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.viewModel
import com.bytedance.ex.pb_enum.proto.GoodsTag
import com.bytedance.ex.student_motivation_v1_goods_exchange_submit.proto.Pb_StudentMotivationV1GoodsExchangeSubmit.StudentMotivationV1GoodsExchangeSubmit
import com.bytedance.ex.student_motivation_v1_goods_info.proto.Pb_StudentMotivationV1GoodsInfo.StudentMotivationV1GoodsDetailInfo
import com.bytedance.ex.student_motivation_v2_asset_info.proto.Pb_StudentMotivationV2AssetInfo.StudentAssetInfo
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.exo.kid.R
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.integralmall.adapter.BigImageAdapter
import com.ss.android.ex.integralmall.adapter.DetailImageAdapter
import com.ss.android.ex.integralmall.adapter.ImageViewHolder
import com.ss.android.ex.integralmall.adapter.SmallImageAdapter
import com.ss.android.ex.integralmall.presenter.IntegralMallDetailPresenter
import com.ss.android.ex.integralmall.viewmodel.MallState
import com.ss.android.ex.integralmall.viewmodel.IntegraMallViewModel
import com.ss.android.ex.integralmall.widget.ExVerticalScrollview
import com.ss.android.ex.integralmall.widget.ExchangeDescDialog
import com.ss.android.ex.integralmall.widget.ExchangeSubmitDialog
import com.ss.android.ex.integralmall.widget.ExchangeTipsPopup
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.ex.ui.AsyncStateHandler
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.card.ExCardItemDecoration
import com.ss.android.ex.ui.dialog.StatusDialog
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import kotlinx.android.synthetic.main.activity_integal_mall_detail_layout.*
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The presenter view callbacks (bindGoodsDetail, handleExchangeSubmit, onAssetLoaded,
 * onExchangeFailed, onGoodsLoadFailed) are called here from the view model subscriptions set up in
 * onCreate.
 */
class IntegralMallDetailActivity : BaseActivity(),
        View.OnClickListener,
        IntegralMallDetailPresenter.IntegralMallDetailView {

    /** 对应的商品id */
    private var goodsId: String? = null
    /** 商品数量 */
    private var exchangeCount = 0
    /** 每份消耗点数，会根据促销价/原价刷新 */
    private var unitPrice = 0
    /** 总共拥有点数 */
    private var totalPoints = 0
    /** 可兑换数量 */
    private var enableExchangeLimit = 0L

    /**
     * MvRx view model; its MallState carries the detail, commit and asset results observed in
     * onCreate.
     */
    private val viewModel: IntegraMallViewModel by viewModel()
    /**
     * Assigned after the page-change listener is registered, and that listener dereferences it, so
     * it must be set before any page callback runs.
     */
    private lateinit var scrollHandler: AutoScrollHandler

    /**
     * Lazy so the views it receives are looked up only after setContentView; onDestroy also
     * touches it, which creates it there if no detail was ever bound.
     */
    private val mGoodStatusController: GoodsCountdownHelper by lazy {
        GoodsCountdownHelper(tvGoodNews, tvLimitDiscount, tvGoodBalanceTime, this)
    }
    private lateinit var exchangeRequestHelper: IntegralMallDetailPresenter

    /**
     * The result of the latest refreshExchangeState; it starts as EXCHANGEABLE until a detail is
     * bound.
     */
    private var exchangeState = ExchangeStatus.EXCHANGEABLE

    private lateinit var smallImageAdapter: SmallImageAdapter

    /** 大图适配器 */
    private var bigImageAdapter = BigImageAdapter()
    /**
     * Image adapters are filled from the same detail object in bindGoodsDetail.
     */
    private val detailImageAdapter = DetailImageAdapter()
    /**
     * Clone of the latest detail; after a successful exchange its stock is lowered locally and
     * goodsBigPics is trimmed on it, so it can differ from view model state.
     */
    private var data: StudentMotivationV1GoodsDetailInfo? = null
    /**
     * Raw pager position, which can exceed the image count; the image index is currentPage modulo
     * dataSize.
     */
    private var currentPage = 0
    /**
     * Index of the highlighted thumbnail; it starts at 0 to match the first page.
     */
    private var currentSmallIndex: Int = 0
    /**
     * Scale applied to the selected thumbnail's image, while a deselected one goes back to 1.
     */
    private val smallImageScale = 0.93939394f

    /** 自动轮播消息 */
    private val msgAutoScroll = 1001
    /**
     * Message codes sent to scrollHandler: stop on drag or a thumbnail start callback, next on the
     * thumbnail end callback.
     */
    private val msgSlideNext = 1002
    private val msgSlideStop = 1003

    /**
     * Created on the first tap of the points area and reused afterwards.
     */
    var goodsPopup: ExchangeTipsPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_integal_mall_detail_layout)
        intent?.getStringExtra("goods_id")?.let {
            goodsId = it
        }
        // Defaults to -1 when the extra is missing, so any positive price gives POINTS_NOT_ENOUGH
        // until onAssetLoaded supplies the real balance.
        totalPoints = intent?.getIntExtra("total_points", -1) ?: -1
        exchangeRequestHelper = IntegralMallDetailPresenter(this)
        tvTotalStone.text = totalPoints.toString()

        tvAdd.setOnClickListener(this)
        tvDelete.setOnClickListener(this)

        tvBottomAdd.setOnClickListener(this)
        tvBottomDelete.setOnClickListener(this)

        // Both confirm buttons share a debounced click, so a quick double tap sends one exchange
        // request.
        tvBottomConfirmExchange.setDebouncedClick(onDebounceClick = { submitExchange() })
        tvConfirmExchange.setDebouncedClick(onDebounceClick = { submitExchange() })
        magicStoneContainer.setOnClickListener(this)
        ivGoBack.setOnClickListener(this)
        tvDoTask.setOnClickListener(this)
        tvBottomDoTask.setOnClickListener(this)

        DisplayUtils.setRoundCorner(vBigImageContainer, DisplayUtils.dpToPxDeprecated(this, 24f))
        // Keeps two pages on each side of the current one attached.
        vBigImageContainer.offscreenPageLimit = 2
        vBigImageContainer.adapter = bigImageAdapter
        vBigImageContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // Each time the pager settles, the next automatic advance is scheduled
                        // 3500 ms later; dragging sends the stop code instead.
                        scrollHandler.sendEmptyMessageDelayed(msgAutoScroll, 3500)
                    }
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        scrollHandler.sendEmptyMessage(msgSlideStop)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                currentPage = position
                // Folds the looping position back to an image: with 3 images, position 7 gives
                // index 1, the thumbnail at 1 and the label "2 / 3".
                val index = position % bigImageAdapter.dataSize

                updateSmallImageSelection(index)
                tvPageNumber.text = "${index + 1} / ${bigImageAdapter.dataSize}"
            }

        })
        scrollHandler = AutoScrollHandler(WeakReference(vBigImageContainer))
        scrollHandler.sendEmptyMessageDelayed(msgAutoScroll, 3500)

        smallImageAdapter = SmallImageAdapter(object : SmallImageAdapter.OnSmallImageClickListener {
            override fun onItemClick(index: Int) {
                // Keeps the jump inside the current loop cycle: at currentPage 7 with 3 images,
                // element is 2, so tapping thumbnail 0 goes to page 6 without animation.
                val element = currentPage / bigImageAdapter.dataSize
                vBigImageContainer.setCurrentItem(element * bigImageAdapter.dataSize + index, false)
            }
        }, {
            scrollHandler.sendEmptyMessage(msgSlideStop)
        }, {
            scrollHandler.sendEmptyMessage(msgSlideNext)
        })
        vSmallImageList.addItemDecoration(ExCardItemDecoration(24, 0))
        vSmallImageList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                .apply { isAutoMeasureEnabled = true }
        vSmallImageList.adapter = smallImageAdapter

        // Nested scrolling is turned off so the outer scroll view scrolls the detail images as
        // part of the page.
        detailImageList.layoutManager = DetailImageLayoutManager(this)
        detailImageList.adapter = detailImageAdapter
        detailImageList.isNestedScrollingEnabled = false
        DisplayUtils.setRoundCorner(detailImageList, DisplayUtils.dpToPxDeprecated(this, 24f))
        // The bottom bar is shown whenever the inline confirm button is not visible within the
        // scroll view's hit rectangle.
        vScrollView?.setOnScrollChangeListener { _, _, scrollY, oldScrollX, _ ->
            val rect = Rect()
            vScrollView.getHitRect(rect)
            showBottomBar(tvConfirmExchange.getLocalVisibleRect(rect).not())

            tvInbillboardText.translationY = -(scrollY - oldScrollX).toFloat()
        }
        vScrollView?.setScrollTranslateListener(object : ExVerticalScrollview.ScrollTranslateListener {
            override fun onTranslate(translationY: Float) {
                tvInbillboardText.translationY = translationY
            }

        })

        /**
         * 绑定状态监听及值变化监听
         */
        viewModel.selectSubscribe(this, MallState::studentAssetInfo, uniqueOnly()) {
            // uniqueOnly means an emission that matches the previous value is skipped.
            it?.let { onAssetLoaded(it) }
        }
        // Order per emission: a server reply is handled first, a failed request then gets the
        // toast, and once the request is complete both button animations stop.
        viewModel.selectSubscribe(this, MallState::exchangeCommitRequest,
                MallState::exchangeCommitInfo, uniqueOnly()) { exchangeCommitRequest, commitInfo ->
            commitInfo?.let { handleExchangeSubmit(it) }
            when (exchangeCommitRequest) {
                is Fail -> onExchangeFailed()
                else -> {}
            }
            if (exchangeCommitRequest.complete) {
                tvConfirmExchange.stopAnim()
                tvBottomConfirmExchange.stopAnim()
            }
            AsyncStateHandler.handleAsyncState(exchangeCommitRequest)
        }
        // True only until the first detail is bound, so the automatic increment to 1 happens once;
        // later emissions such as a retry keep the chosen count.
        var needAdd = true
        viewModel.selectSubscribe(this, MallState::goodDetailRequest,
                MallState::goodDetailInfo, uniqueOnly()) { goodDetailRequest, detailInfo ->
            detailInfo?.let {
                bindGoodsDetail(it, needAdd)
                needAdd = false
            }
            when (goodDetailRequest) {
                is Fail -> onGoodsLoadFailed()
                else -> {}
            }
            AsyncStateHandler.handleAsyncState(goodDetailRequest)
        }

        // An absent goodsId is sent as an empty string rather than skipping the load.
        viewModel.loadGoods(goodsId ?: "")

    }

    /**
     * Sends the current exchangeCount; the animations started here are stopped by the commit
     * subscription when the request completes.
     */
    private fun submitExchange() {
        tvConfirmExchange.startAnim()
        tvBottomConfirmExchange.startAnim()
        viewModel.exchangeGoods(goodsId ?: "", exchangeCount)
        MallEvents.clickExchange(data?.goodsName, data?.goodsId)
    }

    /**
     * Rewrites both price labels: with unitPrice 80, goodsPrice 100 and count 2, the price shows
     * 160 and a visible struck-through original shows 200.
     */
    private fun setExchangeCount(count: Int) {
        exchangeCount = count
        val price = (unitPrice * count).toString()
        tvStonePrice.text = price
        tvBottomStonePrice.text = price
        data?.let {
            if (tvStoneInitPrice.isVisible) {
                tvStoneInitPrice.text = (it.goodsPrice * count).toString()
            }
            if (tvBottomStoneInitPrice.isVisible) {
                tvBottomStoneInitPrice.text = (it.goodsPrice * count).toString()
            }
        }
    }

    /**
     * Add and delete change the count and then re-evaluate the state; after any click both
     * quantity labels are rewritten from exchangeCount.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAdd, R.id.tvBottomAdd -> {
                setExchangeCount(exchangeCount + 1)
                refreshExchangeState()
            }
            R.id.tvDelete, R.id.tvBottomDelete -> {
                setExchangeCount(exchangeCount - 1)
                refreshExchangeState()
            }
            R.id.ivGoBack -> {
                finish()
            }
            R.id.magicStoneContainer -> {
                if(goodsPopup == null) {
                    goodsPopup = ExchangeTipsPopup(v.context,  {

                        goodsPopup?.dismiss()
                        ExchangeDescDialog(v.context).show()
                    })
                }
                // The popup's callback dismisses it and opens the exchange description dialog.
                goodsPopup!!.showAnchored(magicStoneContainer)
            }
            R.id.tvDoTask , R.id.tvBottomDoTask -> {
                // Opens the main activity through the API obtained from FakeFactory.
                FakeFactory.obtain(HomePageApi::class.java).launchMainActivity(this, true)
            }
        }
        tvExchangeNumber.text = exchangeCount.toString()
        tvBottomExchangeNumber.text = exchangeCount.toString()
    }

    /**
     * 根据数量和状态刷新兑换状态
     */
    private fun refreshExchangeState() {
        // Does nothing until a detail is bound.
        data?.apply {
            // Recomputes the per-item price the same way bindGoodsDetail sets unitPrice.
            var stonePrice = goodsPrice
            //促销价
            if (isOnSale == 1) {
                stonePrice = onSalePrice
            }
            // The first matching case wins, so presale hides everything else: with stock 5, price
            // 100, totalPoints 300 and count 4, the result is POINTS_NOT_ENOUGH because 400 > 300,
            // even though 4 is within stock.
            exchangeState = when {
                GoodsTag.findByValue(tag) == GoodsTag.goods_tag_presale -> ExchangeStatus.PRE_SALE
                enableStockLimit == 1 && stock <= 0 -> ExchangeStatus.NO_GOODS
                exchangeCount * stonePrice > totalPoints -> ExchangeStatus.POINTS_NOT_ENOUGH
                enableStockLimit == 1 && exchangeCount > stock -> {
                    ExchangeStatus.OVER_STOCK
                }
                // With limit 2 and count 2 the result is REACH_LIMIT: confirm stays enabled and
                // add is disabled. An unlimited limit (Long.MAX_VALUE) is never reached.
                exchangeCount.toLong() == enableExchangeLimit -> ExchangeStatus.REACH_LIMIT
                exchangeCount > enableExchangeLimit -> ExchangeStatus.OVER_LIMIT
                exchangeCount == 0 -> ExchangeStatus.LESS_MIN_NUMBER
                else -> ExchangeStatus.EXCHANGEABLE
            }
            // The do-task buttons are hidden by default and shown again only for
            // POINTS_NOT_ENOUGH.
            tvDoTask.gone()
            tvBottomDoTask.gone()
            // Delete is enabled only above 1; REACH_LIMIT re-enables it below, but
            // setDeleteEnabled still blocks it at a count of 1.
            setDeleteEnabled(exchangeCount > 1)
            when (exchangeState) {
                ExchangeStatus.EXCHANGEABLE -> {
                    setAddEnabled(true)
                    setConfirmButton(true)
                }
                ExchangeStatus.LESS_MIN_NUMBER -> {
                    setAddEnabled(true)
                    setConfirmButton(false, R.string.mall_no_goods)
                }
                ExchangeStatus.OVER_STOCK -> {
                    setAddEnabled(false)
                    setConfirmButton(false, R.string.mall_no_goods)
                }
                ExchangeStatus.REACH_LIMIT -> {
                    setDeleteEnabled(true)
                    setAddEnabled(false)
                    setConfirmButton(true)
                }
                ExchangeStatus.OVER_LIMIT -> {
                    setAddEnabled(false)
                    setConfirmButton(false, R.string.mall_over_limit)
                }
                ExchangeStatus.NO_GOODS -> {
                    setAddEnabled(false)
                    setConfirmButton(false, R.string.mall_zero_goods)
                }
                ExchangeStatus.POINTS_NOT_ENOUGH -> {
                    setAddEnabled(false)
                    setConfirmButton(false, R.string.mall_points_not_enough)
                    tvDoTask.visible()
                    tvBottomDoTask.visible()
                }
                ExchangeStatus.PRE_SALE -> {
                    setAddEnabled(false)
                    setConfirmButton(false, R.string.mall_immediate_sale)
                }
            }
        }
    }

    /**
     * 调整逻辑上的页面指示器位置
     */
    private fun adjustPageIndicator() {
        // Anchors the indicator to the pager's bottom-right corner and clears the start and end
        // constraints so they don't compete. Assigning layoutParams back makes the new constraints
        // take effect.
        with(tvPageNumber.layoutParams as ConstraintLayout.LayoutParams) {
            rightToRight = vBigImageContainer.id
            bottomToBottom = vBigImageContainer.id
            startToStart = ConstraintSet.UNSET
            endToEnd = ConstraintSet.UNSET
            bottomMargin = getDimensionPixelSize(R.dimen.size_60_dp)
            marginEnd = getDimensionPixelSize(R.dimen.size_15_dp)
            tvPageNumber.layoutParams = this
        }
    }

    /**
     * With no text id the button shows the default exchange label.
     */
    private fun setConfirmButton(enable: Boolean, @StringRes textId: Int = R.string.mall_exchange_now) {
        tvConfirmExchange.enable(enable)
        tvBottomConfirmExchange.enable(enable)
        tvConfirmExchange.setText(resources.getString(textId))
        tvBottomConfirmExchange.setText(resources.getString(textId))
    }

    private fun setAddEnabled(enable: Boolean) {
        tvAdd.isEnabled = enable
        tvBottomAdd.isEnabled = enable
    }

    /**
     * A count of exactly 1 always disables delete, whatever enable is.
     */
    private fun setDeleteEnabled(enable: Boolean) {
        tvDelete.isEnabled = exchangeCount != 1 && enable
        tvBottomDelete.isEnabled = exchangeCount != 1 && enable
    }

    /**
     * Runs on every page selection; the early return avoids resetting and reselecting the same
     * thumbnail.
     */
    fun updateSmallImageSelection(index: Int) {

        if (index == currentSmallIndex) return

        /**
         * 取消原来选中
         */
        vSmallImageList.getChildAt(currentSmallIndex)?.let { v ->
            vSmallImageList?.getChildViewHolder(v)?.let {
                (it as? ImageViewHolder)?.let { holder ->
                    holder.itemView.isSelected = false
                    holder.imageView.scaleX = 1f
                    holder.imageView.scaleY = 1f
                }
            }
        }
        vSmallImageList.getChildAt(index)?.let { v ->
            vSmallImageList?.getChildViewHolder(v)?.let {
                (it as? ImageViewHolder)?.let { holder ->
                    holder.itemView.isSelected = true
                    holder.imageView.scaleX = smallImageScale
                    holder.imageView.scaleY = smallImageScale
                }
            }
        }
        currentSmallIndex = index
    }

    /**
     * Moves the bar up by its own height when shown and back to 0 when hidden. It is called on
     * every scroll change, and each call starts a new 80 ms animator.
     */
    fun showBottomBar(show: Boolean) {
        val animator = ObjectAnimator.ofFloat(
                vBottomBar,
                View.TRANSLATION_Y,
                if (show) -vBottomBar.height.toFloat() else 0f
        ).apply {
            interpolator = ElasticInterpolator(2.904f)
            duration = 80
            start()
        }
    }

    /**
     * needAdd comes from the subscription and is true only for the first detail bound.
     */
    override fun bindGoodsDetail(info: StudentMotivationV1GoodsDetailInfo, needAdd: Boolean) {
        hideEmptyView()
        vScrollView.visible()
        data = info.clone() as StudentMotivationV1GoodsDetailInfo
        data?.let {
            // The pre-sale timestamp is multiplied by 1000 before it is passed to the countdown
            // helper.
            mGoodStatusController.bindWithCountdown(it.tag, it.onSaleTagCountdown,
                    it.preSaleTagTs * 1000L, this)
            tvGoodTitle.text = it.goodsName
            tvGoodDesc.text = it.exchangeDescription
            tvStoneInitPrice.paintFlags = tvStoneInitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvBottomStoneInitPrice.paintFlags = tvBottomStoneInitPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvInbillboardText.text = it.goodsName

            // Overwritten below with unitPrice.
            tvStonePrice.text = it.goodsPrice.toString()
            //默认使用促销价，未促销时使用原价
            unitPrice = it.onSalePrice
            // Without a sale the original-price label is hidden; in the sale branch only the top
            // original-price label is made visible.
            if (it.isOnSale == 0) {
                unitPrice = it.goodsPrice
                tvStoneInitPrice.invisible()
                tvBottomStoneInitPrice.invisible()
            } else {
                tvStoneInitPrice.visible()
                tvStoneInitPrice.text = it.goodsPrice.toString()
                tvBottomStoneInitPrice.text = it.goodsPrice.toString()
            }

            updateTagLayout(it.tag)

            tvBottomStonePrice.text = unitPrice.toString()
            tvStonePrice.text = unitPrice.toString()
            bindExchangeBalance(it)

            tvProductDescription.text = it.exchangeDescription
            // -1 from the server means no per-user limit, stored as Long.MAX_VALUE so the limit
            // comparisons never trigger.
            enableExchangeLimit = if (it.enableExchangeCount == -1L) {
                Long.MAX_VALUE
            } else {
                it.enableExchangeCount
            }
            // At most three big images are kept: five images become the first three, and the label
            // reads "1 / 3".
            if (it.goodsBigPics.size > 3) {
                it.goodsBigPics = it.goodsBigPics.subList(0, 3)
            }
            tvPageNumber.text = "1 / ${it.goodsBigPics.size}"
            it.goodsBigPics.let {
                bigImageAdapter.setData(it)
                bigImageAdapter.notifyDataSetChanged()
                smallImageAdapter.setData(it)
                smallImageAdapter.notifyDataSetChanged()
            }
            it.goodsDetailPics.let {
                detailImageAdapter.setData(it)
                detailImageAdapter.notifyDataSetChanged()
            }
            // When stock is available on the first bind, clicking tvAdd runs onClick, which sets
            // the count to 1, refreshes the state and updates the labels. Out of stock, the state
            // is refreshed directly, so NO_GOODS shows at once.
            if (it.enableStockLimit == 0 ||
                    (it.enableStockLimit == 1 && it.stock > 0)) {
                if (needAdd) tvAdd.performClick()
            } else {
                refreshExchangeState()
            }
        }
    }

    private fun bindExchangeBalance(it: StudentMotivationV1GoodsDetailInfo) {
        // Shows whichever bound is tighter: a limit of 5 with stock 3 shows the stock 3, and a
        // limit of 2 with stock 10 shows 2 exchangeable.
        if (it.enableExchangeCount == -1L || it.enableExchangeCount > it.stock) {
            tvRepositoryBalance.text = String.format(Locale.CHINA, getString(R.string.exchange_balance_count), it.stock)
        } else {
            tvRepositoryBalance.text = String.format(Locale.CHINA, getString(R.string.exchange_can_exchange_count), it.enableExchangeCount)
        }
    }

    /**
     * Only discount and presale tags move the page indicator; other tags leave the layout as it
     * is.
     */
    private fun updateTagLayout(tag: Int) {
        when (GoodsTag.findByValue(tag)) {
            GoodsTag.goods_tag_discount, GoodsTag.goods_tag_presale -> {
                adjustPageIndicator()
            }
            else -> {}
        }
    }

    /**
     * Code 1 shows the success toast, code 2 opens a dialog (with a default text if the reply has
     * none), and any other code shows the error dialog.
     */
    override fun handleExchangeSubmit(data: StudentMotivationV1GoodsExchangeSubmit) {
        when (data.code) {
            1 -> {
                showResultToast(true, data.text)
            }
            2 -> {
                val text = data.text ?: resources.getString(R.string.mall_submit_text)
                val dialog: ExchangeSubmitDialog = ExchangeSubmitDialog(this, text)
                dialog.show()
            }
            else -> {
                showResultToast(false, data.text)
            }
        }
        // For codes 1 and 2 the shown total drops at once: totalPoints 500, unitPrice 80 and a
        // quantity label of "2" give 340. The totalPoints field itself changes only when
        // loadStudentAssets answers through onAssetLoaded.
        if (data.code == 1 || data.code == 2) {
            //扣减点数并刷新可兑换数量
            tvTotalStone.text = (totalPoints -
                    (this.data?.let {
                        unitPrice * tvExchangeNumber.text.toString().toInt()
                    } ?: 0)).toString()
            viewModel.loadStudentAssets()

            this.data?.apply {
                // Lowers stock only on the local clone, using the quantity label.
                stock -= tvExchangeNumber.text.toString().toInt()
            }
        }
    }

    /**
     * The error dialog is dismissed after 3000 ms through postDelayAction.
     */
    fun showResultToast(success: Boolean, text: String) {
        if(success) {
            ToastUtils.showToastWithView(this, text, R.drawable.all_ic_toast_success, Toast.LENGTH_LONG)
        } else {
            var dialog: StatusDialog? = StatusDialog(this, showType = StatusDialog.StatusType.SHOW_TYPE_ERROR,
                    message = text)
            dialog?.show()
            postDelayAction(3000L) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started in bindGoodsDetail.
        mGoodStatusController.cancelCountdown()
    }

    override fun onExchangeFailed() {
        val view = this
        // Shows one fixed message whatever the failure was.
        val errorMessage = view.resources.getString(R.string.mall_exchange_submit_fail)
        ToastUtils.showToast(errorMessage)
    }

    override fun onAssetLoaded(data: StudentAssetInfo) {
        totalPoints = data.points
        tvTotalStone.text = totalPoints.toString()
        // Re-evaluates the state against the new balance, so POINTS_NOT_ENOUGH can change after a
        // top-up or an exchange.
        refreshExchangeState()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Hides the content and shows an empty view with a retry button that reloads the same goods;
     * if an empty view is already showing, none is added.
     */
    override fun onGoodsLoadFailed() {
        vScrollView.invisible()
        if (!isShowEmptyView) {
            val errorMessage = resources.getString(R.string.cmu_common_error_message)
            showEmptyView(text = errorMessage, showEmptyButton = true) {
                viewModel.loadGoods(goodsId ?: "")
            }
        }
    }

    companion object

}
