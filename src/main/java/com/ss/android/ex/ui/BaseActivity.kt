/*
 * Base activity for MvRx screens that every subclass inherits for shared window setup, event
 * routing and UI helpers. Setup happens in lifecycle order: onCreate adjusts density, applies
 * immersive mode, binds autoDisposable, blocks autofill and creates the FPS controller. onStart
 * and onStop start and stop that controller, and onResume adds or removes the eye-protect mask
 * from a setting. Back, key and touch events go to FragmentEventDispatcher first and reach the
 * platform only if no handler consumes them. Actions queued through postAction and postDelayAction
 * run on the main thread and are disposed in onDestroy, together with the empty view, background
 * animation and input-method references.
 */
package com.ss.android.ex.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import com.airbnb.mvrx.MvRxView
import com.airbnb.mvrx.MvRxViewId
import com.airbnb.mvrx.UniqueOnly
import com.bytedance.router.SmartRouter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.ui.click.setDebouncedClick
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.settings.api.SettingsApi
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.ui.dispatch.FragmentEventDispatcher
import com.ss.android.ex.ui.fps.FpsController
import com.ss.android.ex.ui.fps.OverlayFpsController
import com.ss.android.ex.ui.fps.SimpleFpsController
import com.ss.android.ex.ui.slideback.AbsSlideBackActivity
import com.ss.android.ex.ui.widget.CommonBackgroundView
import com.ss.android.ex.ui.widget.MaskOverlay
import com.ss.android.exo.kid.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Description: MvRx架构下的Activity基类，Activity和Fragment应该尽量实现接口[BasePresenter.LoadingView]
 * 统一UI操作
 */
@SuppressLint("Registered", "MissingSuperCall")
open class BaseActivity : AbsSlideBackActivity(), MvRxView, BasePresenter.LoadingView,
        DelayedActionPoster {

    /**
     * Backs the delegated mvrxViewId below; the id is read through this MvRxViewId instance rather
     * than stored directly.
     */
    private val mvrxViewIdProperty = MvRxViewId()
    final override val mvrxViewId: String by mvrxViewIdProperty

    /**
     * Converts a plain launch intent into a SmartRouter smart intent on first access and stores it
     * with setIntent, so later calls find it already smart and return it unchanged; a null intent
     * is returned as null.
     */
    override fun getIntent(): Intent? {
        // When PatchProxy.isSupport reports a redirect for this method, the arguments go to
        // PatchProxy.accessDispatch and its result is returned without running the body. The same
        // guard, each with its own id and argument types, opens most methods of this class and its
        // nested consumers.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34171, arrayOf(), Intent::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34171, arrayOf(), Intent::class.java) as Intent
        }
        val intent = super.getIntent()
        if (intent != null && !SmartRouter.isSmartIntent(intent)) {
            val smartIntent = SmartRouter.smartIntent(intent)
            setIntent(smartIntent)
            return smartIntent
        }
        return intent
    }

    /**
     * Reapplies the density adjustment once the window is attached, after the adjustment already
     * made in onCreate.
     */
    override fun onAttachedToWindow() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34172, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34172, arrayOf(), Void.TYPE)
        } else {
            super.onAttachedToWindow()
            CompatSolutionHelper.adjustDensity(this, AppContext.getApplication())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34173, arrayOf(Bundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 34173, arrayOf(Bundle::class.java), Void.TYPE)
            return
        }
        // Registers this activity with WeakRefHolder through a WeakReference, so the holder does
        // not keep a destroyed activity reachable.
        WeakRefHolder.setListenerRef(WeakReference(this))
        // Density is adjusted before super.onCreate, so the base classes' creation work runs with
        // the adjusted values.
        CompatSolutionHelper.adjustDensity(this, AppContext.getApplication())
        super.onCreate(savedInstanceState)
        // Subclasses opt out by overriding isEnableImmersiveMode; onWindowFocusChanged applies the
        // same mode again whenever focus returns.
        if (isEnableImmersiveMode()) {
            DisplayUtils.setImmersiveMode(window)
        }
        // Ties autoDisposable to this activity's lifecycle; it is separate from disposableList,
        // which onDestroy releases by hand.
        autoDisposable.bindLifecycle(lifecycle)
        //禁止自动填充
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flag exists from API 26 (O), so older devices skip it; NO_EXCLUDE_DESCENDANTS
            // removes the whole view tree from autofill, not just the decor view.
            window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
        // The FPS controller must exist before onStart calls startFpsTracer; both calls are
        // null-safe, so a missing controller only means no tracing.
        initFpsTracer()
        // finish uses the same animation pair, so opening and closing transitions match.
        overridePendingTransition(R.anim.cmu_alpha_in_right, R.anim.cmu_alpha_out_left)

    }

    override fun finish() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34174, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34174, arrayOf(), Void.TYPE)
            return
        }
        // super.finish runs first and the transition is set right after it, so it applies to the
        // closing activity.
        super.finish()
        overridePendingTransition(R.anim.cmu_alpha_in_right, R.anim.cmu_alpha_out_left)
    }

    /**
     * This persistable-state variant only adjusts density and calls super; immersive mode,
     * autofill and FPS setup happen only in the single-Bundle onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(savedInstanceState, persistentState), this, changeQuickRedirect, false, 34175, arrayOf(Bundle::class.java, PersistableBundle::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(savedInstanceState, persistentState), this, changeQuickRedirect, false, 34175, arrayOf(Bundle::class.java, PersistableBundle::class.java), Void.TYPE)
            return
        }
        CompatSolutionHelper.adjustDensity(this, AppContext.getApplication())
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onStart() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34176, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34176, arrayOf(), Void.TYPE)
            return
        }
        super.onStart()
        // Tracing starts after super.onStart and stops in onStop, so it covers only the time the
        // activity is visible.
        startFpsTracer()
    }

    override fun onResume() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34177, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34177, arrayOf(), Void.TYPE)
            return
        }
        super.onResume()
        // The eye-protect setting is read on every resume, so a change made on another screen is
        // applied when the user comes back here.
        if (FakeFactory.obtain(SettingsApi::class.java).isEyeProtectModeEnable()) {
            addMaskWindow()
        } else {
            removeMaskWindow()
        }
    }

    override fun onStop() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34178, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34178, arrayOf(), Void.TYPE)
        } else {
            super.onStop()
            stopFpsTracer()
        }
    }

    override fun onPause() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34179, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34179, arrayOf(), Void.TYPE)
        } else {
            super.onPause()
        }
    }

    /**
     * Each of the three setContentView overloads calls adapterBackground after super, because the
     * background code works on contentView and needs the layout in place.
     */
    override fun setContentView(layoutResID: Int) {
        if (PatchProxy.isSupport(arrayOf(layoutResID), this, changeQuickRedirect, false, 34180, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(layoutResID), this, changeQuickRedirect, false, 34180, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        super.setContentView(layoutResID)
        adapterBackground()
    }

    override fun setContentView(view: View, params: LayoutParams) {
        if (PatchProxy.isSupport(arrayOf(view, params), this, changeQuickRedirect, false, 34181, arrayOf(View::class.java, LayoutParams::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view, params), this, changeQuickRedirect, false, 34181, arrayOf(View::class.java, LayoutParams::class.java), Void.TYPE)
            return
        }
        super.setContentView(view, params)
        adapterBackground()
    }

    override fun setContentView(view: View) {
        if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 34182, arrayOf(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 34182, arrayOf(View::class.java), Void.TYPE)
            return
        }
        super.setContentView(view)
        adapterBackground()
    }

    /**
     * Forces fontScale back to 1 whenever it differs, so text sizes here ignore the system
     * font-size setting; updateConfiguration is called only when a change was made, not on every
     * lookup.
     */
    override fun getResources(): Resources {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34183, arrayOf(), Resources::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34183, arrayOf(), Resources::class.java) as Resources
        }
        val resource = super.getResources()
        if (resource.configuration.fontScale != 1f) {
            resource.configuration.fontScale = 1f
            resource.updateConfiguration(null, null)
        }
        return resource
    }

    /**
     * Set on the first adapterBackground call and never cleared, so the background is handled at
     * most once per activity however many times setContentView runs.
     */
    private var isCallAdapterBackground = false

    /**
     * The flag is set before the opt-out and theme checks, so a skipped first call is never
     * retried. The background applies only when themeId equals CommonBackgroundTheme, which
     * depends on setTheme having been called with that style.
     */
    private fun adapterBackground() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34184, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34184, arrayOf(), Void.TYPE)
            return
        }
        if (isCallAdapterBackground) {
            return
        }
        isCallAdapterBackground = true
        if (!isAdapterBackgroud()) {
            return
        }
        if (themeId == R.style.CommonBackgroundTheme) {
            val rootView = contentView
            rootView.setBackgroundResource(getCommonBackgroundImageRes())
            if (shouldPlayGlobalBackgroundAnimation()) {
                mCommonBgView = CommonBackgroundView(this)
                // -1 for both sizes is MATCH_PARENT, so the animated view fills the root.
                val layoutParams = LayoutParams(-1, -1)
                // Index 0 places the animated background beneath every existing child of the root.
                rootView.addView(mCommonBgView, 0, layoutParams)
                mCommonBgView!!.startAllAnimation()
            }
        }
    }

    /**
     * Last resource id passed to setTheme; it stays 0 until setTheme runs, and with 0
     * adapterBackground never matches CommonBackgroundTheme.
     */
    @JvmField
    var themeId: Int = 0

    override fun setTheme(resid: Int) {
        if (PatchProxy.isSupport(arrayOf(resid), this, changeQuickRedirect, false, 34185, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(resid), this, changeQuickRedirect, false, 34185, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        super.setTheme(resid)
        themeId = resid
    }

    /**
     * 是否使用全局通用背景不铺满的Theme
     */
    open fun isAdapterBackgroud(): Boolean {
        // Returning false makes adapterBackground stop right after it sets its once-only flag.
        return true
    }

    /**
     * 是否开启沉浸模式
     */
    open fun isEnableImmersiveMode(): Boolean {
        return true
    }

    /**
     * 设置通用的背景
     */
    @DrawableRes
    open fun getCommonBackgroundImageRes(): Int {
        // Used only when the common background theme is active and isAdapterBackgroud returns
        // true.
        return R.drawable.cmu_common_bg
    }

    /**
     * 是否播放全局背景动画，默认为false不播放
     */
    open fun shouldPlayGlobalBackgroundAnimation(): Boolean {
        // When true, adapterBackground also creates mCommonBgView and starts its animations;
        // onDestroy stops them.
        return false
    }

    /**
     * super.onBackPressed, which finishes the activity by default, runs only when no fragment
     * handler consumed the press.
     */
    override fun onBackPressed() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34186, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34186, arrayOf(), Void.TYPE)
        } else if (needHandleBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true when FragmentEventDispatcher.anyHandler did not consume the event, passing null
     * because a back press carries no payload.
     */
    fun needHandleBackPressed(): Boolean {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34187, arrayOf(), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34187, arrayOf(), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        return !FragmentEventDispatcher.anyHandler.dispatchFromActivity(this, null)
    }

    /**
     * The short-circuit || means super.onKeyDown is skipped once a fragment handler returns true
     * for the wrapped key event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34188, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34188, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        return FragmentEventDispatcher.keyWrapperHandler.dispatchFromActivity(this,
                FragmentEventDispatcher.KeyEventWrapper(keyCode, event)) || super.onKeyDown(keyCode, event)
    }

    /**
     * Same routing as onKeyDown, but through keyPairHandler with a KeyEventPair.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34189, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf(keyCode, event), this, changeQuickRedirect, false, 34189, arrayOf(Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        return FragmentEventDispatcher.keyPairHandler.dispatchFromActivity(this,
                FragmentEventDispatcher.KeyEventPair(keyCode, event)) || super.onKeyUp(keyCode, event)
    }

    /**
     * If touchHandler consumes the event, super.dispatchTouchEvent is not called and views in this
     * window never receive it.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (PatchProxy.isSupport(arrayOf(event), this, changeQuickRedirect, false, 34190, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf(event), this, changeQuickRedirect, false, 34190, arrayOf(MotionEvent::class.java), Boolean::class.javaPrimitiveType!!) as Boolean
        }
        return FragmentEventDispatcher.touchHandler.dispatchFromActivity(this, event) || super.dispatchTouchEvent(event)
    }

    fun handlePermission(permissions: Array<String>) {
        if (PatchProxy.isSupport(arrayOf<Any>(permissions), this, changeQuickRedirect, false, 34193, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(permissions), this, changeQuickRedirect, false, 34193, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)
            return
        }
    }

    fun requirePermissions(): Array<String>? {
        return null
    }

    /**
     * 打开相应的路由地址的activity
     */
    fun launchActivity(routerUrl: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(routerUrl), this, changeQuickRedirect, false, 34191, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(routerUrl), this, changeQuickRedirect, false, 34191, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            SmartRouter.route(this, routerUrl).open()
        }
    }

    /**
     * super runs first; immersive flags are set again only when focus is gained, not when it is
     * lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (PatchProxy.isSupport(arrayOf(hasFocus), this, changeQuickRedirect, false, 34192, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(hasFocus), this, changeQuickRedirect, false, 34192, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        super.onWindowFocusChanged(hasFocus)
        //设置沉浸式
        if (hasFocus && isEnableImmersiveMode()) {
            DisplayUtils.setImmersiveMode(window)
        }
    }

    /**
     * Description: 加载数据，文字转圈View默认接口。
     *
     */
    override fun startLoading(msg: String) {
        // Shows a loading dialog with the message through the shared DialogManager, anchored to
        // this activity.
        if (PatchProxy.isSupport(arrayOf<Any>(msg), this, changeQuickRedirect, false, 34194, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg), this, changeQuickRedirect, false, 34194, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            //将context转换为activity
            DialogManager.instance.showLoading(this as Activity, msg)
        }
    }

    /**
     * Dismisses whatever dialog DialogManager is showing; the loading and error dialogs both end
     * here.
     */
    override fun stopLoading() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34195, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34195, arrayOf(), Void.TYPE)
        } else {
            DialogManager.instance.disMissDialog()
        }
    }

    /**
     * Shows an error dialog with the message through the same DialogManager used by startLoading.
     */
    override fun errorLoading(msg: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(msg), this, changeQuickRedirect, false, 34196, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msg), this, changeQuickRedirect, false, 34196, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            //将context转换为activity
            DialogManager.instance.showError(this as Activity, msg)
        }
    }


    /**
     * Non-null from showEmptyView until hideEmptyView clears it; isShowEmptyView reports exactly
     * this.
     */
    @JvmField
    var emptyView: LinearLayout? = null

    /**
     * Inflates the empty layout against contentView with attachToRoot false, fills its image and
     * text, then adds it to the root. Being added last, it is drawn on top of the existing
     * children. Defaults are image_global_empty and songs_empty_notice. The button stays as the
     * layout defines it unless showEmptyButton is true, and it gets a click handler only when
     * clickCallBack is non-null.
     */
    fun showEmptyView(@DrawableRes imageRes: Int = R.drawable.image_global_empty, text: String = resources.getString(R.string.songs_empty_notice), showEmptyButton: Boolean = false, clickCallBack: ((View) -> Unit)? = null) {
        if (PatchProxy.isSupport(arrayOf<Any?>(imageRes, text, showEmptyButton, clickCallBack), this, changeQuickRedirect, false, 34197, arrayOf(Int::class.javaPrimitiveType, String::class.java, java.lang.Boolean.TYPE, Function1::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(imageRes, text, showEmptyButton, clickCallBack), this, changeQuickRedirect, false, 34197, arrayOf(Int::class.javaPrimitiveType, String::class.java, java.lang.Boolean.TYPE, Function1::class.java), Void.TYPE)
        } else {
            val rootView = contentView
            emptyView = layoutInflater.inflate(R.layout.layout_global_empty_view, rootView, false) as LinearLayout
            emptyView?.let {
                it.findViewById<ImageView>(R.id.ivEmpty).setImageResource(imageRes)
                it.findViewById<TextView>(R.id.tvEmpty).text = text
                if (showEmptyButton) {
                    it.findViewById<TextView>(R.id.btnEmpty).apply {
                        visibility = View.VISIBLE
                        clickCallBack?.let { callback ->
                            setDebouncedClick {
                                // The callback receives the button view, and clicks pass through
                                // setDebouncedClick rather than a plain click listener.
                                callback(it)
                            }
                        }
                    }
                }
                rootView?.addView(emptyView)
            }
        }
    }

    /**
     * Derived from emptyView, so it turns true on showEmptyView and false after hideEmptyView.
     */
    val isShowEmptyView: Boolean
        get() {
            return emptyView != null
        }

    /**
     * Removes the current empty view from contentView if there is one, then clears the field; with
     * no empty view shown it only sets the field to null again.
     */
    fun hideEmptyView() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34199, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34199, arrayOf(), Void.TYPE)
            return
        }
        if (emptyView != null) {
            val rootView = contentView
            rootView?.removeView(emptyView)
        }
        emptyView = null
    }

    /**
     * Reads a declared field of obj by name through reflection and sets it to null only if it
     * holds a View whose context is this activity. Views from other activities are left alone. A
     * missing field or failed access throws, which is caught and printed, so onDestroy goes on.
     */
    private fun setReflectionFieldByName(obj: Any, fieldName: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(obj, fieldName), this, changeQuickRedirect, false, 34200, arrayOf<Class<*>>(Any::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(obj, fieldName), this, changeQuickRedirect, false, 34200, arrayOf<Class<*>>(Any::class.java, String::class.java), Void.TYPE)
        } else {
            try {
                val field = obj.javaClass.getDeclaredField(fieldName)
                field.isAccessible = true
                val objGet = field.get(obj)
                // The identity check === ensures only references tied to this exact activity
                // instance are cleared.
                if (objGet is View && objGet.getContext() === this) {
                    field.set(obj, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Created only when shouldPlayGlobalBackgroundAnimation is true under the common theme;
     * otherwise null, and the stop call in onDestroy does nothing.
     */
    @JvmField
    var mCommonBgView: CommonBackgroundView? = null

    override fun onDestroy() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34201, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34201, arrayOf(), Void.TYPE)
        } else {
            try {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Clears three InputMethodManager fields that can hold views of this window, so
                // the manager no longer references this activity's views after destruction.
                this.setReflectionFieldByName(inputMethodManager, "mCurRootView")
                this.setReflectionFieldByName(inputMethodManager, "mServedView")
                this.setReflectionFieldByName(inputMethodManager, "mNextServedView")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Cleanup runs before super.onDestroy: empty view first, then pending posted actions,
            // then the background animation.
            hideEmptyView()
            releaseDisposable()
            mCommonBgView?.stopAllAnimation()
            super.onDestroy()
        }
    }

    /**
     * Disposes every subscription still active and empties the list. Finished subscriptions stay
     * in disposableList until this runs, so the list grows with each posted action during the
     * activity's life.
     */
    private fun releaseDisposable() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34202, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34202, arrayOf(), Void.TYPE)
            return
        }
        for (disposable in disposableList) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        disposableList.clear()
    }

    /**
     * Bound to the lifecycle in onCreate; it is exposed so subclasses and collaborators can attach
     * subscriptions to it.
     */
    val autoDisposable = ExAutoDisposable()

    fun addMaskWindow() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34203, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34203, arrayOf(), Void.TYPE)
            return
        }



        // Delegates to the single MaskOverlay instance, which is handed this activity to attach
        // the mask.
        maskWindow.addOverlay(this)
    }

    fun removeMaskWindow() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34204, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34204, arrayOf(), Void.TYPE)
            return
        }
        // Uses the same MaskOverlay instance that addMaskWindow used, so it removes the overlay
        // that instance added.
        maskWindow.removeOverlay(this)
    }

    /**
     * One overlay object per activity, shared by addMaskWindow and removeMaskWindow.
     */
    private var maskWindow = MaskOverlay()
    /**
     * Collects subscriptions from postAction and postDelayAction so releaseDisposable can cancel
     * any still pending in onDestroy.
     */
    private val disposableList = ArrayList<Disposable>()

    /**
     * Emits one marker string after delay milliseconds and runs the action from the consumer on
     * the Android main thread. For example, postDelayAction(500) runs the action on the main
     * thread about 500 ms later. If onDestroy comes first, releaseDisposable disposes the
     * subscription and the action never runs.
     */
    override fun postDelayAction(delay: Long, action: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(delay, action), this, changeQuickRedirect, false, 34205, arrayOf(java.lang.Long.TYPE, Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(delay, action), this, changeQuickRedirect, false, 34205, arrayOf(java.lang.Long.TYPE, Function0::class.java), Void.TYPE)
        } else {
            val disposable = Observable.just("ExDelayEvent")
                    .delay(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PostDelayActionConsumer(action))

            disposableList.add(disposable)
        }
    }

    /**
     * A nested (not inner) class, so it holds no implicit reference to the activity; only the
     * action lambda is kept, and any capture comes from that lambda.
     */
    class PostDelayActionConsumer<T>(private val action: () -> Unit) : Consumer<T> {

        /**
         * Subscribed only to the String marker, so the cast succeeds; the value itself is never
         * used and only triggers the action.
         */
        override fun accept(t: T) {
            if (PatchProxy.isSupport(arrayOf<Any?>(t), this, changeQuickRedirect, false, 34225, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(t), this, changeQuickRedirect, false, 34225, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            } else {
                invokeAction((t as String))
            }
        }

        fun invokeAction(s: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(s), this, changeQuickRedirect, false, 34226, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(s), this, changeQuickRedirect, false, 34226, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                action()
            }
        }

        /**
         * Redirect slot read by the PatchProxy guards inside this consumer; it is null by default,
         * so those guards run against null unless it is assigned.
         */
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Runs the action without delay but not synchronously: the marker goes through an io
     * subscription and is then delivered on the main thread. Calling it from onCreate therefore
     * runs the action after onCreate returns, unless the activity is destroyed first.
     */
    override fun postAction(action: () -> Unit) {
        if (PatchProxy.isSupport(arrayOf(action), this, changeQuickRedirect, false, 34206, arrayOf(Function0::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(action), this, changeQuickRedirect, false, 34206, arrayOf(Function0::class.java), Void.TYPE)
        } else {
            val disposable = Observable.just("ExDelayEvent")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PostActionConsumer(action))

            disposableList.add(disposable)
        }
    }

    /**
     * Same shape as PostDelayActionConsumer, used by postAction; the marker string is cast and
     * discarded before the action runs.
     */
    class PostActionConsumer<T>(private val action: () -> Unit) : Consumer<T> {
        override fun accept(t: T) {
            if (PatchProxy.isSupport(arrayOf<Any?>(t), this, changeQuickRedirect, false, 34223, arrayOf<Class<*>>(Any::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any?>(t), this, changeQuickRedirect, false, 34223, arrayOf<Class<*>>(Any::class.java), Void.TYPE)
            } else {
                invokeAction((t as String))
            }
        }

        fun invokeAction(s: String) {
            if (PatchProxy.isSupport(arrayOf<Any>(s), this, changeQuickRedirect, false, 34224, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(s), this, changeQuickRedirect, false, 34224, arrayOf<Class<*>>(String::class.java), Void.TYPE)
            } else {
                action()
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * FPS 监测流程
     */
    private var iFpsStrategy: FpsController? = null

    /**
     * In admin or debug builds without AdminStore's release switch, it picks the overlay
     * controller; otherwise it picks the simple one. Either way initFpsTracer is called once here,
     * in onCreate.
     */
    private fun initFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34207, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34207, arrayOf(), Void.TYPE)
        } else {
            iFpsStrategy = if (AppConstants.IS_ADMIN_OR_DEBUG && !AdminStore.isReleaseEnabled)
                OverlayFpsController(this)
            else
                SimpleFpsController(this)

            iFpsStrategy?.initFpsTracer()
        }
    }

    private fun startFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34208, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34208, arrayOf(), Void.TYPE)
        } else {
            // Null-safe: if initFpsTracer has not run, starting does nothing.
            this.iFpsStrategy?.startFpsTracer()
        }
    }

    private fun stopFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34209, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34209, arrayOf(), Void.TYPE)
        } else {
            // Paired with startFpsTracer from onStart; the controller is kept, so the next onStart
            // resumes tracing.
            this.iFpsStrategy?.stopFpsTracer()
        }
    }

    /**
     * 改变控件数据
     */
    override fun invalidate() {

    }

    /**
     * Description: 加载数据。
     */

    override fun startLoading() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34210, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34210, arrayOf(), Void.TYPE)
            return
        }
        // The qualified super selects BasePresenter.LoadingView's default no-argument
        // implementation rather than a superclass method.
        super<BasePresenter.LoadingView>.startLoading()
    }

    /**
     * Description: 加载数据失败。
     */
    override fun errorLoading() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34211, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34211, arrayOf(), Void.TYPE)
        } else {
            // Delegates to BasePresenter.LoadingView's default, like the no-argument startLoading.
            super<BasePresenter.LoadingView>.errorLoading()
        }
    }

    /**
     * Passes through to the MvRxView default; overriding here only adds the PatchProxy guard.
     */
    override val subscriptionLifecycleOwner: LifecycleOwner
        get() {
            if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34212, arrayOf(), LifecycleOwner::class.java)) {
                return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34212, arrayOf(), LifecycleOwner::class.java) as LifecycleOwner
            }
            return super.subscriptionLifecycleOwner
        }

    override fun postInvalidate() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 34213, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 34213, arrayOf(), Void.TYPE)
        } else {
            // Delegates to MvRxView's default postInvalidate after the guard.
            super.postInvalidate()
        }
    }

    override fun uniqueOnly(uniqueId: String?): UniqueOnly {
        if (PatchProxy.isSupport(arrayOf(uniqueId), this, changeQuickRedirect, false, 34214, arrayOf(String::class.java), UniqueOnly::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(uniqueId), this, changeQuickRedirect, false, 34214, arrayOf(String::class.java), UniqueOnly::class.java) as UniqueOnly
        }
        // Returns MvRxView's default UniqueOnly for the given id, with null passed through
        // unchanged.
        return super.uniqueOnly(uniqueId)
    }

    /**
     * Class-level redirect slot shared by all BaseActivity instances and exposed as a static field
     * through JvmField; the activity's guards all read it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
