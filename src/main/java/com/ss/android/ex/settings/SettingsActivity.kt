/*
 * Builds the settings screen and wires each row to a preference, a navigation route or a
 * background task. onCreate inflates the layout and calls initLayout, which looks up every row and
 * gives all the rows one shared ItemListener. ItemListener dispatches clicks and toggle changes by
 * view id. Toggle changes persist the value to AppPrefs and then apply it at once. Cache size is
 * shown when the layout is built, again in every onStart, and after clearCache finishes on the io
 * scheduler. Logout registers a listener on the account manager, and onDestroy unregisters it.
 */
package com.ss.android.ex.settings

import android.app.LauncherActivity
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.widget.TextView

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.router.Router
import com.dallaren.android.threadpool.PrekScheduler
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.account.ExAccountManagerImpl
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.addTo
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.eventpool.SettingToneEvent
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.activity.ActivityTracker
import com.ss.android.ex.setting.ServerSettingHelperDelegator
import com.ss.android.ex.settings.classreminder.ClassReminderManager
import com.ss.android.ex.settings.storage.CacheUtils
import com.ss.android.ex.settings.view.SettingsItemLayout
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.flow.view.ExShadowSoundButton
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.sound.ExImageView
import com.ss.android.ex.ui.statusbar.UpdateManager
import com.ss.android.ex.webview.WebViewActivity
import com.ss.android.ex.webview.api.WebViewApi
import com.ss.android.exo.kid.R

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class SettingsActivity : BaseActivity() {

    /**
     * One instance is shared by every row, so ItemListener tells rows apart only by the id it
     * receives.
     */
    private val itemListener = ItemListener()

    /**
     * Read lazily and only once, so the visibility check in initLayout and the click check in
     * ItemListener see the same value for this activity's lifetime.
     */
    val mAboutUsUrl: String by lazy { ServerSettingHelperDelegator.getSettingAboutUsUrl() }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.settings.SettingsActivity", "onCreate", true)
        // Called before super.onCreate so the base class sees the slide setting while it sets
        // itself up.
        setSlideable(true)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // Must follow setContentView, because initLayout's findViewById calls need the inflated
        // layout.
        initLayout()
        mCommonBgView?.onlyBackgroundElement()
        ActivityAgent.onTrace("com.ss.android.ex.settings.SettingsActivity", "onCreate", false)
    }

    override fun onStart() {
        ActivityAgent.onTrace("com.ss.android.ex.settings.SettingsActivity", "onStart", true)
        super.onStart()
        // Refreshed on every start, so the size label is current when the user comes back from
        // another screen.
        refreshCacheSize()
        ActivityAgent.onTrace("com.ss.android.ex.settings.SettingsActivity", "onStart", false)
    }

    override fun onDestroy() {
        // Pairs with the registerLogOutListener call in the logout button handler.
        ExAccountManagerImpl.instance().unRegisterLogOutListener()
        super.onDestroy()
    }

    private fun initLayout() {
        findViewById<ExImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<ExShadowSoundButton>(R.id.btnLogout).setOnClickListener {
            // The loading state ends in stopLoading on success or errorLoading on failure. Both
            // happen in the listener callbacks, not here.
            startLoading()
            ExAccountManagerImpl.instance().registerLogOutListener(object :
                ExAccountManagerImpl.LogOutListener {
                override fun success() {
                    stopLoading()
                    // The launcher route opens first, with key_from_setting set to true. Then
                    // every tracked activity that is not a LauncherActivity is finished, this
                    // screen included.
                    Router.buildRoute(this@SettingsActivity, "//launcher")
                        .withParam("key_from_setting", true)
                        .open()

                    for (activity in ActivityTracker.getActivityStack()) {
                        if (activity !is LauncherActivity) {
                            activity.finish()
                        }
                    }
                }

                override fun onLogoutError(msg: String) {
                    errorLoading()
                    ExLog.e("SettingsActivity", "logout failed: $msg")
                }
            }).logout()
        }

        val settingClassMessageNotify =
            findViewById<SettingsItemLayout>(R.id.settingClassMessageNotify)
        settingClassMessageNotify.itemListener = itemListener
        val classNoticeTitle = getString(R.string.setting_classnotice)
        settingClassMessageNotify.title = classNoticeTitle
        // The three toggle rows start from their stored values. The other rows only receive a
        // title.
        settingClassMessageNotify.checked = AppPrefs.settingsClassMessageNotify

        val settingSoundEffect = findViewById<SettingsItemLayout>(R.id.settingSoundEffect)
        settingSoundEffect.itemListener = itemListener
        val soundTitle = getString(R.string.setting_sound)
        settingSoundEffect.title = soundTitle
        settingSoundEffect.checked = AppPrefs.settingsToneStatus

        val settingDetection = findViewById<SettingsItemLayout>(R.id.settingDetection)
        settingDetection.itemListener = itemListener
        val padTestTitle = getString(R.string.setting_padtest)
        settingDetection.title = padTestTitle

        val settingSchoolHour = findViewById<SettingsItemLayout>(R.id.settingSchoolHour)
        settingSchoolHour.itemListener = itemListener
        val classBalanceTitle = getString(R.string.setting_classbalance)
        settingSchoolHour.title = classBalanceTitle

        val settingChildInfoProtection =
            findViewById<SettingsItemLayout>(R.id.settingChildInfoProtection)
        settingChildInfoProtection.itemListener = itemListener
        val specialTipsTitle = getString(R.string.setting_spectial_tips)
        settingChildInfoProtection.title = specialTipsTitle

        val settingCache = findViewById<SettingsItemLayout>(R.id.settingCache)
        settingCache.itemListener = itemListener
        val cleanBufferTitle = getString(R.string.setting_cleanbuffer)
        settingCache.title = cleanBufferTitle
        val cacheSize = CacheUtils.getCacheSize()
        settingCache.label = cacheSize

        val aboutUs = mAboutUsUrl
        // The row is kept only when the URL string contains "http". For example, a value without
        // that text hides the row with gone(), so it can never be clicked.
        if (aboutUs.contains("http")) {
            val settingAbout = findViewById<SettingsItemLayout>(R.id.settingAbout)
            settingAbout.itemListener = itemListener
            val aboutTitle = getString(R.string.setting_about)
            settingAbout.title = aboutTitle
        } else {
            val settingAbout = findViewById<SettingsItemLayout>(R.id.settingAbout)
            settingAbout.gone()
        }


        val settingUpdate = findViewById<SettingsItemLayout>(R.id.settingUpdate)
        settingUpdate.itemListener = itemListener
        val updateTitle = getString(R.string.setting_update)
        settingUpdate.title = updateTitle
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        // Shows the version label string, one space, then AppConstants.VERSION_NAME.
        tvVersion.text = getString(R.string.setting_versioncode) + " " + AppConstants.VERSION_NAME

        val settingEyeProtect = findViewById<SettingsItemLayout>(R.id.settingEyeProtect)
        settingEyeProtect.itemListener = itemListener
        val eyeProtectTitle = getString(R.string.settings_eye_protect_mode)
        settingEyeProtect.title = eyeProtectTitle
        settingEyeProtect.checked = SettingsPlugin.eyeProtectMode

        val tvDebugVersion = findViewById<TextView>(R.id.tvDebugVersion)
        // DebugVersionHelper receives the version TextView and this activity and attaches its own
        // click handling.
        DebugVersionHelper(tvDebugVersion, this).bindClickListeners()

        val tvUserAgreement = findViewById<TextView>(R.id.tvUserAgreement)
        bindLinkView(tvUserAgreement, "https://www.learnapp-cn.example/parent/protocol/?lang=zh")
        val tvPrivacyPolicy = findViewById<TextView>(R.id.tvPrivacyPolicy)
        bindLinkView(
            tvPrivacyPolicy,
            "https://www.learnapp.example/magic/page/ejs/5de4a9ac337e160309912873?appType=learnapp"
        )
    }

    private fun bindLinkView(tv: TextView, url: String) {
        // Assigning flags replaces every paint flag with underline only, so anti-aliasing is
        // switched back on in the next line.
        tv.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tv.paint.isAntiAlias = true //抗锯齿
        // Debounced, so rapid taps do not open the web page more than once per burst.
        tv.setDebouncedClick {
            WebViewActivity.launch(it.context, url, true, -1)
        }
    }

    /**
     * Ids that match no branch are ignored. This covers the toggle rows in onItemClick and the
     * plain rows in onItemCheckedChanged.
     */
    internal inner class ItemListener : SettingsItemLayout.ItemListener() {
        override fun onItemClick(id: Int) {
            when (id) {
                // Passes key_from_source as 2 to the device detection route.
                R.id.settingDetection -> Router.buildRoute(
                    this@SettingsActivity,
                    "//setting_device_detection"
                ).withParam("key_from_source", 2).open()
                R.id.settingSchoolHour -> launchActivity("//setting_school_hour")
                R.id.settingCache -> clearCache()
                // The second argument to checkUpdate is true for this check started from settings.
                R.id.settingUpdate -> UpdateManager().checkUpdate(this@SettingsActivity, true)
                // Checks the URL again, so a click does nothing unless the address contains
                // "http", the same rule initLayout applies.
                R.id.settingAbout -> if (mAboutUsUrl.contains("http")) {
                    FakeFactory.obtain(WebViewApi::class.java)
                        .launch(this@SettingsActivity, mAboutUsUrl, true)
                }
                R.id.settingChildInfoProtection -> FakeFactory.obtain(HomePageApi::class.java)
                    .showChildProtectionGuide(this@SettingsActivity)
            }
        }

        override fun onItemCheckedChanged(id: Int, isChecked: Boolean) {
            when (id) {
                R.id.settingClassMessageNotify -> {
                    // Each toggle saves to AppPrefs first, then notifies the component it affects.
                    AppPrefs.setSettingsClassMessageNotify(isChecked)
                    ClassReminderManager.setEnabled(isChecked)
                }
                R.id.settingSoundEffect -> {
                    AppPrefs.setSettingsToneStatus(isChecked)
                    // Published on EventPool, so listeners elsewhere can react to the tone setting
                    // without a direct reference to this screen.
                    EventPool.publish(SettingToneEvent(isChecked))
                }
                R.id.settingEyeProtect -> {
                    // Both AppPrefs and SettingsPlugin are updated. initLayout reads the row's
                    // initial state from SettingsPlugin, not from AppPrefs.
                    AppPrefs.settingsEyeProtectMode = isChecked
                    SettingsPlugin.eyeProtectMode = isChecked
                    if (isChecked) {
                        // The mask window is added or removed right away, so the change shows
                        // without reopening the screen.
                        this@SettingsActivity.addMaskWindow()
                    } else {
                        this@SettingsActivity.removeMaskWindow()
                    }
                }
            }
        }
    }

    /**
     * Runs on the calling thread. clearCache calls it on the main scheduler after clearing.
     */
    fun refreshCacheSize() {
        val settingCache = findViewById<SettingsItemLayout>(R.id.settingCache)
        val cacheSize = CacheUtils.getCacheSize()
        settingCache.label = cacheSize
    }

    /**
     * 在后台清除缓存，完成后刷新缓存大小并提示
     */
    fun clearCache() {
        // The emitter sends one value and never calls onComplete. The subscriber handles that
        // single emission.
        val disposable = Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
            emitter.onNext(CacheUtils.clearCache())
        })
            .subscribeOn(PrekScheduler.io())
            .observeOn(PrekScheduler.main())
            .subscribe { b ->
                refreshCacheSize()
                // Shown after any emission, whatever Boolean CacheUtils.clearCache returned.
                ToastUtils.showToastResInContext(this, R.string.setting_cleanbuffer_seccesed)
            }

        // Added to autoDisposable, so the subscription is held together with the activity's other
        // disposables.
        disposable.addTo(autoDisposable)
    }

    companion object {
        fun open(context: Context) {
            // Opens the screen through the router path rather than an explicit Intent, so callers
            // need only a Context.
            Router.buildRoute(context, "//setting_settings").open()
        }
    }
}
