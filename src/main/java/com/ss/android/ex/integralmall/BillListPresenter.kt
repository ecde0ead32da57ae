/*
 * Loads two paginated lists for a bill screen, point transactions and orders, ten items per
 * request, and reports the timing of each fetch. Each list keeps its own next-page counter: an
 * origin load resets it to 1, every request sends the counter and advances it, and a failure puts
 * back the page just sent so the next call asks for it again. Results and errors go to the view
 * through the BillListView callbacks, with tab 0 for points and 1 for orders. Every method first
 * asks PatchProxy whether a patch is installed in changeQuickRedirect, and if so dispatches to it
 * instead of running its own body.
 */
package com.ss.android.ex.integralmall

import android.os.SystemClock
import com.bytedance.ex.student_motivation_v1_order_list.proto.Pb_StudentMotivationV1OrderList
import com.bytedance.ex.student_motivation_v1_point_transaction_list.proto.Pb_StudentMotivationV1PointTransactionList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.time.TimerRecorder
import com.ss.android.ex.monitor.event.MallEventHelper
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.ui.BasePresenter

class BillListPresenter(view: BillListActivity) : BasePresenter<BillListActivity>(view) {

    companion object {
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * Page number the next point-transaction request sends; it starts at 1 and is reset to 1 by an
     * origin load.
     */
    @JvmField
    var pointTransactionPage = 1
    /**
     * Page number the next order request sends, kept apart from the points counter so the two tabs
     * page independently.
     */
    @JvmField
    var orderPage = 1

    /**
     * isRefresh in every callback receives the origin flag of the load that produced the result or
     * error.
     */
    interface BillListView: BasePresenter.LoadingView {
        /** tab: 0 the points list, 1 the orders list. */
        fun showLoadError(errorCode: Int, errorMsg: String, isRefresh: Boolean, tab: Int)

        /**
         * total is the server's totalCount, passed through unchanged.
         */
        fun onTransactionsLoaded(dataList: List<Pb_StudentMotivationV1PointTransactionList.StudentMotivationV1PointTransaction>, total: Int, isRefresh: Boolean)

        fun onOrdersLoaded(dataList: List<Pb_StudentMotivationV1OrderList.StudentMotivationV1Order>, total: Int, isRefresh: Boolean)
    }

    /**
     * Finishes the page-load timer and returns its arg3, or 0 when the recorder yields nothing.
     * reportFetchResult subtracts this from the current elapsedRealtime, so the value is used as a
     * start time on that clock, and 0 means there is no timer to report against.
     */
    fun getPageLoadDuration(): Long {
        if (PatchProxy.isSupport(arrayOfNulls<Any>(0), this,
                        changeQuickRedirect, false, 27758,
            arrayOfNulls<Class<*>>(0), java.lang.Long.TYPE)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 27758,
                arrayOfNulls<Class<Any>>(0), Long::class.java)
                   as Long
        } else {
            return TimerRecorder.finish("dev_revenue_page_load")?.arg3 ?: 0L
        }
    }

    fun loadPointTransactions(origin: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(origin), this,
                changeQuickRedirect, false, 27759,
            arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(origin), this,
                changeQuickRedirect, false, 27759,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
       } else {
            // Taken before the request is built so the reported fetch time covers the whole round
            // trip.
            val start = SystemClock.elapsedRealtime()
            if (origin) {
                pointTransactionPage = 1
            }

            // Remembers the number this call sends so the failure paths can restore it.
            val page = pointTransactionPage
            val request = Pb_StudentMotivationV1PointTransactionList
              .StudentMotivationV1PointTransactionListRequest().apply {
                // Post-increment sends the current page and advances the counter. For example, an
                // origin load sends 1 and leaves 2. A failed request restores the counter to the
                // page it sent.
                pageNo = pointTransactionPage++
                pageCount = 10
            }

            RequestDisposableFactory.createWithDisposable(view.autoDisposable)
              .getPointTransactionList(request)
              .subscribe({
                val data = it.data
                // A reply without data is handled like an error: the counter rolls back and tab 0
                // gets code -100. A null list inside data becomes an empty list, so a successful
                // reply always reaches the view.
                if (data != null) {
                    view.onTransactionsLoaded(data.pointTransaction ?: emptyList(),
                      data.totalCount, origin)
                    // State 200 marks success for reporting; the failure paths report state 0.
                    reportFetchResult(start, 200, "PointTransaction", 0)
                } else {
                    pointTransactionPage = page
                    view.showLoadError(-100, "获取数据失败", origin, 0)
                    reportFetchResult(start, 0, "PointTransaction", -100, "获取数据失败")
                }
                  }, {
                // Any error from the request stream takes the same path as a reply without data.
                pointTransactionPage = page
                view.showLoadError(-100, "获取数据失败", origin, 0)
                    reportFetchResult(start, 0, "PointTransaction", -100, "获取数据失败")

            })
       }
    }

    fun loadOrders(origin: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(origin), this,
                changeQuickRedirect, false, 27761,
            arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(origin), this,
                changeQuickRedirect, false, 27761,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE)
       } else {
            val start = SystemClock.elapsedRealtime()
            if (origin) {
                orderPage = 1
            }
            val page = orderPage
            val request = Pb_StudentMotivationV1OrderList
              .StudentMotivationV1OrderListRequest().apply {
                // Same send-then-advance counter as the points list, so an origin load sends 1 and
                // leaves 2.
                pageNo = orderPage++
                pageCount = 10
            }

            RequestDisposableFactory.createWithDisposable(view.autoDisposable)
              .getOrderList(request)
              .subscribe({
                val data = it.data
                if (data != null) {
                    view.onOrdersLoaded(data.order ?: emptyList(), data.totalCount, origin)
                    reportFetchResult(start, 200, "OrderList", 0)
                } else {
                    orderPage = page
                    view.showLoadError(-100, "获取数据失败", origin, 1)
                    reportFetchResult(start, 0, "OrderList", -100, "获取数据失败")
                }
                  }, {
                // Unlike the points list, the error shown here uses the throwable's message when
                // there is one, while the report still logs the fixed message.
                orderPage = page
                val message = it.message
                    view.showLoadError(-100, message ?: "获取数据失败", origin, 1)
                    reportFetchResult(start, 0, "OrderList", -100, "获取数据失败")
            })
       }
    }

    /**
     * Logs one load event that carries two times. The first is the fetch's own duration as a
     * Float; for example, a beginTime of 1000 and a current time of 1250 give 250. The second is
     * the time since the page timer's start, as an Int. On success callers pass errorCode 0 and
     * leave errorMsg null.
     */
    fun reportFetchResult(beginTime: Long,
      state: Int,
      fetchType: String,
      errorCode: Int? = null,
      errorMsg: String? = null)  {
        if (PatchProxy.isSupport(arrayOf<Any?>(beginTime, state, fetchType, errorCode, errorMsg), this,
                changeQuickRedirect, false, 27763,
            arrayOf<Class<*>>(java.lang.Long.TYPE, Integer.TYPE, String::class.java, Integer::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(beginTime, state, fetchType, errorCode, errorMsg), this,
                changeQuickRedirect, false, 27763,
                arrayOf<Class<*>>(java.lang.Long.TYPE, Integer.TYPE, String::class.java, Integer::class.java, String::class.java), Void.TYPE)
       } else {
            // getPageLoadDuration runs on every report, so each fetch finishes the page timer
            // again.
            val enterTime = getPageLoadDuration()
            if (enterTime == 0L) {
                //打点在别的地方 找不到开始时间就不打了
                return
            }
            MallEventHelper.logDevRevenuePageLoad((SystemClock.elapsedRealtime() - beginTime).toFloat(),
              errorCode,
              errorMsg,
              fetchType,
              state,
              (SystemClock.elapsedRealtime() - enterTime).toInt())
       }

    }
}
