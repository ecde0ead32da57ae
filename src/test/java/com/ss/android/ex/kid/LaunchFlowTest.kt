package com.ss.android.ex.kid

import android.animation.ValueAnimator
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.account.ExAccountManagerImpl
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.home.MainActivity
import com.ss.android.ex.login.view.LoginWithAuthCodeActivity
import com.ss.android.ex.login.view.SetInfoActivity
import com.ss.android.ex.ui.dialog.PrivacyDialog
import com.ss.android.ex.ui.widget.ExFloatLabelEditText
import com.ss.android.exo.kid.R
import com.ss.android.exo.kid.backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The start: a first launch goes launcher → privacy → sign-up → set info → home; a stored session goes straight home. */
@RunWith(RobolectricTestRunner::class)
// the whole start runs in LauncherActivityTest's sandbox (its distinct instrumentation config), not among the other tests
@Config(application = ExApplication::class, instrumentedPackages = ["com.ss.android.ex.kid.application"])
class LaunchFlowTest {
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /** A later launch: consent was given and an earlier sign-in stored its session. */
    class SignedInApplication : ExApplication() {
        override fun onCreate() {
            getSharedPreferences("com.ss.spipe_setting", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_login", true).putLong("user_id", 1000001).putString("session_key", "abc").commit()
            AppPrefs.markShowPrivacy()
            super.onCreate()
        }
    }

    @Before
    fun setUp() {
        // each launch is a new process: the account singleton (kept by the sandbox) reads the stored session again
        ReflectionHelpers.setField(ExAccountManagerImpl.instance(), "mDataLoaded", false)
        ValueAnimator.setDurationScale(0f)
    }

    private fun waitFor(done: () -> Boolean) = backend.idleUntil(Duration.ofMillis(100), 15_000, done)

    @Test
    fun firstLaunchGoesThroughPrivacySignUpAndSetInfoToHome() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as PrivacyDialog).findViewById<View>(R.id.tvRightButton).performClick()
        // with consent the start goes on; no session is stored, so the splash offers sign-in and sign-up
        waitFor { launcher.findViewById<View>(R.id.spAuthLayout).visibility == View.VISIBLE }
        launcher.findViewById<View>(R.id.spRegister).performClick()

        val login = backend.next(launcher, LoginWithAuthCodeActivity::class.java)
        val phone = "13800004321"
        login.findViewById<ExFloatLabelEditText>(R.id.floatPhoneEditText).setText(phone)
        login.findViewById<View>(R.id.tvSendAuthCode).performClick()
        val passport = com.bytedance.sdk.a.c.d.bm(RuntimeEnvironment.getApplication())
        waitFor { passport.lastSentCode(phone) != null }
        login.findViewById<ExFloatLabelEditText>(R.id.floatAuthCodeEditText).setText(passport.lastSentCode(phone))
        // the buttons drop taps in the first second of Robolectric's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        login.findViewById<View>(R.id.btnConfirm).performClick()

        // a new account: the child's age (index 2, five years) and a password, then home
        val setInfo = backend.next(login, SetInfoActivity::class.java)
        setInfo.findViewById<ExFloatLabelEditText>(R.id.floatPasswordEditText).setText("secret123")
        setInfo.findViewById<View>(R.id.floatChildAgeEditText).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val ages = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<ListView>(R.id.age_list)
        ages.performItemClick(null, 2, 2)
        setInfo.findViewById<View>(R.id.tvFinish).performClick()
        backend.next(setInfo, MainActivity::class.java)
        assertTrue(ExAccountManager.isLogin())
        val birthday = server.state.student().get("birthday").asLong
        assertTrue("birthday $birthday", Math.abs(birthday - (System.currentTimeMillis() / 1000 - 5 * 31536000L)) < 600)
    }

    @Test
    @Config(application = LaunchFlowTest.SignedInApplication::class)
    fun launchWithAStoredSessionGoesStraightHome() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        backend.next(launcher, MainActivity::class.java)
        assertTrue(ShadowDialog.getShownDialogs().none { it is PrivacyDialog })
        assertTrue(ExAccountManager.isLogin())
        assertTrue(launcher.isFinishing)
        // the start's map preload sets Glide up 2 s after the start: let it run while this app lives (after the
        // test it fails and leaves Glide half set up for the next test in this sandbox)
        backend.idleUntil(Duration.ofMillis(100), 3_000) { false }
    }
}
