package com.ss.android.ex.book

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** F3: the list header opens the favourites, which show the books the server keeps as favourites; a tapped one opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookFavorListActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() {
        server.stop()
        System.clearProperty("exkid.api.base_url")
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun headerOpensTheFavouritesAndATappedOneOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        ActivityTracker.init(app)
        System.setProperty("exkid.api.base_url", server.baseUrl())
        ValueAnimator.setDurationScale(0f)
        val list = Robolectric.buildActivity(BookPlusListActivity::class.java).setup().get()
        list.findViewById<ImageView>(R.id.favorListImageView).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(BookFavorListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BookFavorListActivity::class.java, intent).setup().get()
        val books = activity.findViewById<RecyclerView>(R.id.bookRecyclerView)
        idleUntil { (books.adapter as? com.ss.android.ex.book.adapter.BookListAdapter)?.realItemSize ?: 0 > 0 }
        // the seeded student keeps one favourite book
        assertEquals(1, (books.adapter as com.ss.android.ex.book.adapter.BookListAdapter).realItemSize)

        books.measure(0, 0)
        books.layout(0, 0, 1920, 1080)
        books.findViewById<View>(R.id.coverBookView).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(BookPageDetailActivity::class.java.name, detail.component!!.className)
    }
}
