/*
 * Shows a two-tab bill screen, with point transactions on tab 0 and orders on tab 1, in one
 * LoadMoreRecyclerView whose adapter is swapped when the switcher changes. Loads start through
 * BillListPresenter, and results come back through the BillListView callbacks. Those callbacks
 * fill the matching adapter and record whether more pages remain. updateLoadMoreState sets the
 * footer from currentTab, the two hasMore flags and the adapters array, so each flag is written
 * before it runs. Both tabs are requested on create, and a tab only requests again on a switch if
 * its adapter is still empty.
 */
package com.ss.android.ex.integralmall

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList
import com.bytedance.router.h
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.integralmall.adapter.BillListBaseAdapter
import com.ss.android.ex.integralmall.adapter.BillListOrderAdapter
import com.ss.android.ex.integralmall.adapter.BillListTransactionAdapter
import com.ss.android.ex.integralmall.widget.BillListLoadMoreView
import com.ss.android.ex.monitor.slardar.classroom.event.MallEvents
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.dialog.CommonDialog
import com.ss.android.ex.ui.widget.ExSwitcher
import com.ss.android.ex.ui.widget.loadmore.LoadMoreListener
import com.ss.android.ex.ui.widget.loadmore.LoadMoreRecyclerView
import com.ss.android.exo.kid.R

class BillListActivity : BaseActivity(), BillListPresenter.BillListView {
    var transactionAdapter = BillListTransactionAdapter()
    var orderAdapter = BillListOrderAdapter()
    var presenter = BillListPresenter(this)

    // 当前显示的tab
    var currentTab = 0

    /**
     * Each flag is true while its adapter holds a different number of items than the total last
     * reported for that tab.
     */
    private var transactionHasMore = false
    private var orderHasMore = false

    /**
     * Indexed by currentTab, so slot 0 must stay the transaction adapter and slot 1 the order
     * adapter. It is declared after both adapter fields because Kotlin runs property initializers
     * in order.
     */
    private val adapters: Array<BillListBaseAdapter<*>> = arrayOf(
        transactionAdapter, orderAdapter
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ig_activity_bill_list)
        initView()
        loadInitialData()
    }

    private fun initView() {
        val loadMoreView = BillListLoadMoreView(this)
        with(this.findViewById<LoadMoreRecyclerView>(R.id.rvBillList)) {
            setLoadMoreView(loadMoreView)
            setLoadMoreListener(object : LoadMoreListener {
                override fun onLoadMore() {
                    // Only the visible tab asks for another page, with false as the isRefresh
                    // argument, where the initial loads pass true.
                    if (currentTab == 0) {
                        presenter.loadPointTransactions(false)
                    } else {
                        presenter.loadOrders(false)
                    }
                }
            })
            // This footer is the extra row that BillListItemDecoration counts when it finds the
            // last bill at count - 2.
            addFooterView(loadMoreView)
            layoutManager = LinearLayoutManager(this@BillListActivity)
            addItemDecoration(BillListItemDecoration())
            adapter = transactionAdapter
        }

        findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener {
                finish()
            }

        findViewById<ExSwitcher>(R.id.switcherBill).apply {
            setLeftText(R.string.ig_bill_transaction)
            setRightText(R.string.ig_bill_order)
            // State 0 is the transaction side and any other value is the order side. Each branch
            // swaps the list's adapter and sets currentTab before updateLoadMoreState reads it.
            setOnSwitch { state ->
                if (state == 0) {
                    this@BillListActivity.findViewById<LoadMoreRecyclerView>(R.id.rvBillList).apply {
                        adapter = transactionAdapter
                    }
                    currentTab = 0
                    MallEvents.viewBill("flow")
                    // 如果是切换回来的,看一下有没有数据,没有才请求
                    if (transactionAdapter.itemCount == 0) {
                        presenter.loadPointTransactions(true)
                    }
                } else {
                    this@BillListActivity.findViewById<LoadMoreRecyclerView>(R.id.rvBillList).apply {
                        adapter = orderAdapter
                    }
                    currentTab = 1
                    MallEvents.viewBill("order")
                    if (orderAdapter.itemCount == 0) {
                        presenter.loadOrders(true)
                    }
                }
                // The footer may still show the other tab's state, so it is rebuilt from the newly
                // shown tab's own flag.
                updateLoadMoreState()
            }
        }
        // Logs the transaction tab that is shown at start, with the same "flow" event the switcher
        // sends for tab 0.
        MallEvents.viewBill("flow")
    }

    private fun loadInitialData() {
        // 初始化加载两个tab的数据
        presenter.loadPointTransactions(true)
        presenter.loadOrders(true)
    }

    override fun showLoadError(errorCode: Int, errorMsg: String, isRefresh: Boolean, tab: Int) {
        // Errors for the tab that is not on screen are dropped. That tab's data stays as it was,
        // and its footer is rebuilt when the user switches to it.
        if (currentTab == tab) {
            if (isRefresh) {
                CommonDialog.create(this)
                    .setContentRes(R.string.ig_bill_failed)
                    .setRightButtonRes(R.string.global_confirm)
                    .setRightButtonListener(DismissClickListener)
                    .show()
                // After a failed refresh, the footer is reset from the current flags, so it does
                // not stay in a loading state.
                updateLoadMoreState()
            } else {
                // 加载更多失败
                findViewById<LoadMoreRecyclerView>(R.id.rvBillList)
                    .loadMoreError(errorCode, errorMsg)
            }
        }
    }

    override fun onTransactionsLoaded(
        dataList: List<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction>,
        total: Int,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            transactionAdapter.setData(dataList)
        } else {
            transactionAdapter.appendData(dataList)
        }
        // For example, with a total of 25, a first page of 20 gives hasMore true, and an appended
        // page of 5 makes 25 and gives false.
        transactionHasMore = transactionAdapter.itemCount != total
        // The footer update is deferred through postDelayAction(300), not run at once. It reads
        // currentTab at run time, so it always reflects whichever tab is visible by then.
        postDelayAction(300) {
            updateLoadMoreState()
        }
    }

    override fun onOrdersLoaded(
        dataList: List<Pb_StudentMotivationV1OrderList.StudentMotivationV1Order>,
        total: Int,
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            orderAdapter.setData(dataList)
        } else {
            orderAdapter.appendData(dataList)
        }
        orderHasMore = orderAdapter.itemCount != total
        postDelayAction(300) {
            updateLoadMoreState()
        }
    }

    /**
     * Passes whether the visible tab's adapter is empty and that tab's hasMore flag. With
     * currentTab 1 and no orders, it passes true and orderHasMore.
     */
    fun updateLoadMoreState() {
        findViewById<LoadMoreRecyclerView>(R.id.rvBillList)
            .loadMoreFinish(
                adapters[currentTab].itemCount == 0,
                if (currentTab == 0) transactionHasMore else orderHasMore
            )
    }

    companion object BillListNavigator {
        fun openBillList(context: Context) {
            h.q(context, "//integralmall_bill_list")
                .open()
        }
    }

    /**
     * A stateless listener that only dismisses the dialog it belongs to, used by the refresh-error
     * dialog.
     */
    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    inner class BillListItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // The count includes the footer row. With 5 bills it is 6, so index 0 gets the top
            // margin and rounded top, index 4 (count - 2) is the last bill and hides its divider,
            // and indexes 1 to 3 take the else branch.
            val count = parent.adapter?.itemCount ?: 0
            if (count == 0) {
                return
            }
            val index = parent.getChildLayoutPosition(view)
            // Every branch sets both the background and the divider, because recycled rows would
            // otherwise keep styling from their previous position.
            if (index == 0) {
                outRect.top = AppContext.getDimensionPixelSize(R.dimen.size_120_dp)
                view.setBackgroundResource(R.drawable.ig_bg_bill_list_round_rect_top)
                view.findViewById<View>(R.id.vDivider)?.visibility = View.VISIBLE
            } else if (index == count - 2) { // footer也算一条
                view.setBackgroundColor(resources.getColor(R.color.ig_color_bill_item_bg_white, null))
                view.findViewById<View>(R.id.vDivider)
                    .visibility = View.GONE
            } else {
                view.setBackgroundColor(
                    resources.getColor(
                        R.color.ig_color_bill_item_bg_white,
                        null
                    )
                )
                val divider = view.findViewById<View>(R.id.vDivider)
                if (divider != null) {
                    divider.visibility = View.VISIBLE
                }
            }
        }
    }
}
