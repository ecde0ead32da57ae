package com.ss.android.ex.classroom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The room check: the screen checks the room at the backend, then opens the live class for a
 * live room and the recorded class for a recorded one (room type 13); a room whose class is over
 * shows the class-over dialog; a room the backend refuses is asked for once more, then the screen
 * shows the error and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckRoomActivityTest {
    @get:Rule val backend = BackendRule()

    private fun check(roomId: String): String? = open(roomId).let { shadowOf(it).nextStartedActivity?.component?.className }

    private fun open(roomId: String, done: (CheckRoomActivity) -> Boolean = { it.isFinishing }): CheckRoomActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CheckRoomActivity::class.java)
            .putExtra("room_id", roomId).putExtra("user_id", "7").putExtra("user_name", "Tom")
            .putExtra("auth_code", "auth-1")
        val activity = Robolectric.buildActivity(CheckRoomActivity::class.java, intent).setup().get()
        backend.idleUntil(Duration.ofMillis(100), 5_000) { done(activity) }
        return activity
    }

    @Test
    fun routesALiveRoomToTheLiveClassAndARecordedRoomToTheRecordedClass() {
        assertEquals(ClassRoomActivity::class.java.name, check("r5002"))
        assertEquals(RecordClassRoomActivity::class.java.name, check("r5004"))
    }

    @Test
    fun aRoomWhoseClassIsOverShowsTheClassOverDialog() {
        val activity = open("r5001") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.classroom_classover_dialog_title) in texts)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aRoomTheBackendRefusesTwiceClosesTheScreenWithoutEnteringAClass() {
        val activity = open("r9999")
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
