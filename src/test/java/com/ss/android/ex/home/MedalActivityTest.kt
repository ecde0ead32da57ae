package com.ss.android.ex.home

import android.animation.ValueAnimator
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.home.view.medal.MedalDetailDialog
import com.ss.android.ex.home.view.medal.TitleMedalDetailItemView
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
import org.robolectric.shadows.ShadowDialog

/** The medal museum, opened through the home API, lists the child's medals and shows a medal group's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedalActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app
    private val server get() = backend.server

    private fun waitFor(done: () -> Boolean) = backend.idleUntil(Duration.ofMillis(10), done = done)

    @Test
    fun museumListsTheMedalsAndShowsTheGroupDetail() {
        ValueAnimator.setDurationScale(0f)
        FakeFactory.obtain(HomePageApi::class.java).lunchMedalActivity(app, true, 0, "Book worm")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MedalActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MedalActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // the magic medals' title, one row for the seed's three medals, the course medals' title
        waitFor { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)

        // asked to show the detail, the museum opens the group's dialog, filled from medal_detail
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<MedalDetailDialog>().single()
        assertEquals("Book worm", dialog.findViewById<TextView>(R.id.txtDialogTitle).text.toString())
        val first = dialog.findViewById<TitleMedalDetailItemView>(R.id.item1).findViewById<TextView>(R.id.txtMedalTitle)
        waitFor { first.text.isNotEmpty() }
        assertEquals("Finish your first class", first.text.toString())
        // showing a gained, unseen medal marks it seen
        assertTrue(server.state.list("medals").all { it.asJsonObject["user_medal_status"].asInt != 2 })
    }
}
