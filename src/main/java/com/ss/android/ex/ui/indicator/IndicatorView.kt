/*
 * Draws a paged-position bar: a rounded background view inset by 8% of the width on each side,
 * with a second view on top that slides along it by translationX. The width reaches the bar only
 * after layout, when onSizeChanged posts updateWidth. updateWidth sets the margins and bar width,
 * then replays setTotal to split the bar into equal slots and size the indicator. setCurrent jumps
 * the indicator to a slot, and setScrolled offsets it by a fraction of a slot from the current
 * one. Every method first offers the call to PatchProxy while changeQuickRedirect is set.
 */
package com.ss.android.ex.ui.indicator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExApkConfigDelegator
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.gone
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R

class IndicatorView : FrameLayout {
    private var lastAnim: ObjectAnimator? = null
    private var lastTranslationX: Float? = null
    /**
     * Number of slots. setTotal stores it only when it is above zero, and updateWidth replays it
     * whenever the width changes.
     */
    private var total: Int = 0
    /**
     * Slot index from the last setCurrent call. indicatorX, and therefore setScrolled, measure
     * from it.
     */
    private var current: Int = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Every constructor calls init, so both lateinit views exist before any size or position
     * method can run.
     */
    constructor(ctx: Context) : super(ctx) {
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        init(ctx)
    }

    lateinit var bgView: View
    lateinit var indicatorView: View

    private fun init(ctx: Context) {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf<Any>(ctx), this, changeQuickRedirect, false, 35420, arrayOf(Context::class.java), Void.TYPE)
            if (!patchResult) {
                bgView = View(ctx)
                bgView.setBackgroundResource(R.drawable.background_1e000000_corner_8dp)
                addView(bgView)
                indicatorView = View(ctx)
                indicatorView.setBackgroundResource(R.drawable.background_ff26afff_corner_8dp)
                addView(indicatorView, 0, R.dimen.size_4_dp.getDimensionPixelSize())
                return
            }
            PatchProxy.accessDispatch(arrayOf<Any>(ctx), this, changeQuickRedirect, false, 35420, arrayOf(Context::class.java), Void.TYPE)
            return
        }
        // bgView is added first, so indicatorView, added after it, draws on top. With no params
        // given, it gets the FrameLayout defaults.
        bgView = View(ctx)
        bgView.setBackgroundResource(R.drawable.background_1e000000_corner_8dp)
        addView(bgView)
        indicatorView = View(ctx)
        indicatorView.setBackgroundResource(R.drawable.background_ff26afff_corner_8dp)
        // The indicator starts with width 0 and the size_4_dp height. It stays invisible until
        // setTotal gives it a width through updateIndicatorLayoutParams.
        addView(indicatorView, 0, R.dimen.size_4_dp.getDimensionPixelSize())
    }

    /**
     * Both stay 0 until updateWidth runs, so a setTotal call made before the first layout computes
     * a slot width of 0. The later updateWidth corrects this.
     */
    private var marginLeft = 0f
    private var bgWidth = 0f
    /**
     * Only logs indicatorView.translationX on animation end or cancel, and only in debug builds.
     */
    val listener: Animator.AnimatorListener = AnimatorLogListener()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf(w, h, oldw, oldh), this, changeQuickRedirect, false, 35421, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
            if (!patchResult) {
                super.onSizeChanged(w, h, oldw, oldh)
                if (ExApkConfigDelegator.isDebug()) {
                    ExLog.d("IndicatorView", "onSizeChanged w $w")
                }
                post {
                    if (changeQuickRedirect != null) {
                        // Inside this lambda, this is still the IndicatorView, so the same patch
                        // check applies to the deferred call.
                        val patchResult = PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35431, arrayOf(), Void.TYPE)
                        if (!patchResult) {
                            updateWidth(w)
                            return@post
                        }
                        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 35431, arrayOf(), Void.TYPE)
                        return@post
                    }
                    updateWidth(w)
                }
                return
            }
            PatchProxy.accessDispatch(arrayOf(w, h, oldw, oldh), this, changeQuickRedirect, false, 35421, arrayOf(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE)
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        if (ExApkConfigDelegator.isDebug()) {
            ExLog.d("IndicatorView", "onSizeChanged w $w")
        }
        // The update runs after the current layout pass. The layout-param changes and
        // requestLayout calls in updateWidth therefore schedule a fresh pass instead of being made
        // in the middle of this one.
        post { updateWidth(w) }
    }

    /**
     * An inner class, so its callbacks can read the enclosing indicatorView.
     */
    inner class AnimatorLogListener : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator?) {}

        override fun onAnimationEnd(animation: Animator?) {
            if (changeQuickRedirect != null) {
                val patchResult = PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 35429, arrayOf(Animator::class.java), Void.TYPE)
                if (!patchResult) {
                    if (ExApkConfigDelegator.isDebug()) {
                        Log.d("indicator", "onAnimationEnd translationX " + indicatorView.getTranslationX())
                    }
                    return
                }
                PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 35429, arrayOf(Animator::class.java), Void.TYPE)
                return
            }
            if (ExApkConfigDelegator.isDebug()) {
                Log.d("indicator", "onAnimationEnd translationX " + indicatorView.getTranslationX())
            }
        }

        override fun onAnimationCancel(animation: Animator?) {
            if (changeQuickRedirect != null) {
                val patchResult = PatchProxy.isSupport(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 35430, arrayOf(Animator::class.java), Void.TYPE)
                if (!patchResult) {
                    if (ExApkConfigDelegator.isDebug()) {
                        Log.d("indicator", "onAnimationCancel translationX " + indicatorView.getTranslationX())
                    }
                    return
                }
                PatchProxy.accessDispatch(arrayOf<Any?>(animation), this, changeQuickRedirect, false, 35430, arrayOf(Animator::class.java), Void.TYPE)
                return
            }
            if (ExApkConfigDelegator.isDebug()) {
                Log.d("indicator", "onAnimationCancel translationX " + indicatorView.getTranslationX())
            }
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }
    }


    /**
     * Derived by setTotal from bgWidth and marginLeft. Nothing else writes these four.
     */
    private var oneWidth = 0f
    private var indicatorWidth = 0f
    private var oneItemHalfWidth = 0f
    private var indicatorHalfWidth = 0f

    /**
     * Example: width 1000 gives marginLeft 80 and bgWidth 840. The bar is then drawn from x=80 to
     * x=920.
     */
    fun updateWidth(width: Int) {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf(width), this, changeQuickRedirect, false, 35422, arrayOf(Integer.TYPE), Void.TYPE)
            if (!patchResult) {
                // side margins take 8% of the width each
                marginLeft = 0.08f * width
                bgWidth = width - marginLeft * 2

                setTotal(total)
                val margin = bgView.layoutParams as? ViewGroup.MarginLayoutParams
                if (margin != null) {
                    margin.width = bgWidth.toInt()
                    margin.leftMargin = marginLeft.toInt()
                }
                bgView.requestLayout()
                return
            }
            PatchProxy.accessDispatch(arrayOf(width), this, changeQuickRedirect, false, 35422, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        // side margins take 8% of the width each
        marginLeft = 0.08f * width
        bgWidth = width - marginLeft * 2

        // Recomputes the slot sizes for the new width. If no positive total has been set yet,
        // total is still 0, so this call hides the whole view.
        setTotal(total)
        // After addView inside a FrameLayout the params are FrameLayout.LayoutParams, which are
        // MarginLayoutParams. If they were not, the bar would keep its old size. toInt truncates
        // fractional pixels.
        val margin = bgView.layoutParams as? ViewGroup.MarginLayoutParams
        if (margin != null) {
            margin.width = bgWidth.toInt()
            margin.leftMargin = marginLeft.toInt()
        }
        bgView.requestLayout()
    }

    /**
     * Example with bgWidth 840 and marginLeft 80: total 4 gives oneWidth 210, oneItemHalfWidth
     * 105, indicatorWidth 210 + 160 = 370 and indicatorHalfWidth 185.
     */
    fun setTotal(total: Int) {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf<Any>(total), this, changeQuickRedirect, false, 35423, arrayOf(Integer.TYPE), Void.TYPE)
            if (!patchResult) {
                if (total > 0) {
                    this.total = total
                    oneWidth = bgWidth / total
                    oneItemHalfWidth = oneWidth / 2
                    indicatorWidth = oneWidth + marginLeft * 2
                    indicatorHalfWidth = indicatorWidth / 2
                    updateIndicatorLayoutParams()
                    visible()
                } else {
                    gone()
                }
                return
            }
            PatchProxy.accessDispatch(arrayOf<Any>(total), this, changeQuickRedirect, false, 35423, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        if (total > 0) {
            this.total = total
            oneWidth = bgWidth / total
            oneItemHalfWidth = oneWidth / 2
            // The indicator is wider than one slot by both side margins together.
            indicatorWidth = oneWidth + marginLeft * 2
            indicatorHalfWidth = indicatorWidth / 2
            updateIndicatorLayoutParams()
            visible()
        } else {
            // Zero or negative totals only hide the view. The stored total and the slot sizes stay
            // as they were.
            gone()
        }
    }

    /**
     * Applies the current indicatorWidth to indicatorView. It is called only from setTotal, after
     * the width is computed.
     */
    private fun updateIndicatorLayoutParams() {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 35424, arrayOf(), Void.TYPE)
            if (!patchResult) {
                val margin = indicatorView.layoutParams as? ViewGroup.MarginLayoutParams
                if (margin != null) {
                    margin.width = indicatorWidth.toInt()
                }
                indicatorView.setLayoutParams(indicatorView.layoutParams)
                return
            }
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 35424, arrayOf(), Void.TYPE)
            return
        }
        val margin = indicatorView.layoutParams as? ViewGroup.MarginLayoutParams
        if (margin != null) {
            margin.width = indicatorWidth.toInt()
        }
        // Setting the same params object again makes the view request a layout, so the changed
        // width is applied.
        indicatorView.setLayoutParams(indicatorView.layoutParams)
    }

    /**
     * Moves the indicator immediately, without animation, and stores the index for later
     * setScrolled calls. The index is not checked against total.
     */
    fun setCurrent(current: Int) {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf<Any>(current), this, changeQuickRedirect, false, 35425, arrayOf(Integer.TYPE), Void.TYPE)
            if (!patchResult) {
                this.current = current
                val indicatorLeft = marginLeft + oneWidth * current + oneItemHalfWidth - indicatorHalfWidth
                if (ExApkConfigDelegator.isDebug()) {
                    Log.d("indicator", "setCurrent $current indicatortLeft $indicatorLeft")
                }
                indicatorView.translationX = indicatorLeft
                return
            }
            PatchProxy.accessDispatch(arrayOf<Any>(current), this, changeQuickRedirect, false, 35425, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        this.current = current
        // The terms reduce to oneWidth * current, because marginLeft + oneWidth/2 equals the
        // indicator's half width. With the numbers above, current 0 gives 80 + 0 + 105 − 185 = 0
        // and current 1 gives 210. The indicator is centred on its slot's centre.
        val indicatorLeft = marginLeft + oneWidth * current + oneItemHalfWidth - indicatorHalfWidth
        if (ExApkConfigDelegator.isDebug()) {
            Log.d("indicator", "setCurrent $current indicatortLeft $indicatorLeft")
        }
        indicatorView.translationX = indicatorLeft
    }

    /**
     * Same formula as setCurrent, read fresh from current and the slot sizes on every access.
     */
    private val indicatorX: Float
        get() = marginLeft + oneWidth * current + oneItemHalfWidth - indicatorHalfWidth

    /**
     * percent is a fraction of one slot measured from the current slot, and current itself is not
     * changed. Example: current 1 and percent 0.5 give 210 + 105 = 315. Negative values move the
     * indicator left.
     */
    fun setScrolled(percent: Float) {
        if (changeQuickRedirect != null) {
            val patchResult = PatchProxy.isSupport(arrayOf<Any>(percent), this, changeQuickRedirect, false, 35426, arrayOf(java.lang.Float.TYPE), Void.TYPE)
            if (!patchResult) {
                val newX = indicatorX + oneWidth * percent
                indicatorView.translationX = newX
                if (ExApkConfigDelegator.isDebug()) {
                    Log.d("indicator", "setScrolled newX $newX current $current percent $percent")
                }
                return
            }
            PatchProxy.accessDispatch(arrayOf<Any>(percent), this, changeQuickRedirect, false, 35426, arrayOf(java.lang.Float.TYPE), Void.TYPE)
            return
        }
        val newX = indicatorX + oneWidth * percent
        indicatorView.translationX = newX
        if (ExApkConfigDelegator.isDebug()) {
            Log.d("indicator", "setScrolled newX $newX current $current percent $percent")
        }

    }

}
