/*
 * Hosts classroom slides in a WebView inside courseContent and implements ClassroomView, so slide,
 * animation and audio calls from the presenter are forwarded to the WebView, to sliderAnimateView
 * or to an AudioPlayer. init builds the WebView, wires page events to the presenter set through
 * setCallback, and attaches the JS bridge; setCallback must run before any page starts, or the
 * lateinit slidePresenter throws. Resource requests can be served by ResourcePreloader when
 * localProxyEnabled is set by loadUrl. enterFullScreen and exitFullScreen move parentView between
 * the two containers and animate it using ratios computed on entry.
 */
package com.ss.android.ex.classroom.bridge

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle

import com.bytedance.article.common.monitor.data.ErrorMonitor
import com.bytedance.common.utility.reflect.Reflect
import com.bytedance.news.common.service.manager.ServiceManager
import com.bytedance.sdk.bridge.js.JsBridgeManager
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.PptVoiceView
import com.ss.android.ex.classroom.chat.contract.RoomMessageCallback
import com.ss.android.ex.classroom.util.ResourcePreloader
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.media.audio.device.AudioPlayer
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.utils.onAnimationEnd
import com.ss.android.ex.ui.utils.removeFromParent
import com.ss.android.ex.webview.api.IWebViewDebug
import com.ss.android.exo.kid.R

import im.delight.android.webview.AdvancedWebView

import java.util.Locale

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 负责加载网页的容器
 */

class ClassroomSlideView(
    private val context: Context,
    private val disposable: ExAutoDisposable,
    private val sliderAnimateView: PptVoiceView,
    private val lifecycle: Lifecycle,
    private val windowsManager: WindowManager,
    private val courseContent: ViewGroup,
    private val fullScreenContainer: ViewGroup,
    private val overlayView: View? = null
) : ClassroomView {

    companion object {}

    /**
     * Replaced by a new instance each time init runs, including after a renderer crash, so
     * references to the old view go stale.
     */
    lateinit var webView: AdvancedWebView
    /**
     * Set once by setCallback; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var slidePresenter: RoomMessageCallback

    private lateinit var parentView: View
    private lateinit var pageIndexView: TextView

    // 全屏视图
    private lateinit var fullscreenLayout: View
    /**
     * Layout params parentView had inside courseContent, saved on entering full screen and reused
     * when putting it back.
     */
    private lateinit var parentLayoutParams: ViewGroup.LayoutParams
    /**
     * Full-screen container size divided by parentView size, set by computeFullScreenTransform and
     * reused unchanged by exitFullScreen.
     */
    private var scaleXRatio: Float = 0.0f
    private var scaleYRatio: Float = 0.0f
    /**
     * Screen distance from parentView's centre to the full-screen container's centre, in pixels.
     */
    private var translationXOffset: Float = 0.0f
    private var translationYOffset: Float = 0.0f

    /**
     * Read by the touch listener on every event; false makes the WebView swallow all touches.
     */
    var touchEnabled = false
    private var isFullScreen = false
    private val audioPlayer = AudioPlayer(context.applicationContext)
    /**
     * Written by onLoadError and read by interceptRequest, which WebView calls on a background
     * thread rather than the UI thread.
     */
    private val destroyed = AtomicBoolean(false)

    init {
        // Runs once at construction; the renderer-crash handler calls init again to rebuild the
        // WebView.
        init()
    }

    fun init() {
        ExLog.d("ClassRoomSlideView", "initWebView")
        // Clearing courseContent first keeps a rebuilt WebView from stacking on top of the
        // destroyed one.
        courseContent.removeAllViews()
        parentView = LayoutInflater.from(context).inflate(R.layout.view_classroom_ppt, null)
        courseContent.addView(parentView)
        webView = parentView.findViewById(R.id.webView)
        pageIndexView = parentView.findViewById(R.id.pageIndexTv)
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here.
        webView.setListener(context as Activity, object : AdvancedWebView.Listener {
            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                ExLog.d("ClassRoomSlideView", "onPageStarted: $url, $favicon")
                // Forwarded as onChannelChanged on the presenter, so each page start reaches it.
                notifyPageStarted(url)
            }

            override fun onPageFinished(url: String?) {
                ExLog.d("ClassRoomSlideView", "onPageFinished: $url")
            }

            override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                ExLog.d("ClassRoomSlideView", "onPageError: $errorCode, $description, $failingUrl")
                if (AppConstants.IS_ADMIN_OR_DEBUG) {
                    ToastUtils.showToast("onPageError Error: $description, $failingUrl")
                }
                // Errors reach the presenter after the debug toast, carrying the failing URL, code
                // and description.
                notifyPageError(failingUrl, errorCode, description)
            }

            override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
                ExLog.d("ClassRoomSlideView", "onDownloadRequested: $url, $suggestedFilename, $mimeType, $contentLength, $contentDisposition, $userAgent")
            }

            override fun onExternalPageRequest(url: String?) {
                ExLog.d("ClassRoomSlideView", "onExternalPageRequest: $url")
            }
        })
        setupWebSettings(webView)
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                ExLog.d("ClassRoomSlideView", "onProgressChanged: $newProgress, ${view?.originalUrl}")
                if (newProgress == 100) {
                    // At 100 percent the presenter's onFailure is called with code 0 and an empty
                    // description, so a finished load is reported through the same callback as
                    // errors.
                    notifyPageError(view?.originalUrl ?: "", 0, "")
                }
            }
        })
        webView.setWebViewClient(object : WebViewClient() {

            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                // Captured before the view is destroyed, because the URL is needed to reload into
                // the replacement WebView.
                val rendererGoneUrl = view.originalUrl
                // RenderProcessGoneDetail's didCrash and rendererPriorityAtExit exist only from
                // API 26, so the report is built only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val errorMsg = "web content rendering process killed url ${view.url} originalUrl ${view.originalUrl}" +
                            " didCrash ${detail.didCrash()} rendererPriorityAtExit ${detail.rendererPriorityAtExit()}"
                    ExLog.e("ClassRoomSlideView", errorMsg)
                    // 上报监控
                    ErrorMonitor.ensureNotReachHere(errorMsg)
                }
                // Only the WebView this object currently owns is rebuilt; a stale view returns
                // false and falls back to default handling.
                if (webView == view) {
                    // 会重新请求
                    view.removeFromParent()
                    view.destroy()
                    init()
                    loadWebUrl(rendererGoneUrl)
                    // Returning true tells the system the app handled the lost renderer; returning
                    // false lets the system terminate the app.
                    return true
                }
                return false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                ExLog.d("ClassRoomSlideView", "onReceivedError: ${request?.url}")
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                ExLog.d("ClassRoomSlideView", "onReceivedHttpError: ${request?.url}")
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                ExLog.d("ClassRoomSlideView", "onReceivedSslError: $error")
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                if (localProxyEnabled) {
                    // A null from interceptRequest falls through to the default, so the WebView
                    // then loads the resource over the network itself.
                    return request?.let { interceptRequest(it) } ?: super.shouldInterceptRequest(view, request)
                } else {
                    return super.shouldInterceptRequest(view, request)
                }
            }
        })
        JsBridgeManager.attachJavaScriptInterface(webView, lifecycle)
        ExLog.d("ClassRoomSlideView", "init complete")
    }


    /**
     * Replaced on every loadUrl call and read for every resource request.
     */
    var localProxyEnabled = false

    /*仅拦截指定域名的GET提请求*/
    fun interceptRequest(request: WebResourceRequest): WebResourceResponse? {
        // 只拦截 GET 请求
        if (!TextUtils.equals(request.method.uppercase(Locale.US), "GET")) {
            return null
        }
        // 已经销毁
        if (destroyed.get()) {
            return null
        }

        try {
            // 仅拦截指定域名
            val uri = request.url
            if (isAllowedHost(uri)) {
                return ResourcePreloader.shouldInterceptRequest(uri, request.requestHeaders)
            }
        } catch (e: Exception) {
            ExLog.e("ClassRoomSlideView", e, "interceptWebResourceRequest Error: ${request.url}")
        }

        return null
    }

    private val allowedHostPrefixes = arrayListOf(
        "media-va.assets.example",
        "video.assets.example"
    )

    private val allowedHostSuffixes = arrayListOf(
        "staging.internal.example",
        "images.example",
        "images-intl.example",
        "static.example",
        "static-intl.example",
        "video.example"
    )

    /*仅拦截指定域名*/
    private fun isAllowedHost(uri: Uri): Boolean {
        return uri.host?.let { host ->
            allowedHostPrefixes.firstOrNull { host.startsWith(it, true) } != null ||
                    allowedHostSuffixes.firstOrNull { host.endsWith(it, true) } != null
        } ?: false
    }

    fun loadWebUrl(url: String?) {
        // Reuses the current proxy flag, so a reload after a renderer crash keeps interception on
        // or off as before.
        loadUrl(url, localProxyEnabled)
    }

    private fun setupWebSettings(webView: AdvancedWebView) {
        if (ApiEnvironment.isDebugEnabled()) {
            ServiceManager.getService(IWebViewDebug::class.java)?.apply {
                setWebContentsDebuggingEnabled(true)
            }
        }
        // A listener returning true consumes the event before the WebView sees it, so touches pass
        // through only when touchEnabled is true.
        webView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return !touchEnabled
            }
        })
        webView.settings.setSavePassword(false)
        // File access is switched off both for the page and for file URLs reading other files or
        // any origin.
        webView.settings.setAllowFileAccess(false)
        webView.settings.setAllowFileAccessFromFileURLs(false)
        webView.settings.setAllowUniversalAccessFromFileURLs(false)
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setUseWideViewPort(true)

        webView.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webView.settings.setDisplayZoomControls(true)
        webView.settings.setSupportZoom(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setMediaPlaybackRequiresUserGesture(false)

        val metrics = DisplayMetrics()
        windowsManager.defaultDisplay.getMetrics(metrics)
        val mDensity = metrics.densityDpi
        // Only low and medium densities get closer zoom; any other, such as 320 dpi, falls to FAR.
        when (mDensity) {
            DisplayMetrics.DENSITY_LOW -> webView.settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
            DisplayMetrics.DENSITY_MEDIUM -> webView.settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
            else -> webView.settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        }

        // Called by reflection with a primitive boolean parameter type, so it matches
        // setAllowContentAccess(boolean).
        Reflect.on(webView.settings).call("setAllowContentAccess", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)
        webView.setBackgroundColor(webView.context.getColor(R.color.colorClassroomContentBgBlue))
        // Forces the background drawable to fully opaque so the content colour shows solid behind
        // the page.
        webView.background?.setAlpha(255)
    }

    override val autoDisposable: ExAutoDisposable
        get() = disposable

    override fun onLoadError() {
        ExLog.d("ClassRoomSlideView", "destroyView")
        // Set first so background request interception stops before the WebView is torn down.
        destroyed.set(true)
        audioPlayer.release()
        webView.stopLoading()
        webView.clearHistory()
        // Loading a blank page replaces the slide content before listeners and clients are
        // removed.
        webView.loadUrl("about:blank")
        // Detaching the listener and both clients stops any late callbacks from reaching the
        // presenter after destruction.
        webView.setListener(context as Activity, null)
        webView.setWebChromeClient(null)
        webView.setWebViewClient(null)
        webView.onDestroy()
        try {
            ResourcePreloader.cancelAll()
        } catch (e: Exception) {
        }
    }

    override fun setInteractive(touchable: Boolean) {
        touchEnabled = touchable
    }

    override fun updateSize(width: Int, height: Int, isFull: Boolean) {
        sliderAnimateView.updateSize(width, height, isFull)
    }

    override fun updateProgress(page: Int, position: Int, subPosition: Int) {
        sliderAnimateView.updateProgress(page, position, subPosition)
    }

    override fun startAnimation(timeOffset: Long, callback: () -> Unit) {
        sliderAnimateView.startAnimation(timeOffset, callback)
    }

    override fun showRecordStart() {
        sliderAnimateView.showRecordStart()
    }

    override fun setAlpha(value: Float) {
        sliderAnimateView.setAlpha(value)
    }

    /**
     * Only the first presenter is kept; later calls return early, so the bridge module is
     * registered once.
     */
    override fun setCallback(presenter: RoomMessageCallback) {
        if (this::slidePresenter.isInitialized) {
            return
        }
        slidePresenter = presenter
        // The presenter must also implement PptEventListener, or this cast throws.
        JsBridgeManager.registerBridgeModule(ClassRoomBridgeModule(slidePresenter as PptEventListener), lifecycle)
    }

    override fun loadUrl(slideUrl: String?, localProxy: Boolean) {
        // Stored before loading so requests made by the new page use this setting.
        localProxyEnabled = localProxy
        // Resumes the WebView in case it was paused before this load.
        webView.onResume()
        webView.loadUrl(slideUrl)
    }

    override fun showTip(javascript: String?) {
        // The JavaScript result is ignored; the empty callback only satisfies the API.
        webView.evaluateJavascript(javascript) { }
    }

    fun notifyPageStarted(url: String?) {
        slidePresenter.onChannelChanged(url)
    }

    fun notifyPageError(url: String?, errorCode: Int, errorDescription: String?) {
        slidePresenter.onFailure(url, errorCode, errorDescription)
    }

    override fun hideTip(mediaUrl: String?) {
        // Plays the given media URL on the shared AudioPlayer; onLoadStart pauses and onLoadEnd
        // stops that same player.
        audioPlayer.play(mediaUrl)
    }

    override fun onLoadStart() {
        audioPlayer.pause()
    }

    override fun onLoadEnd() {
        audioPlayer.stop()
    }

    override fun enterFullScreen() {
        // Repeated calls do nothing, so the view is never moved or animated twice.
        if (isFullScreen) {
            return
        }
        isFullScreen = true

        // 计算动画中间值
        computeFullScreenTransform()

        // 创建视图
        fullscreenLayout = LayoutInflater.from(context).inflate(R.layout.layout_classroom_cosureware_fullscreen, null)
        fullScreenContainer.addView(fullscreenLayout, ConstraintLayout.LayoutParams(-1, -1).apply {
            setMargins(0, 0, 0, 0)
        })

        // Saved before removal so exitFullScreen can restore the same layout inside courseContent.
        parentLayoutParams = parentView.layoutParams
        // 移动视图
        courseContent.removeView(parentView)
        fullscreenLayout.findViewById<FrameLayout>(R.id.coursewareFullScreenContainer).addView(parentView)

        // 执行动画 - 缩放
        val fullScreenScaleX = ObjectAnimator.ofFloat(parentView, "scaleX", 1.0f / scaleXRatio, 1.0f)
        val fullScreenScaleY = ObjectAnimator.ofFloat(parentView, "scaleY", 1.0f / scaleYRatio, 1.0f)
        val scaleAnimation = AnimatorSet().apply {
            duration = 100
            interpolator = LinearInterpolator()
            play(fullScreenScaleX).with(fullScreenScaleY)
        }

        // 执行动画 - 位移
        val fullScreenTranslationX = ObjectAnimator.ofFloat(parentView, View.TRANSLATION_X, -translationXOffset, 0f)
        val fullScreenTranslationY = ObjectAnimator.ofFloat(parentView, View.TRANSLATION_Y, -translationYOffset, 0f)
        val translationAnimation = AnimatorSet().apply {
            duration = 100
            interpolator = LinearInterpolator()
            play(fullScreenTranslationX).with(fullScreenTranslationY)
        }

        // 播放动画
        AnimatorSet().apply {
            play(scaleAnimation).with(translationAnimation)
            // Scale and translation run together, so both finish after the same 100 ms.
            onAnimationEnd({

            })
            start()
        }

    }

    override fun exitFullScreen() {
        if (!isFullScreen) {
            return
        }
        isFullScreen = false

        // 移动视图
        fullscreenLayout.findViewById<FrameLayout>(R.id.coursewareFullScreenContainer).removeView(parentView)
        fullScreenContainer.removeView(fullscreenLayout)
        courseContent.addView(parentView, parentLayoutParams)
        // addView puts parentView above its siblings, so the overlay is raised again to stay on
        // top.
        overlayView?.bringToFront()

        // 执行动画 - 缩放
        val fullScreenScaleX = ObjectAnimator.ofFloat(parentView, "scaleX", scaleXRatio, 1.0f)
        val fullScreenScaleY = ObjectAnimator.ofFloat(parentView, "scaleY", scaleYRatio, 1.0f)
        val scaleAnimation = AnimatorSet().apply {
            duration = 100
            interpolator = LinearInterpolator()
            play(fullScreenScaleX).with(fullScreenScaleY)
        }

        // 执行动画 - 位移
        val fullScreenTranslationX = ObjectAnimator.ofFloat(parentView, View.TRANSLATION_X, translationXOffset, 0f)
        val fullScreenTranslationY = ObjectAnimator.ofFloat(parentView, View.TRANSLATION_Y, translationYOffset, 0f)
        val translationAnimation = AnimatorSet().apply {
            duration = 100
            interpolator = LinearInterpolator()
            play(fullScreenTranslationX).with(fullScreenTranslationY)
        }

        // 播放动画
        AnimatorSet().apply {
            play(scaleAnimation).with(translationAnimation)
            start()
        }
    }

    /**
     * Needs parentView measured; a width or height of 0 makes the ratio infinite. Example:
     * courseContent at (100, 200), parentView 800x450, container 1600x900 at (0, 0) gives ratios
     * of 2 and 2, an X offset of 800 - 500 = 300 and a Y offset of 450 - 425 = 25.
     */
    private fun computeFullScreenTransform() {
        val rect = IntArray(2)
        courseContent.getLocationOnScreen(rect)

        val fullRect = IntArray(2)
        fullScreenContainer.getLocationOnScreen(fullRect)

        DisplayUtils.getScreenWidth()
        scaleXRatio = fullScreenContainer.width.toFloat() / parentView.width
        scaleYRatio = fullScreenContainer.height.toFloat() / parentView.height
        val containerCenterX = fullRect[0] + fullScreenContainer.width / 2f
        // parentView.width / 2 is integer division, so an odd width loses half a pixel in the
        // centre.
        val parentCenterX = rect[0] + parentView.width / 2
        translationXOffset = containerCenterX - parentCenterX
        val containerCenterY = fullRect[1] + fullScreenContainer.height / 2f
        val parentCenterY = rect[1] + parentView.height / 2
        translationYOffset = containerCenterY - parentCenterY
    }

}
