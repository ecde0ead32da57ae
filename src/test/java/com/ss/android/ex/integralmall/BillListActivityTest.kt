package com.ss.android.ex.integralmall

import android.animation.ValueAnimator
import android.app.Application
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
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

/** G3: the bill list, opened by its route, shows the points history the backend holds. */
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
    }
}
