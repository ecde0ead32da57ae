/*
 * Shows an activity's FPS in a TextView laid over its decor view and keeps that text current.
 * initFpsTracer must run first: it creates the FpsTracer and the overlay, and until then start and
 * stop only touch the subscription. startFpsTracer starts a ticker that stops and restarts the
 * tracer once per second, starts the tracer and registers an object whose d writes each value to
 * the overlay. stopFpsTracer stops the tracer, passes null to a and disposes the ticker. The
 * overlay stays in the decor view with its last text after a stop.
 */
package com.ss.android.ex.ui.fps

import android.app.Activity
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.apm.trace.fps.FpsTracer
import com.bytedance.common.utility.l
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.exo.kid.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

class OverlayFpsController(val activity: Activity) : FpsController {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Null until initFpsTracer, so the safe calls in start and stop do nothing before it.
     */
    private var fpsTracer: FpsTracer? = null
    var overlayView: TextView? = null
    /**
     * The once-per-second restart ticker; kept so that start and stop can dispose it.
     */
    private var restartSubscription: Disposable? = null

    override fun initFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35212, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35212, arrayOfNulls(0), Void.TYPE)
            return
        }
        fpsTracer = FpsTracer(activity.javaClass.simpleName, false)
        overlayView = TextView(activity).apply {
            setBackgroundResource(R.drawable.bg_dialog_toast)
            setTextColor(resources.getColor(android.R.color.holo_blue_bright))
            // The value from l.b is applied as a raw pixel size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, l.b(activity, 14f).toFloat())
            setPadding(10, 10, 10, 10)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Starts at a placeholder of 60, for example "MainActivity FPS:60.00", until the first
            // value arrives.
            text = buildFpsText(60.0)
        }
        val decorView = activity.window.decorView as ViewGroup
        // Added as the last child of the decor view, so it draws above the content at the top-left
        // with wrap_content size.
        decorView.addView(overlayView)
    }

    override fun startFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35213, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35213, arrayOfNulls(0), Void.TYPE)
            return
        }
        fpsTracer?.run {
            // Disposes any earlier ticker, so calling start twice does not stack restarts.
            restartSubscription?.dispose()
            // The first tick fires with no delay, then one follows each second; each tick is
            // delivered through PrekScheduler.main() before FpsRestarter stops and starts the
            // tracer.
            restartSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(PrekScheduler.main())
                    .subscribe(FpsRestarter(this))

            start()
            // Each Double passed to d is formatted by buildFpsText and shown in the overlay.
            this.a(object : FpsTracer.b_2 {
                override fun d(d: Double) {
                    if (PatchProxy.isSupport(arrayOf(d), this, changeQuickRedirect, false, 35216, arrayOf(java.lang.Double.TYPE), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(d), this, changeQuickRedirect, false, 35216, arrayOf(java.lang.Double.TYPE), Void.TYPE)
                        return
                    }
                    val text = buildFpsText(d)
                    overlayView?.text = text
                }
            })
        }
    }

    fun buildFpsText(d: Double): String {
        if (PatchProxy.isSupport(arrayOf(d), this, changeQuickRedirect, false, 35214, arrayOf(java.lang.Double.TYPE), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(d), this, changeQuickRedirect, false, 35214, arrayOf(java.lang.Double.TYPE), String::class.java) as String
        }
        // Two fraction digits with no forced integer digit: 59.5 gives "59.50", 0.5 gives ".50"
        // and 59.999 rounds to "60.00".
        val decimalFormat = DecimalFormat(".00")
        return "${activity.javaClass.simpleName} FPS:${decimalFormat.format(d)}"
    }

    /**
     * Stops the tracer, clears the object given to a, and then disposes the ticker; the ticker is
     * disposed even when the tracer was never created.
     */
    override fun stopFpsTracer() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 35215, arrayOfNulls(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 35215, arrayOfNulls(0), Void.TYPE)
            return
        }
        fpsTracer?.run {
            stop()
            a(null)
        }

        restartSubscription?.dispose()
    }

    // Restarts the tracer on every tick.
    class FpsRestarter(private val fpsTracer: FpsTracer) : Consumer<Long> {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * The tick count t is ignored; every tick calls stop and then start on the same tracer.
         */
        override fun accept(t: Long) {
            if (PatchProxy.isSupport(arrayOf(t), this, changeQuickRedirect, false, 35218, arrayOf(Long::class.javaObjectType), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(t), this, changeQuickRedirect, false, 35218, arrayOf(Long::class.javaObjectType), Void.TYPE)
                return
            }
            fpsTracer.run {
                stop()
                start()
            }
        }

    }
}
