/*
 * Opens the goods detail through the "//integralmall_detail" route with a goods id and
 * total_points 300, then checks the screen against the server's goods and points. openDetail
 * builds the activity from the router's intent and waits for the title to load. Each test then
 * inspects or taps the exchange controls and reads the server's balance to see whether a
 * redemption reached it: g2 costs more than 300, while g1 costs 100.
 */
package com.ss.android.ex.integralmall

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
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
import java.time.Duration

/** The goods detail, opened by its route, loads the goods from the backend; goods dearer than the points can't be redeemed, others are redeemed at the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegralMallDetailActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app
    private val server get() = backend.server

    /**
     * Sets animator durations to zero so animations finish at once. It returns only after
     * tvGoodTitle has text, so callers can read the loaded goods immediately.
     */
    private fun openDetail(goodsId: String): IntegralMallDetailActivity {
        ValueAnimator.setDurationScale(0f)
        Router.build(app, "//integralmall_detail").withString("goods_id", goodsId).withInt("total_points", 300).open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(IntegralMallDetailActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(IntegralMallDetailActivity::class.java, intent).setup().get()
        backend.idleUntil { activity.findViewById<TextView>(R.id.tvGoodTitle).text.isNotEmpty() }
        return activity
    }

    @Test
    fun goodsDearerThanThePointsOfferTasksInsteadOfTheExchange() {
        val activity = openDetail("g2")
        assertEquals("Story book set", activity.findViewById<TextView>(R.id.tvGoodTitle).text.toString())
        backend.idleUntil { activity.findViewById<View>(R.id.tvDoTask).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvDoTask).visibility)
        assertTrue(!activity.findViewById<View>(R.id.tvConfirmExchange).isClickable)
        // The server still holding 300 shows that no redemption request reached it for the dearer
        // goods.
        assertEquals(300, server.state.points())
    }

    @Test
    fun redeemSpendsThePointsAtTheBackendAndTheTipsPopupShows() {
        val activity = openDetail("g1")
        assertEquals("Pencil case", activity.findViewById<TextView>(R.id.tvGoodTitle).text.toString())
        // the button drops taps within a second of the clock's start (a device's clock has long passed it)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.tvConfirmExchange).performClick()
        // Both the server's balance and the shown total must reach 200, a drop of 100 from the
        // starting 300.
        backend.idleUntil { server.state.points() == 200 && activity.findViewById<TextView>(R.id.tvTotalStone).text == "200" }
        assertEquals(200, server.state.points())
        assertEquals("200", activity.findViewById<TextView>(R.id.tvTotalStone).text.toString())

        activity.findViewById<View>(R.id.magicStoneContainer).performClick()
        // goodsPopup is read with !!, so a popup never created fails the test with an exception
        // rather than a false assertion.
        assertTrue(activity.goodsPopup!!.isShowing)
    }

    @Test
    fun theLastOneInStockCanStillBeRedeemed() {
        // Sets g1's seeded stock to 1 in the server's state before the detail opens, so the
        // screen's first load reads that value.
        server.state.find("goods", "goods_id", "g1").addProperty("stock", 1)
        val activity = openDetail("g1")
        assertEquals("1", activity.findViewById<TextView>(R.id.tvExchangeNumber).text.toString())
        assertTrue(activity.findViewById<View>(R.id.tvConfirmExchange).isClickable)
        // Gives the same two-second wait as the earlier redemption before the confirm tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.tvConfirmExchange).performClick()
        // The balance falls by the same 100 as with full stock, showing that a stock of 1 does not
        // block the exchange.
        backend.idleUntil { server.state.points() == 200 }
        assertEquals(200, server.state.points())
    }

}
