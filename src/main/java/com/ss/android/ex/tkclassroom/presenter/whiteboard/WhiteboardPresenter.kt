/*
 * Connects a native screen to a whiteboard web page. attachJsBridge exposes a WbJsBridge to the
 * page under the name JSWhitePadInterface, and the presenter replies by building javascript: URLs
 * that call the page's JsSocket object and passing them to the view's runScript on the activity's
 * UI thread. Plain @JvmField flags (loading, sdkInitInfoSent, sdkReady, interactive, fullScreen)
 * record the page's progress, and detachJsBridge clears the first four and releases the
 * WhiteboardEventObserver. Most methods first ask PatchProxy whether a replacement is registered
 * through changeQuickRedirect; if one is, they dispatch to it and skip their own body.
 */
package com.ss.android.ex.tkclassroom.presenter.whiteboard

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.tkclassroom.doc.CommandSerializer
import com.ss.android.ex.tkclassroom.doc.DocConfigBuilder
import com.ss.android.ex.tkclassroom.doc.WhiteboardSizeHelper
import com.ss.android.ex.tkclassroom.whiteboard.TkWBModel
import com.ss.android.ex.ui.BasePresenter
import com.velmeren.room.entity.TK_ROOM_TYPE
import org.json.JSONObject

/**
 * Drives the whiteboard page in a WebView: registers the JS bridge,
 * forwards commands to the page's JsSocket and keeps the board state in sync.
 */
class WhiteboardPresenter(view: WhiteboardView,
                          @JvmField val model: TkWBModel,
                          @JvmField val boardViewId: Int) : BasePresenter<WhiteboardPresenter.WhiteboardView>(view) {

    @JvmField var ready: Boolean = false
    /**
     * Read by updateBoardState to choose between applying and resetting the board ratio;
     * setFullScreen is the only shown writer, and detachJsBridge leaves it as it is.
     */
    @JvmField var fullScreen: Boolean = false
    /**
     * Set by startLoading and cleared by stopLoading and by detachJsBridge.
     */
    @JvmField var loading: Boolean = false
    /**
     * Assigned only in attachJsBridge. On detach it is unregistered from the WebView but not
     * cleared here.
     */
    private lateinit var jsBridgeObserver: WbJsBridge
    /**
     * Built from this presenter during construction. It is declared before the init block, so it
     * already exists when registerObservers runs.
     */
    private val stateController: WhiteboardEventObserver = WhiteboardEventObserver(this)
    /**
     * Set by both startSdk and sendSdkInitInfo, and cleared on detach.
     */
    @JvmField var sdkInitInfoSent: Boolean = false
    /**
     * Set only by startSdk; sendSdkInitInfo leaves it untouched.
     */
    @JvmField var sdkReady: Boolean = false
    @JvmField var interactive: Boolean = false
    var serial: String = ""
        set(value) {
            // This is the redirect check used throughout: when PatchProxy.isSupport reports a
            // replacement for this call, accessDispatch runs it and the setter returns without
            // storing the value.
            if (PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 33961,
                            arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 33961,
                        arrayOf(String::class.java), Void.TYPE)
                return
            }
            field = value
        }
    /**
     * Stored as an enum ordinal rather than the enum itself, so the default is the position of
     * TK_ROOM_ONE_TO_ONE.
     */
    @JvmField var roomType: Int = TK_ROOM_TYPE.TK_ROOM_ONE_TO_ONE.ordinal
    @JvmField var lastUrl: String? = null

    fun attachJsBridge(webView: WebView) {
        if (PatchProxy.isSupport(arrayOf(webView), this, changeQuickRedirect, false, 33962,
                        arrayOf(WebView::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(webView), this, changeQuickRedirect, false, 33962,
                    arrayOf(WebView::class.java), Void.TYPE)
            return
        }
        // Each attach creates a new bridge object. The name given to addJavascriptInterface must
        // match the one removed in detachJsBridge.
        jsBridgeObserver = WbJsBridge(this)
        webView.addJavascriptInterface(jsBridgeObserver, "JSWhitePadInterface")
    }

    fun detachJsBridge(webView: WebView) {
        if (PatchProxy.isSupport(arrayOf(webView), this, changeQuickRedirect, false, 33963,
                        arrayOf(WebView::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(webView), this, changeQuickRedirect, false, 33963,
                    arrayOf(WebView::class.java), Void.TYPE)
            return
        }
        // Unregisters the bridge, then resets the loading and SDK flags so a later load starts
        // without them; fullScreen and serial keep their values.
        webView.removeJavascriptInterface("JSWhitePadInterface")
        loading = false
        sdkInitInfoSent = false
        sdkReady = false
        interactive = false
        stateController.release()
    }

    fun startLoading() {
        loading = true
    }

    fun stopLoading() {
        loading = false
    }

    fun notifyPreLoading() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33964,
                        emptyArray(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33964,
                    emptyArray(), Void.TYPE)
            return
        }
        // Does nothing when the view has no activity. The JSON is built inside the UI-thread
        // block, so model.defaultFileDoc is read when that block runs, not at call time.
        val activity = view.getActivity() ?: return
        activity.runOnUiThread {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33980,
                            emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33980,
                        emptyArray(), Void.TYPE)
                return@runOnUiThread
            }
            val info = JSONObject()
            val defaultFileDoc = model.defaultFileDoc
            // With a default document, cmd holds its serialized command as a string; without one,
            // cmd is still put, so the page always receives that key. JSONObject's text is then
            // concatenated in as the second call argument.
            defaultFileDoc?.apply {
                info.put("cmd", CommandSerializer.serialize(this).toString())
            } ?: info.put("cmd", "")
            view.runScript("javascript:JsSocket.receiveActionCommand('preLoadingFile'," + info + ")")
        }
    }

    /**
     * Returns the view's activity, or null when it has none, unless a redirect supplies the value.
     */
    val activity: Activity?
        get() {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33965,
                            emptyArray(), Activity::class.java)) {
                return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33965,
                        emptyArray(), Activity::class.java) as Activity?
            }
            return view.getActivity()
        }

    fun runOnUiThread(runnable: Runnable) {
        if (PatchProxy.isSupport(arrayOf(runnable), this, changeQuickRedirect, false, 33966,
                        arrayOf(Runnable::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(runnable), this, changeQuickRedirect, false, 33966,
                    arrayOf(Runnable::class.java), Void.TYPE)
            return
        }
        // Without an activity the runnable is dropped silently, so callers get no sign that it
        // never ran.
        val activity = view.getActivity() ?: return
        activity.runOnUiThread(runnable)
    }

    fun executeScript(url: String) {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 33967,
                        arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 33967,
                    arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Activity.runOnUiThread runs the block at once when already on the UI thread and
        // otherwise posts it there. Scripts sent one after another from the same thread therefore
        // reach the WebView in that order.
        val activity = view.getActivity() ?: return
        activity.runOnUiThread {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33979,
                            emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33979,
                        emptyArray(), Void.TYPE)
                return@runOnUiThread
            }
            view.runScript(url)
        }
    }

    fun startSdk() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33968,
                        emptyArray(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33968,
                    emptyArray(), Void.TYPE)
            return
        }
        // Sets both flags and tells the observer the page finished, without sending any init
        // script, unlike sendSdkInitInfo.
        sdkReady = true
        sdkInitInfoSent = true
        stateController.onPageFinished()
    }

    fun sendSdkInitInfo(config: JSONObject) {
        if (PatchProxy.isSupport(arrayOf(config), this, changeQuickRedirect, false, 33969,
                        arrayOf(JSONObject::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(config), this, changeQuickRedirect, false, 33969,
                    arrayOf(JSONObject::class.java), Void.TYPE)
            return
        }
        // The flag and the observer call happen on the calling thread, so they take effect before
        // the deferred scripts below reach the page.
        sdkInitInfoSent = true
        stateController.onPageFinished()
        runOnUiThread {
            if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33981,
                            emptyArray(), Void.TYPE)) {
                PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33981,
                        emptyArray(), Void.TYPE)
                return@runOnUiThread
            }
            // config is embedded through its JSONObject text as a JS object literal.
            // sendWebAddressInfo then goes through executeScript, so its script follows this one.
            view.runScript("javascript:JsSocket.updateFakeJsSdkInitInfo($config)")
            sendWebAddressInfo()
        }
    }

    fun setPageIndicator(current: Int, total: Int) {
        if (PatchProxy.isSupport(arrayOf(current, total), this, changeQuickRedirect, false, 33970,
                        arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(current, total), this, changeQuickRedirect, false, 33970,
                    arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // Example: current 3 and total 10 give the text 3/10. There is no range check, so 0/0 is
        // shown unchanged.
        val indicator = "$current/$total"
        view.setIndicatorText(indicator)
    }

    fun updateBoardState(state: JSONObject) {
        if (PatchProxy.isSupport(arrayOf(state), this, changeQuickRedirect, false, 33971,
                        arrayOf(JSONObject::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(state), this, changeQuickRedirect, false, 33971,
                    arrayOf(JSONObject::class.java), Void.TYPE)
            return
        }
        val activity = view.getActivity() ?: return
        // The board view is looked up on the calling thread and captured by the blocks below; the
        // state JSON is passed to WhiteboardSizeHelper unchanged.
        val boardView = activity.findViewById<View>(boardViewId)
        // fullScreen is read once, at call time, so a change made before the posted block runs
        // does not switch the helper used.
        if (fullScreen) { //current is full screen
            activity.runOnUiThread {
                if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33977,
                                emptyArray(), Void.TYPE)) {
                    PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33977,
                            emptyArray(), Void.TYPE)
                    return@runOnUiThread
                }
                WhiteboardSizeHelper.applyBoardRatio(state, boardView, this@WhiteboardPresenter)
            }
        } else {
            activity.runOnUiThread {
                if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33978,
                                emptyArray(), Void.TYPE)) {
                    PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33978,
                            emptyArray(), Void.TYPE)
                    return@runOnUiThread
                }
                WhiteboardSizeHelper.resetBoardRatio(state, boardView, this@WhiteboardPresenter)
            }
        }
    }

    fun sendWebAddressInfo() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 33972,
                        emptyArray(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 33972,
                    emptyArray(), Void.TYPE)
            return
        }
        // Nothing is sent when buildDocConfig returns null; otherwise its text becomes the
        // argument of updateWebAddressInfo.
        DocConfigBuilder.buildDocConfig(model)?.let {
            executeScript("javascript:JsSocket.updateWebAddressInfo($it)")
        }
    }

    fun setFullScreen(fullscreen: Boolean, silently: Boolean) {
        // The boolean arguments are packed as bytes 1 or 0 for the redirect check, matching the
        // primitive boolean parameter types listed beside them.
        if (PatchProxy.isSupport(arrayOf<Any>(if (fullscreen) 1.toByte() else 0.toByte(), if (silently) 1.toByte() else 0.toByte()),
                        this, changeQuickRedirect, false, 33973,
                        arrayOf(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (fullscreen) 1.toByte() else 0.toByte(), if (silently) 1.toByte() else 0.toByte()),
                    this, changeQuickRedirect, false, 33973,
                    arrayOf(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // With silently true, only the flag changes and the page is told nothing, but the next
        // updateBoardState still follows the new value.
        fullScreen = fullscreen
        if (!silently) {
            // The callback script is queued before the SDK command, so the page gets
            // fullScreenChangeCallback first.
            notifyFullScreenChanged(fullScreen)
            if (fullScreen) {
                executeScript("javascript:JsSocket.receiveActionCommand ('whiteboardSDK_fullScreen')")
            } else {
                executeScript("javascript:JsSocket.receiveActionCommand ('whiteboardSDK_exitFullScreen')")
            }
        }
    }

    private fun notifyFullScreenChanged(fullscreen: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(if (fullscreen) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 33974,
                        arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(if (fullscreen) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 33974,
                    arrayOf(Boolean::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // Example: fullscreen true yields {"isFullScreen":true} as the second argument of
        // receiveActionCommand.
        val info = JSONObject()
        info.put("isFullScreen", fullscreen)
        executeScript("javascript:JsSocket.receiveActionCommand('fullScreenChangeCallback'," + info + ")")
    }

    fun onResume() {}

    fun enterFullscreen() {}

    /**
     * The surface the presenter needs from its screen: an activity for UI-thread work and view
     * lookup, a way to run a script in the WebView, and a text indicator.
     */
    interface WhiteboardView : BasePresenter.LoadingView {
        fun getActivity(): Activity?
        fun runScript(script: String)
        fun setIndicatorText(text: CharSequence?)
    }

    init {
        // Observers are registered once per presenter, at construction; attachJsBridge does not
        // register them again.
        stateController.registerObservers()
    }

    companion object {
        /**
         * Shared by all instances and handed to every PatchProxy check. It starts null.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
