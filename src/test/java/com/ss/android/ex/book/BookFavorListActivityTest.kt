/*
 * Follows the favourites path through three screens against a BackendRule server. The list
 * header's click starts the favourites screen, whose adapter fills from the server. A tapped cover
 * starts the book detail, and the detail's favourite button is clicked twice. The server's student
 * "favourites" array is held and read in place, so its size follows each toggle.
 */
package com.ss.android.ex.book

import android.animation.ValueAnimator
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.book.model.BookPageDetailViewModel
import com.ss.android.ex.book.model.Status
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
import java.time.Duration

/** The list header opens the favourites, which show the books the server keeps as favourites; a tapped one opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookFavorListActivityTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun headerOpensTheFavouritesAndATappedOneOpensItsDetail() {
        // A zero duration scale makes animators end at once, so clicks and waits are not held up
        // by running animations.
        ValueAnimator.setDurationScale(0f)
        val list = Robolectric.buildActivity(BookPlusListActivity::class.java).setup().get()
        list.findViewById<ImageView>(R.id.favorListImageView).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(BookFavorListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(BookFavorListActivity::class.java, intent).setup().get()
        val books = activity.findViewById<RecyclerView>(R.id.bookRecyclerView)
        // Before loading, the adapter may be unset or of another type, so the safe cast falls back
        // to 0 and the wait goes on until a row arrives.
        backend.idleUntil { (books.adapter as? com.ss.android.ex.book.adapter.BookListAdapter)?.realItemSize ?: 0 > 0 }
        // the seeded student keeps one favourite book
        assertEquals(1, (books.adapter as com.ss.android.ex.book.adapter.BookListAdapter).realItemSize)

        // A RecyclerView makes no child views until it is measured and laid out; without this,
        // findViewById finds no cover to click.
        books.measure(0, 0)
        books.layout(0, 0, 1920, 1080)
        books.findViewById<View>(R.id.coverBookView).performClick()
        backend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(BookPageDetailActivity::class.java.name, detail.component!!.className)

        // the detail's favourite button takes the book off the server's favourites, and a second tap puts it back
        val book = Robolectric.buildActivity(BookPageDetailActivity::class.java, detail).setup().get()
        // Taken before the clicks and read in place afterwards, so each size check sees the
        // server's current favourites.
        val favourites = backend.server.state.student().getAsJsonArray("favourites")
        val favourite = book.findViewById<View>(R.id.favorite)
        val model = ViewModelProviders.of(book).get(BookPageDetailViewModel::class.java)
        backend.idleUntil(Duration.ofMillis(100)) { model.detailLiveData.value?.status == Status.SUCCESS }
        // Two seconds of main-looper time let work posted after loading run before the first
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        favourite.performClick()
        // Waiting for isEnabled as well keeps the second click from landing while the first toggle
        // is still in flight.
        backend.idleUntil(Duration.ofMillis(100)) { favourites.size() == 0 && favourite.isEnabled }
        assertEquals(0, favourites.size())
        favourite.performClick()
        backend.idleUntil(Duration.ofMillis(100)) { favourites.size() == 1 }
        assertEquals(1, favourites.size())
        book.finish()
    }
}
