package com.ss.android.ex.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bytedance.router.Router
import com.bytedance.router.SmartRouter
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.login.view.LoginWithAuthCodeActivity
import com.ss.android.ex.login.view.LoginWithPasswordActivity
import com.ss.android.ex.login.view.SetInfoActivity
import com.ss.android.ex.ui.widget.ExFloatLabelEditText
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A new child signs up with a phone code; the new account's info is submitted and set-info opens. Password login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // a screen left open keeps its resend-code countdown ticking into later tests
        screens.forEach { it.pause().stop().destroy() }
    }

    @Test
    fun authCodeSignUpLogsInAndOpensSetInfo() {
        val app = backend.app
        // what the boot task AccountInitTask runs before any screen opens
        ExAccountManager.init()
        ExAccountManager.syncStatus()
        Router.buildRoute(app, "//login_auth_code").open()
        val intent = SmartRouter.smartIntent(shadowOf(app).nextStartedActivity)
        assertEquals(LoginWithAuthCodeActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(LoginWithAuthCodeActivity::class.java, intent).setup().also { screens += it }.get()

        val phone = "13800001234"
        activity.findViewById<ExFloatLabelEditText>(R.id.floatPhoneEditText).setText(phone)
        assertEquals(activity.getString(R.string.login_sendcheck), activity.findViewById<TextView>(R.id.tvSendAuthCode).text.toString())
        activity.findViewById<View>(R.id.tvSendAuthCode).performClick()
        val passport = com.bytedance.sdk.a.c.d.bm(app)
        backend.idleUntil { passport.lastSentCode(phone) != null }
        val code = passport.lastSentCode(phone)
        assertNotNull("no code sent", code)

        activity.findViewById<ExFloatLabelEditText>(R.id.floatAuthCodeEditText).setText(code)
        // the confirm button drops taps within a second of boot time, which Robolectric's clock starts near
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        var next: android.content.Intent? = null
        backend.idleUntil {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        assertNotNull("nothing opened after login", next)
        assertEquals(SetInfoActivity::class.java.name, SmartRouter.smartIntent(next).component!!.className)
        assertTrue(ExAccountManager.isLogin())
        assertTrue(activity.isFinishing)
        // the new account's info reached the backend: the child's birthday is now three years back
        val birthday = server.state.student().get("birthday").asLong
        assertTrue("birthday $birthday", Math.abs(birthday - (System.currentTimeMillis() / 1000 - 94608000)) < 600)
    }

    @Test
    fun passwordLoginOpensHomeAndAWrongPasswordIsRefused() {
        val app = backend.app
        ExAccountManager.init()
        fun login(password: String): LoginWithPasswordActivity {
            val activity = Robolectric.buildActivity(LoginWithPasswordActivity::class.java).setup().also { screens += it }.get()
            activity.findViewById<ExFloatLabelEditText>(R.id.floatPhoneNumberEditText).setText("13800005678")
            activity.findViewById<ExFloatLabelEditText>(R.id.floatPasswordEditText).setText(password)
            // the login button drops taps in the first second of Robolectric's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(activity.getString(R.string.login_login), activity.findViewById<TextView>(R.id.txtLogin).text.toString())
            activity.findViewById<View>(R.id.tvLogin).performClick()
            return activity
        }
        // the first password login registers the account and, once its info is in, opens home
        val first = login("secret123")
        var next: android.content.Intent? = null
        backend.idleUntil {
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals("com.ss.android.ex.home.MainActivity", SmartRouter.smartIntent(next).component!!.className)
        assertTrue(ExAccountManager.isLogin())
        assertTrue(first.isFinishing)

        val second = login("wrong-one")
        backend.idleUntil { shadowOf(app).nextStartedActivity != null }
        assertTrue(!second.isFinishing)
    }

    @Test
    fun theFieldLabelStaysShownWhenTypingRightAfterClearing() {
        backend.app
        // what the boot task AccountInitTask runs before any screen opens
        ExAccountManager.init()
        ExAccountManager.syncStatus()
        val activity = Robolectric.buildActivity(LoginWithPasswordActivity::class.java).setup().also { screens += it }.get()
        val phone = activity.findViewById<ExFloatLabelEditText>(R.id.floatPhoneNumberEditText)
        phone.setText("1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // cleared, then typed again while the label is still fading out
        phone.setText("")
        phone.setText("1")
        phone.setText("13")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, phone.tvTopHint.visibility)
        assertEquals(1f, phone.tvTopHint.alpha, 0f)
    }
}
