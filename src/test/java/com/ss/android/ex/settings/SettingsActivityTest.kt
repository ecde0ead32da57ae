/*
 * Exercises the settings screen's rows one at a time, each test building its screens fresh against
 * BackendRule's backend. Outcomes are read from the backend's recorded state, from files on disk,
 * from the next started activity or from the views. Rows that open another screen go through
 * openRow, which clicks the row, checks which activity the router started and builds that activity
 * with the intent. Taps on buttons that ignore quick taps come after the main looper's clock has
 * been advanced, and work that reaches the backend is awaited with idleUntil. The parent check
 * reads its question from the dialog and computes the answer it taps in.
 */
package com.ss.android.ex.settings

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.bytedance.router.SmartRouter
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.account.model.UserInfoParser
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.settings.view.VerifyParentDialog
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings rows: logout ends the session and goes back to the start; clearing the cache empties it.
 * The device-detection row opens the device test, whose passed checks reach the backend. The school-hours
 * row shows the lesson balance the backend holds. The parent check passes on the sum's answer tapped in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsActivityTest {
    @get:Rule val backend = BackendRule()
    private val app get() = backend.app
    private val server get() = backend.server

    /** Taps the settings row [row] and builds the screen it routes to. */
    private fun <T : android.app.Activity> openRow(row: Int, screen: Class<T>): T {
        // The settings screen built here is used only for the click; what matters is the intent it
        // started on the application.
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().findViewById<View>(row).performClick()
        // If the row routes elsewhere, the check fails at once with both class names. The returned
        // activity has already run setup, so it is created, started and resumed.
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheLauncher() {
        // init followed by onUserInfoRefreshed with message what 1001 and a parsed user puts the
        // account into a logged-in state before the screen is built, which the isLogin assertion
        // confirms.
        ExAccountManager.init()
        ExAccountManager.onUserInfoRefreshed(Message.obtain(null, 1001,
                UserInfoParser.parseUser(JSONObject("{\"user_id\":1000001,\"session_key\":\"abc\"}"))))
        assertTrue(ExAccountManager.isLogin())
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // the button drops taps in the first second of Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.btnLogout).performClick()
        var next: Intent? = null
        // The launcher starts only after logout has run through the backend, so the loop polls the
        // application's next started activity and keeps it in next until one appears.
        backend.idleUntil {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        assertNotNull("nothing opened after logout", next)
        // The launcher is compared by its class name as a string, and the account must report
        // logged out afterwards.
        assertEquals("com.ss.android.ex.kid.LauncherActivity", SmartRouter.smartIntent(next).component!!.className)
        assertFalse(ExAccountManager.isLogin())
        // the ended session's key is not left with AppLog
        assertEquals("", AppLog.getAccountSessionKey())
        // After starting the launcher, the settings screen is finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        // The 2048-byte file sits in a subfolder of AppDirs.filesDir, so clearing must remove
        // nested files, not only top-level ones.
        val old = File(AppDirs.filesDir, "old/page.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.settingCache).performClick()
        // The deletion is awaited rather than checked right after the click.
        backend.idleUntil { !old.exists() }
        assertFalse(old.exists())
    }

    @Test
    fun deviceDetectionRunsItsChecksAndReportsThePass() {
        // Camera and microphone permissions are granted before the screen starts, so its checks
        // run without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val activity = openRow(R.id.settingDetection, DeviceDetectionActivity::class.java)
        // start, then camera, sound and microphone each answered "works" (the buttons take one tap a second;
        // the verdict comes 100 ms after the last)
        for (button in listOf(R.id.btnDetectionNegative, R.id.btnDetectionPositive, R.id.btnDetectionPositive, R.id.btnDetectionPositive)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            activity.findViewById<View>(button).performClick()
        }
        // One more second after the last tap covers the 100 ms before the verdict.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The backend records each report with its path and params. The wait and the lookup both
        // pick the first report whose path ends in device_status_commit/.
        val reports = server.state.list("reports")
        backend.idleUntil { reports.any { it.asJsonObject["path"].asString.endsWith("device_status_commit/") } }
        val sent = reports.first { it.asJsonObject["path"].asString.endsWith("device_status_commit/") }.asJsonObject["params"].asJsonObject
        // sent.toString() is the assertion message, so every param is printed if any of the three
        // flags is false. source is expected to be 2 for a run started from this row.
        assertTrue(sent.toString(), sent["is_success"].asBoolean && sent["camera_ok"].asBoolean && sent["recording_ok"].asBoolean)
        assertEquals(2, sent["source"].asInt)
        // Once the checks pass, the description shows the finished string resource.
        assertEquals(activity.getString(R.string.setting_finished_seccessed), activity.findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun schoolHoursShowTheLessonBalance() {
        // the seed's child has 10 major, 1 trial and 2 public lessons left
        val activity = openRow(R.id.settingSchoolHour, SchoolHourActivity::class.java)
        // The wait keys only on the major count reaching 10; the trial and public counts are read
        // right after without their own wait.
        backend.idleUntil { activity.findViewById<TextView>(R.id.tvSchoolHourMajor).text.toString() == "10" }
        assertEquals("10", activity.findViewById<TextView>(R.id.tvSchoolHourMajor).text.toString())
        assertEquals("1", activity.findViewById<TextView>(R.id.tvSchoolHourTrail).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.tvSchoolHourPublic).text.toString())
    }

    @Test
    fun theParentCheckPassesOnTheTappedAnswer() {
        // VerifyParentDialog is subclassed anonymously so it can be built with the settings
        // activity as its context.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        var verified = false
        val dialog = object : VerifyParentDialog(activity) {}
        dialog.listener = object : VerifyParentDialog.OnVerifiedListener { override fun onVerified() { verified = true } }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        // "7 × 8 = " or "7 + 8 = "
        val (a, op, b) = dialog.findViewById<TextView>(R.id.tvQuestion).text.trim().split(" ")
        val answer = if (op == "+") a.toInt() + b.toInt() else a.toInt() * b.toInt()
        val cells = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvNumbers)
        // Each digit of the answer is tapped in order, so 56 taps the 5 cell and then the 6 cell.
        // Cells are the pad's laid-out children, matched by their text, and first() throws if a
        // digit is not among them.
        for (digit in answer.toString()) {
            (0 until cells.childCount).map { cells.getChildAt(it).findViewById<TextView>(R.id.tvNumber) }
                    .first { it.text.toString() == digit.toString() }.performClick()
        }
        // After the whole answer is tapped, the listener has fired and the dialog has closed
        // itself.
        assertTrue(verified)
        assertFalse(dialog.isShowing)
    }
}
