/*
 * Opens the points mall through IntegralMallActivity.open with "300" and checks that the router
 * resolved it to that activity. It then reads the goods ids from the fragment's view-model state
 * as the server answers. A tap on the first price filter must reload from the server, leaving two
 * of the four seeded goods and setting the view model's price range.
 */
package com.ss.android.ex.integralmall

import android.animation.ValueAnimator
import android.app.Application
import android.widget.TextView
import com.airbnb.mvrx.withState
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The points mall, opened by its route, lists the backend's goods and the price filter narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegralMallActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app

    /**
     * Reads the current state synchronously through withState and maps the goods to their ids in
     * list order, so the list assertions check order as well as content.
     */
    private fun goodsIds(fragment: IntegralMallFragment) = withState(fragment.goodViewModel) { s -> s.goods.map { it.goodsId } }

    @Test
    fun mallRouteListsTheGoodsAndThePriceFilterNarrowsThem() {
        ValueAnimator.setDurationScale(0f)
        IntegralMallActivity.open(app, "300")
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(IntegralMallActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(IntegralMallActivity::class.java, intent).setup().get()
        // Waits until the fragment manager holds any fragment, then treats the first one as the
        // mall's fragment; the cast fails if it is another type.
        backend.idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments[0] as IntegralMallFragment
        backend.idleUntil { goodsIds(fragment).size == 4 }
        assertEquals(listOf("g1", "g2", "g3", "g4"), goodsIds(fragment))
        // The shown stone count is expected to equal the "300" passed to open.
        backend.idleUntil { fragment.requireView().findViewById<TextView>(R.id.magicStoneTv).text == "300" }
        assertEquals("300", fragment.requireView().findViewById<TextView>(R.id.magicStoneTv).text.toString())

        // "below 1000" asks the backend again with that range
        assertEquals("1~999", fragment.requireView().findViewById<TextView>(R.id.tvFilter1).text.toString())
        fragment.requireView().findViewById<TextView>(R.id.tvFilter1).performClick()
        backend.idleUntil { goodsIds(fragment).size == 2 }
        assertEquals(listOf("g1", "g3"), goodsIds(fragment))
        assertEquals(PriceRangeBelow1000.BELOW_1000, withState(fragment.goodViewModel) { it.priceRange })
    }
}
