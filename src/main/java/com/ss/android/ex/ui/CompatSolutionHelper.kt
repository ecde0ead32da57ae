/*
 * Rescales the application's and an activity's display metrics by the screen's physical diagonal.
 * computeScreenInches stores the diagonal in shared state and must run first; until then
 * screenInches stays 0.0 and adjustDensity returns without change. The first adjustDensity call
 * records the unscaled density and scaled density as a base and registers FontScaleCallbacks,
 * which refreshes the base scaled density on configuration changes. Every call therefore rescales
 * from the base rather than from values it already adjusted. Failures are caught, and only their
 * message is logged.
 */
package com.ss.android.ex.ui

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import kotlin.math.pow
import kotlin.math.sqrt

internal object CompatSolutionHelper {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * 根据屏幕物理尺寸调整应用和Activity的显示密度
     * 字体缩放跟随系统字体设置
     */

    private var baseDensity = 0F

    private var baseScaledDensity = 0F

    /**
     * Diagonal in inches from computeScreenInches; adjustDensity only rescales when it lies within
     * 1 to 9.5.
     */
    private var screenInches = 0.0

    fun adjustDensity(activity: Activity, application: Application) {

        if (!(PatchProxy.isSupport(arrayOf(activity, application), this, changeQuickRedirect, false, 34275, arrayOf(Activity::class.java, Application::class.java), Void.TYPE))) {

            try {
                //屏幕尺寸未获取或超出范围时，不做调整
                if (screenInches < 1 || screenInches > 9.5) return

                val appMetrics: DisplayMetrics = application.resources.displayMetrics

                if (baseDensity == 0F) {
                    baseDensity = appMetrics.density//应用默认值
                    baseScaledDensity = appMetrics.scaledDensity//缩放应用默认值
                    application.registerComponentCallbacks(FontScaleCallbacks(application))
                }

                var scale = 1F//基准密度调节的系数
                if (appMetrics.widthPixels > 1920) { //宽度超过1920像素的屏幕缩小密度
                    scale = 0.75F
                }

                var isPhoneScreen = false//是否为手机尺寸的屏幕
                // This rule overrides the width rule: a 5.5 inch screen gets 1080/1920 = 0.5625
                // whatever its width, while an 8 inch screen 2560 pixels wide keeps 0.75.
                if (screenInches < 6.9 && screenInches > 3) {
                    scale = 1080F / 1920F//手机尺寸设计稿
                    isPhoneScreen = true
                }

                //适配新密度：缩小密度
                val targetDensity = baseDensity * scale

                //适配新密度：缩小缩放
                var targetScaledDensity = targetDensity * (baseScaledDensity / baseDensity)

                //适配新密度：缩小密度dpi
                var targetDensityDpi = (160 * targetDensity).toInt()

                // Worked example for a phone with base density 3.0 and base scaled density 3.0:
                // density 3.0 × 0.5625 = 1.6875, dpi (160 × 1.6875).toInt() = 270, and scaled
                // density keeps the base ratio of 1.0 to give 1.6875, then × 1.2 here to 2.025.
                if (isPhoneScreen) {//手机尺寸的屏幕，整体的字体放大
                    targetScaledDensity *= 1.2F
                }

                //重新给应用的metrics赋值
                appMetrics.density = targetDensity
                appMetrics.scaledDensity = targetScaledDensity
                appMetrics.densityDpi = targetDensityDpi

                val activityDisplayMetrics = activity.resources.displayMetrics
                activityDisplayMetrics.density = targetDensity
                activityDisplayMetrics.scaledDensity = targetScaledDensity
                activityDisplayMetrics.densityDpi = targetDensityDpi
            } catch (t: Throwable) {
                t.message?.apply { ExLog.e("CompatSolutionHelper", this) }
            }
        } else {
            PatchProxy.accessDispatch(arrayOf(activity, application), this, changeQuickRedirect, false, 34275, arrayOf(Activity::class.java, Application::class.java), Void.TYPE)
        }
    }

    fun computeScreenInches(context: Context) {

        if (!(PatchProxy.isSupport(arrayOf<Any>(context), this, changeQuickRedirect, false, 34276, arrayOf(Context::class.java), Void.TYPE))) {

            try {
                val windowManager
                        = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                val point = Point()
                windowManager.defaultDisplay.getRealSize(point)//系统获取的真实宽高以像素为单位

                val displayMetrics = context.resources.displayMetrics

                //用xdpi和ydpi计算屏幕对角线的英寸数
                val sysRealDpi = displayMetrics.densityDpi
                // Each axis in inches is real pixels over that axis's physical dpi, and the
                // diagonal follows by Pythagoras: 1080 × 1920 at 400 dpi on both axes gives 2.7
                // and 4.8 inches and a diagonal of about 5.51.
                screenInches = sqrt((point.x / displayMetrics.xdpi).toDouble().pow(2)
                        + (point.y / displayMetrics.ydpi).toDouble().pow(2))
            } catch (t: Throwable) {
                t.message?.apply { ExLog.e("CompatSolutionHelper", this) }
            }
        } else {
            PatchProxy.accessDispatch(arrayOf<Any>(context), this, changeQuickRedirect, false, 34276, arrayOf(Context::class.java), Void.TYPE)
        }
    }

    private class FontScaleCallbacks(private val application: Application): ComponentCallbacks {
        companion object {
            @Suppress("UNUSED_DECLARATION")
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onConfigurationChanged(newConfig: Configuration?) {
            if (!PatchProxy.isSupport(arrayOf(newConfig), this, changeQuickRedirect, false, 34277, arrayOf(Configuration::class.java), Void.TYPE)) {

                // Only the base scaled density follows font changes; the base density keeps its
                // first captured value.
                if (newConfig != null && newConfig.fontScale > 0) {
                    val displayMetrics = application.resources.displayMetrics
                    baseScaledDensity = displayMetrics.scaledDensity
                }
            } else {
                PatchProxy.accessDispatch(arrayOf(newConfig), this, changeQuickRedirect, false, 34277, arrayOf(Configuration::class.java), Void.TYPE)
            }
        }

        override fun onLowMemory() {
        }

    }
}
