package com.ss.android.ex.majorextend

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import com.airbnb.mvrx.withState
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.majorextend.service.SongPlayManager
import com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity
import com.ss.android.ex.majorextend.sub.SongNotificationManager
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

/** D5–D8: the extension hub and lists, and the video and song pages, loading what the backend holds for the level (1 without a student summary). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MajorExtendJobsTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app

    private fun <T : android.app.Activity> open(route: String, type: Class<T>): T {
        Router.buildRoute(app, route).withParam("levelType", 1).withParam("levelNo", 1).withParam("currentPos", 0).open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun hubOpensTheSongListWhichLoadsTheLevelsSongs() {
        Router.buildRoute(app, "//major_extend").open()
        val hubIntent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        val hub = Robolectric.buildActivity(MajorExtendActivity::class.java, hubIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        hub.findViewById<android.view.View>(R.id.englishSongView).performClick()

        val listIntent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(MajorExtendVideoListActivity::class.java.name, listIntent.component!!.className)
        val list = Robolectric.buildActivity(MajorExtendVideoListActivity::class.java, listIntent).setup().get()
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<MajorExtendVideoListFragment>().single()
        backend.idleUntil { withState(fragment.viewModel) { it.list.isNotEmpty() } }
        assertEquals(listOf("ABC Song"), withState(fragment.viewModel) { s -> s.list.map { it.enName } })
    }

    @Test
    fun videoPagePlaysTheFirstVideoOfTheLevel() {
        val page = open("//major_extend_video_sub", com.ss.android.ex.majorextend.sub.MajorExtVideoSubActivity::class.java)
        val title = page.findViewById<com.ss.android.ex.ui.video.CommonVideoPlayer>(R.id.videoPlayer).getTitle()
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("Hello Song Cartoon", title.text.toString())
    }

    @Test
    fun songPageShowsTheFirstSongOfTheLevel() {
        val page = open("//major_extend_song_sub", com.ss.android.ex.majorextend.sub.MajorExtSongSubActivity::class.java)
        val title = page.findViewById<android.widget.TextView>(R.id.tvSongTitle)
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("ABC Song", title.text.toString())
    }

    /** D8: the notification's previous, on the second song of all levels, goes back to the first, and the manager follows. */
    @Test
    fun notificationPreviousGoesBackOneSong() {
        Router.buildRoute(app, "//major_extend_song_sub").withParam("levelType", 1).withParam("levelNo", 0).withParam("currentPos", 1).open()
        val screen = Robolectric.buildActivity(MajorExtSongSubActivity::class.java, SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)).setup()
        val title = screen.get().findViewById<android.widget.TextView>(R.id.tvSongTitle)
        backend.idleUntil { title.text.isNotEmpty() }
        assertEquals("Old MacDonald", title.text.toString())

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(SongNotificationManager.NOTIFICATION_ID)
        notification.actions.first { it.title == "previous" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ABC Song", title.text.toString())
        assertEquals(0, screen.get().currentPos)
        assertEquals(0, SongPlayManager.trackIndex)
        notification.actions.first { it.title == "close" }.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        screen.pause().stop().destroy()
    }
}
