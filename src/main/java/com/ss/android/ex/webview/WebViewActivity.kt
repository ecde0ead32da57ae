/*
 * Shows one web page in an activity. The companion's launch puts the URL, the back-button flag,
 * the slide-back flag, a business name and an optional background color into a "//web_view" route,
 * and onCreate reads them back through init. init builds a WebView in webviewContainer, sets up
 * its settings, page client, chrome client and JS bridge, then loads the page. The page client
 * times the first load, reports it and starts the white-screen checker with that time. When the
 * render process dies, it replaces the WebView by running init again. Back presses go to the
 * page's clickGoBackButton when the page defines one; otherwise the activity finishes.
 */
package com.ss.android.ex.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent
import com.bytedance.common.utility.reflect.Reflect
import com.bytedance.router.h
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.bus.RxBus
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.event.H5EventHelper
import com.ss.android.ex.monitor.scene.EventReporter
import com.ss.android.ex.monitor.scene.SceneRegistry
import com.ss.android.ex.ui.PermissionActivity
import com.ss.android.ex.ui.dialog.DialogManager
import com.ss.android.ex.webview.client.ExWebViewClient
import com.ss.android.ex.webview.client.PageListener
import com.ss.android.ex.webview.client.ProgressChromeClient
import com.ss.android.ex.webview.bridge.BridgeInitializer
import com.ss.android.ex.webview.bridge.WebViewJsCaller
import com.ss.android.ex.webview.slideback.SlideBackInfo
import com.ss.android.ex.webview.whitescreen.WebViewStats
import com.ss.android.ex.webview.whitescreen.WhiteScreenChecker
import com.ss.android.exo.kid.R
import im.delight.android.webview.AdvancedWebView
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_webview.*

open class WebViewActivity : PermissionActivity() {
    // Nulled in onDestroy and while a dead renderer's view is being replaced, so other code
    // reaches it through safe calls.
    var webView: WebView? = null
    // Read from key_need_back; when true, init makes ivBack visible.
    var needBack: Boolean = false
    // Created in init once the WebView exists; onDestroy stops and cancels it, so onDestroy relies
    // on init having run.
    private lateinit var mWhiteScreenDetect: WhiteScreenChecker

    private var micPermissionGranted: Boolean = false

    // Returns null, so this activity hands PermissionActivity no permission list.
    override fun getPermissions(): Array<String>? = null

    var url: String = ""
    // Sent with the load-result report and to the white-screen checker; stays "normal" when the
    // extra is absent.
    var businessName: String = "normal"

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onCreate", true)
        // Runs before super.onCreate, so the slide-back flag from the intent is set before the
        // base class's onCreate runs.
        setSlideable(intent!!.getBooleanExtra("key_is_slide_back", false))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        // Attached before init, which may call showError on the same manager.
        DialogManager.instance.attach(this)
        init()
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onCreate", false)
    }

    fun getWebViewContainer(): FrameLayout {
        return webviewContainer
    }

    // Gives the key_background_color extra only when it is an Int; a missing extra or a value of
    // another type gives null.
    private fun getBackgroundColorExtra() = intent!!.extras?.get("key_background_color") as? Int

    // Returns true only when no background color extra was passed.
    override fun isAdapterBackgroud() = getBackgroundColorExtra() == null

    private fun observeSlideable() {
        // The subscription is tied to this activity's lifecycle; each SlideBackInfo posted on
        // RxBus sets slide-back from its enable field.
        RxBus.observeWithLifecycle(SlideBackInfo::class.java, this@WebViewActivity).subscribe(object :
                Consumer<Any?> {
            override fun accept(info: Any?) {
                handleSlideBackInfo(info as SlideBackInfo)
            }

            fun handleSlideBackInfo(info: SlideBackInfo) {
                setSlideable(info.enable)
            }
        })
    }


    fun init() {
        observeSlideable()
        url = intent!!.getStringExtra("key_url") ?: ""
        if (url.isEmpty()) {
            finish()
        }
        needBack = intent!!.getBooleanExtra("key_need_back", false)
        businessName = intent!!.getStringExtra("key_business_name") ?: "normal"

        // Only a supplied color replaces the window background; the WebView is made transparent
        // below, so this color shows behind the page.
        getBackgroundColorExtra()?.let {
            window.setBackgroundDrawable(ColorDrawable(it))
        }

        webView = AdvancedWebView(this)
        (webView as AdvancedWebView).setBackgroundColor(resources.getColor(R.color.transparence, null))
        // Inserted at index 0, so the WebView sits beneath any other children of the container.
        webviewContainer.addView(webView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // Settings, clients and bridge are all attached before loadUrl below, and the checker
        // wraps the same view that will load.
        configureWebSettings(webView!!)
        setupWebViewClient(webView!!)
        setupChromeClient(webView!!)
        initJsBridge(webView!!)
        mWhiteScreenDetect = WhiteScreenChecker(webView!!)
        ExLog.d("WebViewActivity", "loadUrl: $url")
        if (!TextUtils.isEmpty(url)) {
            webView!!.loadUrl(url)
        } else {
            DialogManager.instance.showError(this@WebViewActivity, getString(R.string.cmu_common_error_message))
        }
        if (needBack) {
            ivBack.visibility = View.VISIBLE
        }
        // Both this button and the system back key go through goBack.
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goBack()
            }
        })
    }

    // The script's result comes back as a string, so the page handles the back press only when it
    // returns the literal "true". When webView is null, the elvis branch finishes at once.
    open fun goBack() {
        // Let the page handle the back button when it defines clickGoBackButton
        webView?.evaluateJavascript(
                "typeof window." + "clickGoBackButton" + " == 'function'") { value ->
            if ("true" == value) {
                invokeJsFunction("clickGoBackButton")
            } else {
                finish()
            }
        }
                ?: finish()
    }

    // Finishes unless the page function returns exactly true; for example, a handler that returns
    // false, or returns nothing (result "null"), closes the activity.
    fun invokeJsFunction(methodName: String) {
        webView?.evaluateJavascript("javascript:window.$methodName()") { value ->
            ExLog.d("WebViewActivity", "result:$value")
            if ("true" == value) {
                return@evaluateJavascript
            }
            finish()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to AdvancedWebView first; then request code 1 with result code 2 also
        // closes the activity.
        if (webView is AdvancedWebView) {
            (webView as AdvancedWebView).onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are passed on to the WebView so the page's processing follows the
        // activity lifecycle.
        webView?.onPause()
    }

    override fun onResume() {
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onResume", true)
        super.onResume()
        webView?.onResume()
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onResume", false)
    }

    override fun handleGrantedPermissions(grantedPerms: List<String>) {
        // Records only the outcome of the latest permission callback; each grant or denial
        // overwrites it.
        micPermissionGranted = true
    }

    override fun handleDeniedPermissions(deniedPerms: List<String>) {
        micPermissionGranted = false
    }

    override fun getRationaleMessageRes(): Int? = R.string.classroom_micpermition
    override fun onDestroy() {
        super.onDestroy()
        webView?.let {
            // The view is removed from its parent before destroy. The checker is flagged as
            // stopped before its pending check is cancelled.
            it.clearHistory()
            (it.parent as ViewGroup).removeView(it)
            it.destroy()
            it.settings?.setJavaScriptEnabled(false)
        }
        webView = null
        mWhiteScreenDetect.isStop = true
        mWhiteScreenDetect.cancelCheck()
    }

    open fun emptyHook() {

    }

    // Removes three named JavaScript interfaces and turns off file and cross-file access.
    // JavaScript starts disabled and is enabled only by the reflective call at the end.
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings(webView: WebView) {
        webView.removeJavascriptInterface("searchBoxJavaBridge_")
        webView.removeJavascriptInterface("accessibilityTraversal")
        webView.removeJavascriptInterface("accessibility")
        val settings = webView.settings
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptEnabled = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Any Throwable from this setter is printed and setup continues.
        try {
            settings.mediaPlaybackRequiresUserGesture = false
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // JavaScript is switched on again through reflection; file access stays off
        Reflect.on(webView.settings).call("setAllowFileAccess", arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), false)

        Reflect.on(webView.settings).call("setJavaScriptEnabled", arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), true)
        // Appends to the existing user agent, so the stock string stays as the prefix and the
        // app_ua text, formatted with VERSION_NAME, follows it.
        settings.userAgentString = settings.userAgentString + " " + getString(R.string.app_ua, AppConstants.VERSION_NAME)
    }

    private fun setupWebViewClient(webView: WebView) {
        // The listener object holds the load state; each init run creates a new one, so timing and
        // isFirst start fresh for a replacement WebView.
        webView.webViewClient = ExWebViewClient(object : PageListener {
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                // The crash detail is logged only on API 26 and above; on older versions nothing
                // is logged, but the view is still replaced.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val errorLog = "web content rendering process killed url " + view.url +
                            " originalUrl " + view.originalUrl +
                            " didCrash " + detail.didCrash() +
                            " rendererPriorityAtExit " + detail.rendererPriorityAtExit()
                    ExLog.e("WebViewActivity", errorLog)
                    com.bytedance.article.common.monitor.data.ErrorMonitor.ensureNotReachHere(errorLog)
                }

                // Replace the WebView whose render process died with a new one
                val current = this@WebViewActivity.webView
                // Only the view this activity currently owns is replaced, and true reports the
                // loss as handled. Any other view gets false.
                if (current != null && current == view) {
                    (current.parent as ViewGroup).removeView(current)
                    this@WebViewActivity.webView = null
                    view.destroy()
                    // init builds a new WebView and loads the intent's URL again from the start.
                    init()
                    return true
                }
                return false
            }

            // Set in onPageStarted and subtracted in reportLoadResult; a start at 10000 ms and a
            // finish at 11200 ms gives a loadTime of 1200.
            private var loadStartTime: Long = 0L
            // Opened in onPageStarted and ended in onPageFinished; each new start replaces the
            // previous reference.
            private var whiteScreenScene: SceneRegistry.WhiteScreenScene? = null

            override fun onPageStarted(view: WebView, url: String) {
                reportPageScene(url, false)
                loadStartTime = SystemClock.elapsedRealtime()
            }

            // Limits reporting and the white-screen start to the first finish or error this
            // listener sees; later pages and redirects send no report.
            private var isFirst: Boolean = true
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                reportLoadResult(url, 0, "")
                reportPageScene(url, true)
            }

            // onPageFinished passes error code 0 and an empty description. Host, query and path
            // come from the object dK returns for the view's current URL.
            private fun reportLoadResult(url: String, errorCode: Int, desc: String) {
                if (isFirst) {
                    isFirst = false
                    val loadTime = SystemClock.elapsedRealtime() - loadStartTime
                    val uri = com.bytedance.frameworks.baselib.network.http.f.d.dK(webView.url)
                    H5EventHelper.logDevWebviewLoadResult(
                            businessName,
                            loadTime.toFloat(),
                            errorCode,
                            desc,
                            url,
                            uri.host,
                            uri.query,
                            uri.path)
                    mWhiteScreenDetect.start(loadTime.toFloat(), businessName)
                }
            }

            // Reports against the activity's launch url rather than failingUrl. If an error comes
            // first, it uses up isFirst, and the later onPageFinished sends nothing.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                reportLoadResult(this@WebViewActivity.url, errorCode, description)
            }

            // The scene key is host plus path, so the query is dropped: host h with path /p gives
            // "h/p". Exceptions are printed and ignored, so scene reporting never interrupts page
            // callbacks.
            fun reportPageScene(urlString: String, isLoadFinished: Boolean) {
                try {
                    if (isLoadFinished) {
                        whiteScreenScene?.let { EventReporter.endScene(it) }
                    } else {
                        val uri = Uri.parse(urlString)
                        val url = uri.host + uri.path
                        whiteScreenScene = SceneRegistry.WhiteScreenScene(url)
                        EventReporter.startScene(whiteScreenScene!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun setupChromeClient(webView: WebView) {
        webView.webChromeClient = ProgressChromeClient(null)
    }

    // Open so subclasses can replace bridge setup; init calls it before loadUrl.
    open fun initJsBridge(webView: WebView) {
        com.bytedance.sdk.bridge.js.JsBridgeManager.attachJavaScriptInterface(webView)
        WebViewJsCaller.getInstance().attachWebView(webView)
        BridgeInitializer.init(AppConstants.IS_ADMIN_OR_DEBUG)
    }

    override fun onStart() {
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onStart", true)
        super.onStart()
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onStart", false)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivityAgent.onTrace("com.ss.android.ex.webview.WebViewActivity", "onWindowFocusChanged", true)
        super.onWindowFocusChanged(hasFocus)
    }

    companion object launcher {
        private var slideBackEnabled: Boolean = false

        fun isSlideBackEnabled(): Boolean {
            return slideBackEnabled
        }

        /**
         * Each argument is stored under the extra key that onCreate or init reads. The background
         * color is added only when non-null, which keeps isAdapterBackgroud true otherwise.
         * WebViewStats.onLaunch runs only when isSlideBackEnabled returns true.
         */
        fun launch(context: Context, url: String, needBack: Boolean = false, backgroundColor: Int? = null, slideBack: Boolean = false, eventBussinessName: String = "normal") {
            val route = h.q(context, "//web_view")
            route.aK("key_url", url)
                    .x("key_need_back", needBack)
                    .x("key_is_slide_back", slideBack)
                    .aK("key_business_name", eventBussinessName)
            if (isSlideBackEnabled()) {
                WebViewStats.onLaunch()
            }
            backgroundColor?.let { route.M("key_background_color", it) }
            route.open()
        }
    }


}
