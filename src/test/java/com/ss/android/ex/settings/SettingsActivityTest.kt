package com.ss.android.ex.settings

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Message
import android.view.View
import com.bytedance.router.SmartRouter
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.account.model.UserInfoParser
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.exo.kid.R
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** L2: the settings rows: logout ends the session and goes back to the start; clearing the cache empties it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContext.init(app)
        ActivityTracker.init(app)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun logoutEndsTheSessionAndOpensTheLauncher() {
        ExAccountManager.init()
        ExAccountManager.onUserInfoRefreshed(Message.obtain(null, 1001,
                UserInfoParser.parseUser(JSONObject("{\"user_id\":1000001,\"session_key\":\"abc\"}"))))
        assertTrue(ExAccountManager.isLogin())
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // the button drops taps in the first second of Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.btnLogout).performClick()
        var next: Intent? = null
        idleUntil {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        assertNotNull("nothing opened after logout", next)
        assertEquals("com.ss.android.ex.kid.LauncherActivity", SmartRouter.smartIntent(next).component!!.className)
        assertFalse(ExAccountManager.isLogin())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val old = File(AppDirs.filesDir, "old/page.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.settingCache).performClick()
        idleUntil { !old.exists() }
        assertFalse(old.exists())
    }
}
