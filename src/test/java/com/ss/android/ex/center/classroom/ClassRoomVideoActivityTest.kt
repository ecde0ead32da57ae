/*
 * Checks that the class video screen plays and pauses on ExVideoPlayManager. The player is read by
 * reflection from the private videoPlayManager field. One test starts the screen with a
 * key_video_id extra. The other goes through ClassRoomApi from FakeFactory and the router, popping
 * the app's next intent through SmartRouter.smartIntent. Both advance the main looper by two
 * seconds and read playProgress.
 */
package com.ss.android.ex.center.classroom

import android.content.Intent
import android.os.Looper
import com.bytedance.router.SmartRouter
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.ui.player.ExVideoPlayManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The class video: the screen plays a video id or a source url on the video engine and pauses it when left. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomVideoActivityTest {

    @Test
    fun playsTheVideoIdAndPausesWhenLeft() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassRoomVideoActivity::class.java)
            .putExtra("key_video_id", "v-42")
        val controller = Robolectric.buildActivity(ClassRoomVideoActivity::class.java, intent).setup()
        // The field is private, so it is opened with setAccessible before reading.
        val player = ClassRoomVideoActivity::class.java.getDeclaredField("videoPlayManager")
            .apply { isAccessible = true }.get(controller.get()) as ExVideoPlayManager
        // Two seconds of main-looper time let playback advance past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val playing = player.playProgress
        assertTrue(playing > 0)
        controller.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Under 500 of growth over a further two seconds counts as paused, leaving room for work
        // already queued when pause ran.
        assertTrue(player.playProgress - playing < 500)
    }

    /** The plug-in's launchVideoBySourceUrl routes here with the source url, which plays. */
    @Test
    fun playsTheSourceUrlThePlugInGives() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        // The plug-in starts its intent from the application, so the app's shadow holds it.
        FakeFactory.obtain(ClassRoomApi::class.java).launchVideoBySourceUrl(app, "http://127.0.0.1:1/video/class-1.mp4")
        val controller = Robolectric.buildActivity(ClassRoomVideoActivity::class.java,
            SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)).setup()
        val player = ClassRoomVideoActivity::class.java.getDeclaredField("videoPlayManager")
            .apply { isAccessible = true }.get(controller.get()) as ExVideoPlayManager
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(player.playProgress > 0)
        // Full teardown, so the player does not keep running into later tests.
        controller.pause().stop().destroy()
    }
}
