/*
 * Starts from an application that is already signed in and walks from the launcher to home,
 * through the extend entrance and hub, to a songs or videos list and the page of a tapped item. It
 * checks the list's names, the page title, the song notification's previous action, and loading
 * more song cards without repeats. Each activity controller is collected in screens and torn down
 * after the test, newest first. next takes the following controller from backend.nextController
 * and records it. Song tests grow the server's song list by copying its first entry with new ids
 * and names.
 */
package com.ss.android.ex.majorextend

import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.withState
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.kid.LaunchFlowTest
import com.ss.android.ex.kid.LauncherActivity
import com.ss.android.ex.majorextend.service.SongPlayManager
import com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity
import com.ss.android.ex.majorextend.sub.CourseCardItem
import com.ss.android.ex.majorextend.sub.SubCardDialog
import com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity
import com.ss.android.ex.majorextend.sub.SongNotificationManager
import com.ss.android.ex.ui.card.ExCardLayout
import com.ss.android.ex.ui.video.CommonVideoPlayer
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** From a signed-in start: home's songs-and-cartoons entrance → the hub → a list of the child's level (1) → the tapped video or song page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchFlowTest.SignedInApplication::class, instrumentedPackages = ["com.ss.android.ex.majorextend.entry"])
class MajorExtendJobsTest {
    @get:Rule val backend = BackendRule()
    /**
     * Holds every controller opened during a test, in opening order.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun close() = screens.reversed().forEach { it.pause().stop().destroy() }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T = backend.nextController(from, type).also { screens += it }.get()

    /** Home → the entrance → the hub's [tile] → its list, loaded; then taps the list's item [item] and returns the page it opens. */
    private fun <T : Activity> openFromList(tile: Int, names: List<String>, item: Int, page: Class<T>): T {
        // A duration scale of zero makes animators finish at once, so transitions don't hold up
        // clicks or layout.
        ValueAnimator.setDurationScale(0f)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().also { screens += it }
        val home = next(launcher.get(), MainActivity::class.java)
        // Two seconds of looper time pass on home before its entrance is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.homeExtendEntrance).performClick()
        val hub = next(home, MajorExtendActivity::class.java)
        hub.findViewById<View>(tile).performClick()
        val list = next(hub, MajorExtendVideoListActivity::class.java)
        // single fails the test if the list holds no such fragment or more than one.
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<MajorExtendVideoListFragment>().single()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits both for the loaded list and for the row at item to be bound, since that row is
        // clicked next.
        backend.idleUntil { withState(fragment.viewModel) { it.list.isNotEmpty() } && rows.findViewHolderForAdapterPosition(item) != null }
        assertEquals(names, withState(fragment.viewModel) { s -> s.list.map { it.enName } })
        rows.findViewHolderForAdapterPosition(item)!!.itemView.performClick()
        return next(list, page)
    }

    @Test
    fun wondersListOpensTheVideoPageOfTheTappedVideo() {
        // Item 0 of the wonders list is its first video, so the page title must match that name.
        val page = openFromList(R.id.worldWonderfulView, listOf("Hello Song Cartoon", "Colour Story"), 0, MajorExtVideoSubActivity::class.java)
        val title = page.findViewById<CommonVideoPlayer>(R.id.videoPlayer).getTitle()
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("Hello Song Cartoon", title.text.toString())
    }

    /** The notification's previous, on the second song of the level, goes back to the first, and the manager follows. */
    @Test
    fun songListOpensTheTappedSongAndNotificationPreviousGoesBack() {
        // a second song of level 1 (the level-2 one stays out of the list)
        backend.server.state.list("songs").add(backend.server.state.list("songs")[0].asJsonObject.deepCopy().apply {
            addProperty("ext_id", "s203"); addProperty("en_name", "Twinkle Star"); addProperty("video_id", "v203")
        })
        // The copy comes second in the list, so item 1 is the new song.
        val page = openFromList(R.id.englishSongView, listOf("ABC Song", "Twinkle Star"), 1, MajorExtSongSubActivity::class.java)
        val title = page.findViewById<android.widget.TextView>(R.id.tvSongTitle)
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("Twinkle Star", title.text.toString())

        val notification = shadowOf(backend.app.getSystemService(NotificationManager::class.java)).getNotification(SongNotificationManager.NOTIFICATION_ID)
        // Sending the action's PendingIntent and draining the looper runs its handling. Then the
        // page title, the page's currentPos and SongPlayManager.trackIndex must all be back at the
        // first song, index 0.
        notification.actions.first { it.title == "previous" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ABC Song", title.text.toString())
        assertEquals(0, page.currentPos)
        assertEquals(0, SongPlayManager.trackIndex)
        // The close action is sent last, after the checks, and the looper is drained so its
        // handling runs before teardown.
        notification.actions.first { it.title == "close" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A song tapped past the tenth opens its page with the first page holding it; the card list's next page adds only the songs after it. */
    @Test
    fun songPageOfAFarSongLoadsTheNextPageWithoutRepeats() {
        val songs = backend.server.state.list("songs")
        // Thirteen copies, s31 to s313, make fourteen songs. names lists them in the same order,
        // after ABC Song.
        for (i in 1..13) songs.add(songs[0].asJsonObject.deepCopy().apply {
            addProperty("ext_id", "s3$i"); addProperty("en_name", "Song $i"); addProperty("video_id", "v3$i")
        })
        val names = listOf("ABC Song") + (1..13).map { "Song $it" }
        ValueAnimator.setDurationScale(0f)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().also { screens += it }
        val home = next(launcher.get(), MainActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        home.findViewById<View>(R.id.homeExtendEntrance).performClick()
        val hub = next(home, MajorExtendActivity::class.java)
        hub.findViewById<View>(R.id.englishSongView).performClick()
        val list = next(hub, MajorExtendVideoListActivity::class.java)
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<MajorExtendVideoListFragment>().single()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all fourteen songs are in the view model before scrolling.
        backend.idleUntil { withState(fragment.viewModel) { it.list.size == names.size } }
        // Position 0 is ABC Song, so position 11 is "Song 11". Scrolling there lets its row be
        // bound before the click.
        rows.scrollToPosition(11)
        backend.idleUntil { rows.findViewHolderForAdapterPosition(11) != null }
        rows.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        val page = next(list, MajorExtSongSubActivity::class.java)
        val title = page.findViewById<android.widget.TextView>(R.id.tvSongTitle)
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("Song 11", title.text.toString())

        page.findViewById<View>(R.id.ivList).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The list button shows a SubCardDialog, taken here as the most recent dialog.
        val cards = (ShadowDialog.getLatestDialog() as SubCardDialog).findViewById<ExCardLayout<CourseCardItem>>(R.id.cardLayout)
        cards.tryToLoadMore()
        // More than twelve cards means a further page has arrived.
        backend.idleUntil { cards.adapter!!.items.size > 12 }
        // Equality with all fourteen names in order means the new page added no repeats and left
        // no gaps.
        assertEquals(names, cards.adapter!!.items.map { it.title })
        // back stops the song service, as a user leaving the page does
        page.findViewById<View>(R.id.backBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
