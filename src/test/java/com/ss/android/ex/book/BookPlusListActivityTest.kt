package com.ss.android.ex.book

import android.animation.ValueAnimator
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** The picture-book list shows the level's books and the unpaid hint the server sends; a tapped book opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookPlusListActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun listShowsTheLevelsBooksAndTheUnpaidHintAndOpensATappedBook() {
        ValueAnimator.setDurationScale(0f)
        // the home screen starts it
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        BookPlugin().launchBookListActivity(home, 0L)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BookPlusListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BookPlusListActivity::class.java, intent).setup().get()
        backend.idleUntil { activity.bookListAdapter.realItemSize > 0 }
        assertTrue(activity.bookListAdapter.realItemSize > 0)
        val list = activity.findViewById<RecyclerView>(R.id.bookRecyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1920, 1080)
        list.findViewById<View>(R.id.coverBookView).performClick()
        backend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(BookPageDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.getLongExtra("book_id", 0) > 0)

        // the student's level holds free books only, so the server sends no unpaid hint
        val hint = activity.findViewById<TextView>(R.id.readBookHintTv)
        assertEquals(View.INVISIBLE, hint.visibility)
        // choosing level 2, whose book needs a purchase the student has not made
        activity.bookPresenter.loadCatalogue(1, 2)
        backend.idleUntil { hint.visibility == View.VISIBLE }
        assertEquals("Books marked VIP open after purchase.", hint.text.toString())

    }
}
