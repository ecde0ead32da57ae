package com.ss.android.ex.integralmall

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** G3: the bill list, opened by its route, shows the points history the backend holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillListActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    @Test
    fun billRouteOpensAndLoadsThePointTransactionsAndOrders() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        System.setProperty("exkid.api.base_url", server.baseUrl())
        ValueAnimator.setDurationScale(0f)
        Router.buildRoute(app, "//integralmall_bill_list").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(BillListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BillListActivity::class.java, intent).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (activity.transactionAdapter.itemCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // the seed holds two transactions and no orders
        assertEquals(2, activity.transactionAdapter.itemCount)
        assertEquals(0, activity.orderAdapter.itemCount)
        assertTrue(activity.presenter.pointTransactionPage == 2)
    }
}
