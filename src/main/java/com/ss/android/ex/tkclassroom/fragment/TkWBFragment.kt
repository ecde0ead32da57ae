/*
 * Shows the classroom whiteboard in a WebView that loads a bundled local page, and passes
 * presenter-supplied script URLs and indicator text to it. The WhiteboardPresenter is built from
 * the playback flag and board view id, either in newInstance or in onCreate. onCreateView inflates
 * the layout once and calls setupWebView, which configures the WebView, attaches the presenter's
 * bridge and starts the page load. The view is reused across view recreation, the bridge is
 * detached in onDetach and the WebView is destroyed in onDestroy.
 */
package com.ss.android.ex.tkclassroom.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import com.bytedance.common.utility.reflect.Reflect
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils
import com.ss.android.ex.tkclassroom.presenter.whiteboard.WhiteboardPresenter
import com.ss.android.ex.tkclassroom.whiteboard.TkWBModel
import com.ss.android.ex.ui.BaseFragment
import com.ss.android.exo.kid.R
import im.delight.android.webview.AdvancedWebView

class TkWBFragment : BaseFragment(), WhiteboardPresenter.WhiteboardView {

    private var webView: AdvancedWebView? = null
    private var pageIndexView: TextView? = null
    /**
     * Inflated once and kept while this fragment instance lives, so later onCreateView calls
     * return the same view and WebView state.
     */
    private var rootView: View? = null

    @JvmField
    var playback = false
    lateinit var presenter: WhiteboardPresenter

    /**
     * Text that arrives before the view exists is dropped.
     */
    override fun setIndicatorText(text: CharSequence?) {
        pageIndexView?.text = text
    }

    override fun runScript(url: String) {
        webView?.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from arguments because a fragment rebuilt by the system gets back only its
        // arguments, not the fields newInstance set; missing values become false and 0.
        playback = arguments?.getBoolean("playback", false) ?: false

        val boardViewId  = arguments?.getInt("boardviewid", 0) ?: 0
        // newInstance has usually assigned a presenter already, so this only builds one for an
        // instance created without it.
        if (!this::presenter.isInitialized) {
            presenter = WhiteboardPresenter(this, TkWBModel(), boardViewId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tkclassroom_wb, container, false)
            // Runs after onCreate, so presenter is set before setupWebView attaches the bridge;
            // the activity must be attached here for the getDir calls.
            setupWebView(rootView!!)
            pageIndexView = rootView!!.findViewById(R.id.pageIndexTv)
        } else {
            // 复用已创建的视图，先从旧的父容器中移除
            val parent = rootView!!.parent as? ViewGroup
            parent?.removeView(rootView)
        }
        return rootView
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(view: View) {
        webView = view.findViewById<View>(R.id.wbWebView) as AdvancedWebView
        webView!!.removeJavascriptInterface("searchBoxJavaBridge_")
        webView!!.removeJavascriptInterface("accessibilityTraversal")
        webView!!.removeJavascriptInterface("accessibility")
        val settings = webView!!.settings
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        settings.setDatabaseEnabled(true)
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.javaScriptEnabled = false
        settings.savePassword = false
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.loadWithOverviewMode = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        // This later call wins, so overview mode ends up enabled.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.mediaPlaybackRequiresUserGesture = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportMultipleWindows(false)
        settings.setAppCacheEnabled(true)
        settings.setGeolocationEnabled(true)
        settings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        settings.setAppCachePath(activity!!.getDir("appcache", Context.MODE_PRIVATE).path)
        settings.setDatabasePath(activity!!.getDir("databases", Context.MODE_PRIVATE).path)
        settings.setGeolocationDatabasePath(activity?.getDir("geolocation", Context.MODE_PRIVATE)?.path)
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webView!!.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView!!.isHorizontalScrollBarEnabled = false
        // Throws if presenter was never initialized; the bridge is attached before the page load
        // at the end of this method.
        presenter.attachJsBridge(webView!!)
        webView!!.requestFocus()
        webView!!.webViewClient = SslCancelWebViewClient()

        // 通过反射再次设置上面关闭的选项
        Reflect.on(webView!!.settings).call("setAllowFileAccess", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)
        Reflect.on(webView!!.settings).call("setAllowFileAccessFromFileURLs", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)
        // After these three calls, file access, file-URL access and JavaScript are all enabled, so
        // the false values set above no longer hold when the page loads.
        Reflect.on(webView!!.settings).call("setJavaScriptEnabled", arrayOf<Class<*>>(Boolean::class.javaPrimitiveType!!), true)

        // The current language code is passed inside the hash route of the bundled page's URL.
        webView!!.loadUrl("file:///android_asset/react_mobile_new_publishdir/index.html#/mobileApp?languageType=${ClassroomUtils.getLanguageCode()}")
    }

    override fun onDetach() {
        super.onDetach()
        // Skipped when no view was ever created, because webView is then null.
        webView?.let { presenter.detachJsBridge(it) }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            // Does nothing before onCreateView, while webView is still null.
            webView?.requestFocus()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onDestroy() {
        // Done here rather than when the view is destroyed, because the cached rootView keeps the
        // WebView for reuse.
        webView?.destroy()
        super.onDestroy()
    }

    fun updatePlayback(fullScreen: Boolean, showPlayback: Boolean) {
        presenter.setFullScreen(fullScreen, showPlayback)
    }

    companion object {
        fun newInstance(playback: Boolean, boardViewId: Int): TkWBFragment {
            return TkWBFragment().apply {
                this.playback = playback
                // Assigning presenter here makes onCreate skip building a second one.
                this.presenter = WhiteboardPresenter(this, TkWBModel(), boardViewId)
                // The same values are stored in arguments so that a recreated fragment restores
                // them in onCreate.
                arguments = Bundle().apply {
                    putBoolean("playback", playback)
                    putInt("boardviewid", boardViewId)
                }
            }
        }
    }


}
