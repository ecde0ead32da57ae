/*
 * Launcher splash screen. onCreate finishes a duplicate launcher and attaches a video splash
 * presenter as a lifecycle observer. On first run it shows the splash plus a privacy dialog;
 * afterward it shows only the splash. The create, resume and focus callbacks record startup
 * timing. Resume also ends the launch trace after updating the stored version code.
 * mSplashPresenter is set in onCreate before any path that uses it.
 */
package com.ss.android.ex.kid

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bytedance.lego.init.InitPeriodTracker
import com.bytedance.lego.init.model.InitPeriod
import com.ss.android.ex.admin.ApkConfigStore
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.bus.RxBus
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.kid.task.init.PrivacyMessage
import com.ss.android.ex.monitor.MonitorPoints
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.slardar.LaunchTraceHelper
import com.ss.android.ex.settings.timezone.TimeZoneHintTask
import com.ss.android.ex.splash.VideoSplashPresenterImpl
import com.ss.android.ex.ui.BaseSafeActivity
import com.ss.android.ex.ui.dialog.PrivacyDialog
import com.bytedance.article.common.monitor.data.ErrorMonitor
import com.ss.android.exo.kid.R

class LauncherActivity : BaseSafeActivity() {

    private lateinit var mSplashPresenter: VideoSplashPresenterImpl

    override fun getLayoutId() = R.layout.sp_layout_video_splash

    override fun onLazyCreate(bundle: Bundle?) {

    }

    /**
     * Timing is split around super.onCreate. The SPLASH_ONCREATE2SUPER period closes just before
     * super, and the second period and LAUNCHER_CREATE close at the end of this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onCreate", true);
        InitPeriodTracker.begin(InitPeriod.SPLASH_ONCREATE2SUPER)
        useCompatContentView = true
        MonitorPoints.endPoint("APP_TO_ACTIVITY")
        MonitorPoints.startPoint("LAUNCHER_CREATE")
        InitPeriodTracker.end(InitPeriod.SPLASH_ONCREATE2SUPER)
        super.onCreate(savedInstanceState)
        InitPeriodTracker.begin(InitPeriod.SPLASH_SUPER2ONCREATEEND)
        // finish() does not stop this method, so a duplicate instance still runs the rest of
        // onCreate.
        finishDuplicateLauncher()
        // A missing intent or extra both default to false.
        val showAuth = intent?.getBooleanExtra(KEY_FROM_SETTING, false) ?: false
        mSplashPresenter = VideoSplashPresenterImpl()
        mSplashPresenter.attachActivity(this)
        if (showAuth) mSplashPresenter.updateAuthViews()
        lifecycle.addObserver(mSplashPresenter)

        // On first run the splash is shown and then the consent dialog. Any Exception here goes to
        // the error monitor instead of crashing launch.
        if (!AppPrefs.hadShowPrivacy) {
            try {
                showSplash()
                showConfirmDialog()
            } catch (e: Exception) {
                ErrorMonitor.ensureNotReachHere(e)
            }
        } else {
            showSplash()
            // On later runs, auth views refresh only if the activity tracker reports the app in
            // the foreground.
            if (ActivityTracker.isForeground) {
                mSplashPresenter.updateAuthViews()
            }
        }
        MonitorPoints.endPoint("LAUNCHER_CREATE")
        InitPeriodTracker.end(InitPeriod.SPLASH_SUPER2ONCREATEEND)
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onCreate", false);
    }

    /**
     * If creating or showing the dialog throws, privacy is still marked as shown and the error is
     * logged, so launch continues without the dialog.
     */
    private fun showConfirmDialog() {
        try {
            val dialog = PrivacyDialog.create(this)
            dialog.setLeftClickListener(DismissClickListener(dialog))
                .setRightClickListener(ConfirmClickListener(dialog))
                .show()
            // With back and outside taps disabled, the two buttons are the only ways to close the
            // dialog.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        } catch (t: Throwable) {
            AppPrefs.markShowPrivacy()
            ExLog.e("LauncherActivity", "err msg ${t.message}")
        }
    }

    class DismissClickListener(private val dialog: PrivacyDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            AppUtil.killApp()
            dialog.dismiss()
        }
    }

    /**
     * Accepting notifies bus subscribers with PrivacyMessage(true), then stores consent through
     * AppPrefs before closing.
     */
    class ConfirmClickListener(private val dialog: PrivacyDialog) : View.OnClickListener {
        override fun onClick(v: View) {
            RxBus.post(PrivacyMessage(true))
            AppPrefs.markShowPrivacy()
            dialog.dismiss()
        }
    }

    /**
     * The time zone hint task runs on the main thread 500 ms after the splash is shown.
     */
    private fun showSplash() {
        mSplashPresenter.show()

        val mainHandler = AppUtil.getMainHandler()
        mainHandler.postDelayed(TimeZoneHintTask(this), 500)
    }

    /**
     * The activity finishes only when it is not the task root and was started with MAIN plus
     * LAUNCHER. A null intent or any other action leaves it running.
     */
    private fun finishDuplicateLauncher() {
        if (!isTaskRoot) {
            val intent = intent ?: return
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                ExLog.d("LauncherActivity", "finish duplicate MainActivity")
                finish()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        window.setBackgroundDrawable(null)
    }


    /**
     * Same split as onCreate: one period up to super.onResume and one after it. RESUME_TO_FOCUS is
     * opened here for onWindowFocusChanged to close.
     */
    override fun onResume() {
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onResume", true);
        InitPeriodTracker.begin(InitPeriod.SPLASH_ONRESUME2SUPER)
        MonitorPoints.startPoint("LAUNCHER_RESUME")
        InitPeriodTracker.end(InitPeriod.SPLASH_ONRESUME2SUPER)
        super.onResume()
        checkUpdateVersion()
        InitPeriodTracker.begin(InitPeriod.SPLASH_SUPER2ONRESUMEEND);
        EventReporter.reportColdstart()
        MonitorPoints.endPoint("LAUNCHER_RESUME")
        MonitorPoints.startPoint("RESUME_TO_FOCUS")
        InitPeriodTracker.end(InitPeriod.SPLASH_SUPER2ONRESUMEEND)
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onResume", false);
    }

    /**
     * Example: with a stored code of 3 and a current code of 4, the result is 1 and 4 is stored,
     * so the next resume gives 2. endTrace is called on every resume.
     */
    private fun checkUpdateVersion() {
        // 1 when the stored update version code is older than the current one, else 2
        var traceResult = 2
        if (ApkConfigStore.instance.updateVersionCode < ExApkConfigDelegator.getUpdateVersionCode()) {
            traceResult = 1
            ApkConfigStore.instance.updateVersionCode = ExApkConfigDelegator.getUpdateVersionCode()
        }
        LaunchTraceHelper.endTrace(traceResult, LauncherActivity::class.java.name)
    }

    /**
     * This runs on every focus change, gained or lost, ending RESUME_TO_FOCUS before super and
     * COLD_START after it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onWindowFocusChanged", true);
        MonitorPoints.endPoint("RESUME_TO_FOCUS")
        super.onWindowFocusChanged(hasFocus)
        MonitorPoints.endPoint("COLD_START")
        MonitorPoints.warmUp()
    }


    companion object {
        /**
         * A true value for this intent extra makes onCreate refresh auth views right after
         * attaching the presenter.
         */
        const val KEY_FROM_SETTING = "key_from_setting"
    }

    override fun onStart() {
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onStart", true);
        super.onStart()
        com.bytedance.apm.agent.v2.instrumentation.ActivityAgent.onTrace("com.ss.android.ex.kid.LauncherActivity", "onStart", false);
    }
}
