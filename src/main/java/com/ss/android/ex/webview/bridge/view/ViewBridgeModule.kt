/*
 * Each window method looks up the host's activity, changes its window or title, and passes a
 * BridgeResults value to host.a. With no activity it passes the default failure and changes
 * nothing.
 */
package com.ss.android.ex.webview.bridge.view

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.annotation.ContextParam
import com.bytedance.sdk.bridge.subscribe.BridgeHost
import com.ss.android.ex.webview.bridge.BridgeResults

/**
 * "view.*" bridge calls: the page sets its window's title, status bar colour and full screen. The
 * web page has no title bar menu, so the menu calls answer with a failure.
 */
class ViewBridgeModule {

    /**
     * The icon type is never read.
     */
    @BridgeMethod(privilege = "public", value = "view.setMenuIcon")
    fun setMenuIcon(@ContextParam host: BridgeHost, @BridgeParam("icon_type") iconType: String) {
        host.a(BridgeResults.failure("no menu"))
    }

    /**
     * The text is never read.
     */
    @BridgeMethod(privilege = "public", value = "view.setMenuText")
    fun setMenuText(@ContextParam host: BridgeHost, @BridgeParam("text") text: String) {
        host.a(BridgeResults.failure("no menu"))
    }

    /** An empty or unreadable colour leaves the bar as it is; light_title_bar 1 asks for dark status icons. */
    @BridgeMethod(privilege = "public", value = "view.setTitleBarColor")
    fun setTitleBarColor(@ContextParam host: BridgeHost,
                         @BridgeParam("title_bar_color") titleBarColor: String,
                         @BridgeParam("light_title_bar") lightTitleBar: Int,
                         @BridgeParam("show_divider") showDivider: Int) {
        val activity = host.getActivity() ?: return host.a(BridgeResults.defaultFailure())
        // A missing leading # is added, so ff0000 and #ff0000 give the same red. Parsing happens
        // before any window change, so a bad value changes nothing.
        val color = try {
            Color.parseColor(if (titleBarColor.startsWith("#")) titleBarColor else "#$titleBarColor")
        } catch (e: IllegalArgumentException) {
            return host.a(BridgeResults.failure("bad color $titleBarColor"))
        }
        // The parsed value is used with its alpha, so 80000000 gives a half-transparent black bar.
        activity.window.statusBarColor = color
        val decor = activity.window.decorView
        // Only the light status bar bit is set or cleared; the other system UI flags are kept.
        decor.systemUiVisibility = if (lightTitleBar == 1) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        // Success is passed only after both window changes are made.
        host.a(BridgeResults.success("success"))
    }

    @BridgeMethod(privilege = "public", value = "view.setTitle")
    fun setTitle(@ContextParam host: BridgeHost, @BridgeParam("title") title: String) {
        val activity = host.getActivity() ?: return host.a(BridgeResults.defaultFailure())
        // The string is set as given, so an empty title is set as empty.
        activity.title = title
        host.a(BridgeResults.success("success"))
    }

    /** 1 hides the status bar, anything else shows it. */
    @BridgeMethod(privilege = "public", value = "view.setFullscreen")
    fun setFullscreen(@ContextParam host: BridgeHost, @BridgeParam("fullscreen") fullscreen: Int) {
        val activity = host.getActivity() ?: return host.a(BridgeResults.defaultFailure())
        if (fullscreen == 1) {
            // The flag belongs to this window and stays until it is cleared or the window goes.
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        host.a(BridgeResults.success("success"))
    }
}
