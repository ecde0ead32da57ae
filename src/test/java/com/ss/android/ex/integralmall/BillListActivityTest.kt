package com.ss.android.ex.integralmall

import android.animation.ValueAnimator
import android.app.Application
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.ui.widget.loadmore.LoadMoreRecyclerView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bill list, opened by its route, shows the points history the backend holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillListActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app

    @Test
    fun billRouteOpensAndLoadsThePointTransactionsAndOrders() {
        ValueAnimator.setDurationScale(0f)
        Router.buildRoute(app, "//integralmall_bill_list").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(BillListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BillListActivity::class.java, intent).setup().get()
        backend.idleUntil { activity.transactionAdapter.itemCount >= 2 }
        // the seed holds two transactions and no orders
        assertEquals(2, activity.transactionAdapter.itemCount)
        assertEquals(0, activity.orderAdapter.itemCount)
        assertTrue(activity.presenter.pointTransactionPage == 2)
        // a row shows its transaction's time (the list reads ts in milliseconds)
        val list = activity.findViewById<RecyclerView>(R.id.rvBillList)
        val row = activity.transactionAdapter.createViewHolder(list, activity.transactionAdapter.getItemViewType(0))
        activity.transactionAdapter.bindViewHolder(row, 0)
        assertTrue(row.itemView.findViewById<TextView>(R.id.tvTime).text.startsWith("2026."))
    }

    /** A drag whose DOWN went to a row (the list only sees its MOVEs) starts where it is, not where the last gesture began. */
    @Test
    fun aDragWithoutItsDownDoesNotJumpTheList() {
        ValueAnimator.setDurationScale(0f)
        Router.buildRoute(app, "//integralmall_bill_list").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        val activity = Robolectric.buildActivity(BillListActivity::class.java, intent).setup().get()
        backend.idleUntil { activity.transactionAdapter.itemCount >= 2 }
        val list = activity.findViewById<LoadMoreRecyclerView>(R.id.rvBillList)
        list.scrollBy(0, 10_000) // at the bottom, where a pull moves the list
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 900f, 0))
        list.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100f, 900f, 0))
        list.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 100f, 600f, 0))
        assertEquals(0f, list.translationY, 0f)
    }
}
