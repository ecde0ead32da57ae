/*
 * Builds ClassRoomVideoPlaybackActivity straight from an intent carrying video id v-42 under
 * classroom_video_playback_vid. AppContext is initialised first. After setup, the main looper's
 * clock moves forward three seconds and the playback ProgressBar is expected to be above zero.
 */
package com.ss.android.ex.classroom.video.playback

import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The replay by video id: the screen opened with a video id plays it and its progress bar moves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClassRoomVideoPlaybackActivityTest {

    @Test
    fun playsTheReplayAndShowsItsProgress() {
        AppContext.init(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), ClassRoomVideoPlaybackActivity::class.java)
            .putExtra("classroom_video_playback_vid", "v-42")
        val activity = Robolectric.buildActivity(ClassRoomVideoPlaybackActivity::class.java, intent).setup().get()
        // idleFor moves the looper clock by 3 s and runs the delayed work posted in that span,
        // with no real sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.findViewById<ProgressBar>(R.id.groupClassroomPlaybackProgress).progress > 0)
    }
}
