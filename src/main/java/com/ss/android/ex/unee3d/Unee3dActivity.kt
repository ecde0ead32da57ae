/*
 * Hosts a 3D player screen: onCreate gets a player from UnityFactory, adds its view to the
 * layout's container and starts a fake loading bar that keeps climbing until LoadComplete hides
 * the loading overlay. Key, touch and generic motion events, lifecycle calls, memory warnings,
 * configuration changes and focus changes are passed on to the player, but only when one was
 * created. The named bridge calls each take a JSON string and a sequence number and hand them
 * unchanged to Unee3dPresenter. The state that matters is mUnityPlayer, which stays null until
 * initPlayer runs, and the process-wide AppContext.sFlag, which initPlayer sets and onCreate
 * checks. Every method first asks PatchProxy whether another handler should take the call, and it
 * runs its own body only when PatchProxy says no.
 */
package com.ss.android.ex.unee3d

import android.content.ComponentCallbacks2
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.activity.ActivityMarker
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.activity_unee3d.*
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * The activity is its own IUnee3dBridger, so bridge calls land on the override methods below and
 * are passed on to the presenter.
 */
class Unee3dActivity : BaseActivity(), ActivityMarker, IUnee3dBridger {

    /**
     * Null until initPlayer assigns it, and null for good if UnityFactory returns null. Every
     * forwarding method below checks it and falls back to the default Activity behaviour, or to
     * false, when it is null.
     */
    var mUnityPlayer: IUnityPlayer? = null

    /**
     * The player's view once it has been added to container. initUneeState requests focus on it
     * again later.
     */
    var unityView: View? = null

    companion object{
        /**
         * Static, and null unless something assigns it. It is passed to every PatchProxy call in
         * the class, including those inside the anonymous Runnables, where the name resolves to
         * this companion.
         */
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
    /**
     * Built during construction with the activity as its argument, so it exists before onCreate
     * and can be used by any callback.
     */
    private val presenter = Unee3dPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy.isSupport returns true, accessDispatch receives the same arguments,
        // parameter types and return type, and nothing in the else branch runs. The same guard
        // opens every method in this class.
        if (PatchProxy.isSupport(
                        arrayOf<Any?>(savedInstanceState),
                        this,
                        changeQuickRedirect,
                        false,
                        36643,
                        arrayOf<Class<*>>(Bundle::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any?>(savedInstanceState),
                    this,
                    changeQuickRedirect,
                    false,
                    36643,
                    arrayOf<Class<*>>(Bundle::class.java),
                    Void.TYPE)
        } else {
            // This call is paired with the onTrace(..., false) calls below. Each exit path closes
            // the trace it opened here.
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onCreate", true)
            // super.onCreate runs before the flag check, so the activity is fully created even on
            // the path that ends the process.
            super.onCreate(savedInstanceState)
            // flag still set by an earlier initPlayer: reset it and end the process
            if (AppContext.sFlag) {
                AppContext.sFlag = false
                AppUtil.killCurrentProcess(this)
                // Closes the trace before the early return, so that start and end still pair up
                // when no layout or player is set up.
                ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onCreate", false)
                return
            }
            // Has to run before initFakeLoadingProgress and initPlayer, because both reach views
            // of this layout (loadingProgressBar, loadingContainer, container) through the
            // synthetic import.
            setContentView(R.layout.activity_unee3d)
            initFakeLoadingProgress() //进度条
            initPlayer()
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onCreate", false)
        }
    }

    private fun initPlayer() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36644,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36644,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            // May return null. In that case no view is added, and every later player call is
            // skipped through the null checks.
            mUnityPlayer = UnityFactory.getIUnityPlayer(this)
            mUnityPlayer?.also {
                unityView = it.getView()
                // The player's view is placed inside the layout's container, under the control of
                // this activity's layout.
                container.addView(unityView) // 将view添加到自己的容器中

                // Gives the player's view input focus right after it is attached. initUneeState
                // repeats this whenever the page is entered again.
                unityView?.requestFocus()
            }

            // Set whether or not a player was returned. A later onCreate in this process that
            // still finds it true takes the early-exit path above instead of building a player.
            AppContext.sFlag = true
            ExLog.d("plugin", "initPlayer")
        }
    }

    override fun onNewIntent(intent: Intent) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(intent),
                        this,
                        changeQuickRedirect,
                        false,
                        36645,
                        arrayOf<Class<*>>(Intent::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(intent),
                    this,
                    changeQuickRedirect,
                    false,
                    36645,
                    arrayOf<Class<*>>(Intent::class.java),
                    Void.TYPE)
        } else {
            // setIntent makes getIntent return the new intent from now on, not the one that first
            // launched the activity.
            super.onNewIntent(intent)
            setIntent(intent)
            // The page is entered again: focus goes back to the player's view and the presenter is
            // notified, the same as after LoadComplete.
            initUneeState()
        }
    }

    /**
     * Called from onNewIntent and from LoadComplete. Each call notifies the presenter again, so a
     * page-enter call can happen more than once during the activity's life.
     */
    private fun initUneeState() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36646,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36646,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            unityView?.requestFocus()
            // Runs even when no player exists. The requestFocus above is skipped only when
            // unityView is null.
            presenter.notifyPageEnter()
        }
    }

    //加载进度初始化
    private fun initFakeLoadingProgress() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36647,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36647,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            // Starts the self-rescheduling tick chain. After that call, nothing in this method
            // keeps track of it.
            updateFakeLoadingProgress()
        }
    }

    /**
     * Each call schedules one run 600 ms later. That run reschedules itself by calling this method
     * again, so ticks follow one another without stacking up. A second outside call while a chain
     * is active starts a second chain, which doubles the rate of ticks.
     */
    fun updateFakeLoadingProgress() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36648,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36648,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            PrekScheduler.main().scheduleDirect(object : Runnable {
                override fun run() {
                    // Inside the Runnable, this is the Runnable object, so the guard passes that
                    // object rather than the activity, while changeQuickRedirect still refers to
                    // the activity's companion field.
                    if (PatchProxy.isSupport(
                                    emptyArray<Any>(),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    36677,
                                    arrayOf<Class<*>>(),
                                    Void.TYPE)) {
                        PatchProxy.accessDispatch(
                                emptyArray<Any>(),
                                this,
                                changeQuickRedirect,
                                false,
                                36677,
                                arrayOf<Class<*>>(),
                                Void.TYPE)
                    } else {
                        // The exits from the loop. Once LoadComplete hides the container, or the
                        // activity is finishing or destroyed, the next tick returns without rescheduling.
                        if (isFinishing || isDestroyed || loadingContainer.visibility != View.VISIBLE) return

                        // apply makes progress and this.progress refer to the bar's own value. The
                        // local val shadows it, so the sum can be tested before it is written
                        // back.
                        loadingProgressBar.apply {
                            // nextInt(20) adds between 0 and 19, so the bar can stay still for a
                            // tick. For example, 40 + 13 makes 53.
                            val progress = progress + Random().nextInt(20)
                            // Capped at 98 so the bar never shows as full before loading ends. For
                            // example, 90 + 15 = 105 is written as 98, and every later tick stays
                            // at 98.
                            this.progress = if (progress > 98) 98 else progress
                        }
                        // The next tick is queued through the scheduler, not called directly, so
                        // the call stack does not grow and each run ends before the next one
                        // starts.
                        updateFakeLoadingProgress()
                    }
                }

            }, 600 , TimeUnit.MILLISECONDS)
        }
    }
    /**
     * 按键事件
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Here the return type passed to PatchProxy is Boolean, and the result of accessDispatch
        // is cast back to Boolean to serve as this method's return value.
        if (PatchProxy.isSupport(
                        arrayOf<Any>(event),
                        this,
                        changeQuickRedirect,
                        false,
                        36649,
                        arrayOf<Class<*>>(KeyEvent::class.java),
                        Boolean::class.java)) {
            return PatchProxy.accessDispatch(
                    arrayOf<Any>(event),
                    this,
                    changeQuickRedirect,
                    false,
                    36649,
                    arrayOf<Class<*>>(KeyEvent::class.java),
                    Boolean::class.java) as Boolean
        } else {
            // With no player, every key event takes the normal Activity dispatch.
            if (mUnityPlayer == null) return super.dispatchKeyEvent(event)
            
            // Only ACTION_MULTIPLE events go straight to the player here. Down and up events take
            // the normal dispatch, which can still reach onKeyDown and onKeyUp below, where
            // non-back keys are injected.
            return if (event.action == KeyEvent.ACTION_MULTIPLE) {
                mUnityPlayer!!.injectEvent(event)
            } else {
                super.dispatchKeyEvent(event)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(keyCode, event),
                        this,
                        changeQuickRedirect,
                        false,
                        36650,
                        arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java),
                        Boolean::class.java)) {
            return PatchProxy.accessDispatch(
                    arrayOf<Any>(keyCode, event),
                    this,
                    changeQuickRedirect,
                    false,
                    36650,
                    arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java),
                    Boolean::class.java) as Boolean
        } else {
            // A local copy lets the null check and the injectEvent call see the same reference, so
            // player can be used without !!.
            val player = mUnityPlayer
            // Back is never injected, so the Activity's own back handling still gets it. Any other
            // key goes to the player whenever a player exists, and the player's result is
            // returned.
            return if (player != null && keyCode != KeyEvent.KEYCODE_BACK) {
                player.injectEvent(event) 
            } else {
                super.onKeyUp(keyCode, event)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(keyCode, event),
                        this,
                        changeQuickRedirect,
                        false,
                        36651,
                        arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java),
                        Boolean::class.java)) {
            return PatchProxy.accessDispatch(
                    arrayOf<Any>(keyCode, event),
                    this,
                    changeQuickRedirect,
                    false,
                    36651,
                    arrayOf<Class<*>>(Int::class.java, KeyEvent::class.java),
                    Boolean::class.java) as Boolean
        } else {
            val player = mUnityPlayer
            // Same split as onKeyUp: non-back keys go to the player when there is one. Back, or
            // any key when there is no player, takes the else branch.
            return if (player != null && keyCode != KeyEvent.KEYCODE_BACK) {
                player.injectEvent(event)
            } else {
                // Only back notifies the presenter, with an empty JSON string and seq -1. Other
                // keys that reach this branch because there is no player skip the notice.
                if (keyCode == KeyEvent.KEYCODE_BACK) presenter.PageLeave("", -1) // 监听返回键
                super.onKeyUp(keyCode, event)
            }
        }
    }

    /**
     * 触摸事件
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(event),
                        this,
                        changeQuickRedirect,
                        false,
                        36652,
                        arrayOf<Class<*>>(MotionEvent::class.java),
                        Boolean::class.java)) {
            return PatchProxy.accessDispatch(
                    arrayOf<Any>(event),
                    this,
                    changeQuickRedirect,
                    false,
                    36652,
                    arrayOf<Class<*>>(MotionEvent::class.java),
                    Boolean::class.java) as Boolean
        } else {
            // Activity.onTouchEvent is reached only by touches that no view consumed. The player's
            // result is returned, or false when there is no player.
            return mUnityPlayer?.injectEvent(event) ?: false
        }
    }

    override fun onBackPressed() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36653,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36653,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            // super.onBackPressed is never called, so nothing here finishes the activity. Leaving
            // the page is up to presenter.PageLeave, with an empty JSON string and seq -1.
            presenter.PageLeave("", -1) // 监听返回键
        }
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(event),
                        this,
                        changeQuickRedirect,
                        false,
                        36654,
                        arrayOf<Class<*>>(MotionEvent::class.java),
                        Boolean::class.java)) {
            return PatchProxy.accessDispatch(
                    arrayOf<Any>(event),
                    this,
                    changeQuickRedirect,
                    false,
                    36654,
                    arrayOf<Class<*>>(MotionEvent::class.java),
                    Boolean::class.java) as Boolean
        } else {
            // Generic motion events, such as hover or joystick input, are handled just like
            // touches: they go to the player, with false when there is none.
            return mUnityPlayer?.injectEvent(event) ?: false
        }
    }

    /**
     * Not an override, unlike the bridge calls below, and jsonStr and seq are not used here. It
     * only restores state and schedules the loading overlay to close.
     */
    fun LoadComplete(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36655,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36655,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            ExLog.d("plugin", "LoadComplete")
            // Runs at once, before the overlay is hidden, so focus and the presenter's page-enter
            // notice come 2000 ms ahead of the visual change.
            initUneeState()
            // The 2000 ms delay lets the fake bar keep running for a while after the player
            // reports that loading is done.
            PrekScheduler.main().scheduleDirect(object : Runnable {
                override fun run() {
                    if (PatchProxy.isSupport(
                                    emptyArray<Any>(),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    36676,
                                    arrayOf<Class<*>>(),
                                    Void.TYPE)) {
                        PatchProxy.accessDispatch(
                                emptyArray<Any>(),
                                this,
                                changeQuickRedirect,
                                false,
                                36676,
                                arrayOf<Class<*>>(),
                                Void.TYPE)
                    } else {
                        // Clearing the background and setting GONE makes loadingContainer
                        // non-VISIBLE. The next progress tick sees this and returns without
                        // rescheduling, which ends the chain.
                        loadingContainer.background = null
                        loadingContainer.visibility = View.GONE
                    }
                }

            }, 2000, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Like each bridge override that follows, this passes jsonStr and seq to the presenter method
     * of the same name and does no handling of its own.
     */
    override fun GetEquipmentList(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36656,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36656,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.GetEquipmentList(jsonStr, seq)
        }
    }

    override fun GetStudentInfo(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36657,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36657,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.GetStudentInfo(jsonStr, seq)
        }
    }

    override fun GetStudentAssetInfo(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36658,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36658,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.GetStudentAssetInfo(jsonStr, seq)
        }
    }

    override fun PageLeave(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36659,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36659,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            // This reaches the same presenter method as the back key paths, but with the caller's
            // JSON and seq rather than "" and -1.
            presenter.PageLeave(jsonStr, seq)
        }
    }

    override fun SendLog(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36660,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36660,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.SendLog(jsonStr, seq)
        }
    }

    override fun UpdateEquipment(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36661,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36661,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.UpdateEquipment(jsonStr, seq)
        }
    }

    override fun SubmitGoodExchange(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36662,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36662,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.SubmitGoodExchange(jsonStr, seq)
        }
    }

    override fun SubmitEnitityGoodExchange(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36663,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36663,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.SubmitEnitityGoodExchange(jsonStr, seq)
        }
    }

    override fun GetStudentUneeDetail(jsonStr: String, seq: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(jsonStr, seq),
                        this,
                        changeQuickRedirect,
                        false,
                        36664,
                        arrayOf<Class<*>>(String::class.java, Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(jsonStr, seq),
                    this,
                    changeQuickRedirect,
                    false,
                    36664,
                    arrayOf<Class<*>>(String::class.java, Int::class.java),
                    Void.TYPE)
        } else {
            presenter.GetStudentUneeDetail(jsonStr, seq)
        }
    }

    override fun onDestroy() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36665,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36665,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            // The player is destroyed before super.onDestroy. mUnityPlayer keeps its reference
            // afterwards, and the progress loop stops on its next tick through the isDestroyed
            // check.
            mUnityPlayer?.destroy()
            super.onDestroy()
        }
    }

    override fun onPause() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36666,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36666,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            // super.onPause runs before the player is paused. onResume below uses the same order,
            // so the Activity's own step always comes first.
            super.onPause()
            mUnityPlayer?.pause()
        }
    }

    override fun onResume() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36667,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36667,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onResume", true)
            super.onResume()
            // The matching call to pause in onPause. It is skipped when no player exists.
            mUnityPlayer?.resume()
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onResume", false)
        }
    }

    override fun onStart() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36668,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36668,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onStart", true)
            super.onStart()
            // Paired with stop in onStop. Both run after the Activity's own super call.
            mUnityPlayer?.start()
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onStart", false)
        }
    }

    override fun onStop() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36669,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36669,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            super.onStop()
            mUnityPlayer?.stop()
        }
    }

    override fun onLowMemory() {
        if (PatchProxy.isSupport(
                        emptyArray<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        36670,
                        arrayOf<Class<*>>(),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    emptyArray<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    36670,
                    arrayOf<Class<*>>(),
                    Void.TYPE)
        } else {
            super.onLowMemory()
            // The system-wide low memory warning goes straight to the player.
            mUnityPlayer?.lowMemory()
        }
    }

    override fun onTrimMemory(level: Int) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(level),
                        this,
                        changeQuickRedirect,
                        false,
                        36671,
                        arrayOf<Class<*>>(Int::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(level),
                    this,
                    changeQuickRedirect,
                    false,
                    36671,
                    arrayOf<Class<*>>(Int::class.java),
                    Void.TYPE)
        } else {
            super.onTrimMemory(level)
            // Only TRIM_MEMORY_RUNNING_CRITICAL also reaches the player, as a lowMemory call. A
            // level such as TRIM_MEMORY_UI_HIDDEN only reaches super.
            if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) mUnityPlayer?.lowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.isSupport(
                        arrayOf<Any>(newConfig),
                        this,
                        changeQuickRedirect,
                        false,
                        36672,
                        arrayOf<Class<*>>(Configuration::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>(newConfig),
                    this,
                    changeQuickRedirect,
                    false,
                    36672,
                    arrayOf<Class<*>>(Configuration::class.java),
                    Void.TYPE)
        } else {
            super.onConfigurationChanged(newConfig)
            // The new configuration is passed to the player after the Activity has handled it,
            // since the activity handles this change itself instead of being recreated.
            mUnityPlayer?.configurationChanged(newConfig)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The Boolean goes into the argument array as a Byte, 1 for true and 0 for false, while
        // the listed parameter type stays Boolean.
        if (PatchProxy.isSupport(
                        arrayOf<Any>((if (hasFocus) 1 else 0).toByte()),
                        this,
                        changeQuickRedirect,
                        false,
                        36673,
                        arrayOf<Class<*>>(Boolean::class.java),
                        Void.TYPE)) {
            PatchProxy.accessDispatch(
                    arrayOf<Any>((if (hasFocus) 1 else 0).toByte()),
                    this,
                    changeQuickRedirect,
                    false,
                    36673,
                    arrayOf<Class<*>>(Boolean::class.java),
                    Void.TYPE)
        } else {
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onWindowFocusChanged", true)
            super.onWindowFocusChanged(hasFocus)
            // The player learns about focus changes after super has run, between the same onTrace
            // start and end calls used in onCreate, onStart and onResume.
            mUnityPlayer?.windowFocusChanged(hasFocus)
            ActivityAgent.onTrace("com.ss.android.ex.unee3d.Unee3dActivity", "onWindowFocusChanged", false)
        }
    }
}
