/*
 * Converts dip values to pixels and reports screen sizes. It reads display metrics from one of
 * three places: the system resources, the app context returned by AppConfigDelegate, or the
 * default display's real metrics. getScreenHeight chains hasNavigationBar and
 * getNavigationBarHeight, adding the platform bar height when a bar is detected. Each method reads
 * fresh values on every call. @JvmStatic lets Java callers use the methods as static calls.
 */
package com.dallaren.android.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import com.dallaren.android.appcontext.AppConfigDelegate

object DisplayUtils {
    private var cachedScreenWidth = -1
    private var cachedScreenHeight = -3

    @JvmStatic
    fun dipToPx(context: Context, dipValue: Float): Float {
        // Adds 0.5f but keeps the Float, so the result is offset rather than rounded: 10 dip at
        // density 2.75 gives 27.5 + 0.5 = 28.0.
        val scale = context.resources.displayMetrics.density
        return dipValue * scale + 0.5f
    }

    @JvmStatic
    fun dipToPxInt(dipValue: Float): Int {
        // Uses the app context instead of a caller's. The truncating toInt after adding 0.5 rounds
        // positive values half up: 3 dip at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        val scale = AppConfigDelegate.getContext().resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int {
        return if (hasNavigationBar(AppConfigDelegate.getContext())){
            // Example: a height of 2160 px with a bar height of 126 px returns 2286.
            Resources.getSystem().displayMetrics.heightPixels + getNavigationBarHeight()
        }else{
            Resources.getSystem().displayMetrics.heightPixels
        }
    }

    @JvmStatic
    fun getRealScreenHeight(): Int {
        // getRealMetrics fills the full display size, including areas taken by system decorations.
        val displayMetrics = DisplayMetrics()
        (AppConfigDelegate.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
            defaultDisplay.getRealMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }

    @JvmStatic
    fun getRealScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        (AppConfigDelegate.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
            defaultDisplay.getRealMetrics(displayMetrics)
        }
        return displayMetrics.widthPixels
    }

    /**
     * 检测是否有 NavigationBar 虚拟键（Activity）
     *
     * 包括 虚拟键的隐藏、显示
     */
    @JvmStatic
    fun hasNavigationBar(context: Context): Boolean {
        // For an Activity, a gap between the real metrics and the usable getMetrics size means
        // space is reserved. For example, a real height of 2340 against a usable 2214 gives true.
        if (context is Activity) {
            val windowManager = context.windowManager
            val d = windowManager.defaultDisplay
            val realDisplayMetrics = DisplayMetrics()
            d.getRealMetrics(realDisplayMetrics)
            val realHeight = realDisplayMetrics.heightPixels
            val realWidth = realDisplayMetrics.widthPixels
            val displayMetrics = DisplayMetrics()
            d.getMetrics(displayMetrics)
            val displayHeight = displayMetrics.heightPixels
            val displayWidth = displayMetrics.widthPixels
            return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
        } else {
            // Without an Activity, the method assumes a soft bar exists when the device has
            // neither a permanent menu key nor a back key.
            val hasMenuKey: Boolean = ViewConfiguration.get(context).hasPermanentMenuKey()
            val hasBackKey: Boolean = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            return !hasMenuKey && !hasBackKey
        }
    }

    @JvmStatic
    fun getNavigationBarHeight(): Int {
        val resources = AppConfigDelegate.getContext().resources
        // getIdentifier looks up the platform dimen by name at runtime and returns 0 when it is
        // absent. In that case this method reports 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }
}
