/*
 * Draws a button-like container whose background is two rounded rectangles with the same radius, a
 * shadow color behind and a face color on top, with the face lifted by bottomSpacing so a shadow
 * strip shows underneath. Colors, radius and spacing come from XML attributes with resource
 * defaults, and setBgAndShadowColor rebuilds the resting background. A press animation slides the
 * face down over the shadow on ACTION_DOWN and back up on release. callOnClick then fires only for
 * an ACTION_UP that moved no farther than the touch slop. Every animation frame builds a new
 * LayerDrawable and sets it as the background.
 */
package com.ss.android.ex.ui.flow.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.exo.kid.R

/**
 * 单一色设置的带拟物按钮
 */
open class ExShadowButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): SingleClickConstraintLayout(context, attrs, defStyleAttr) {
    private var bgColor: Int
    private var shadowColor: Int
    private val radius: Float
    /**
     * Height in pixels of the shadow strip at rest and how far the face travels when pressed; it
     * is truncated to Int wherever insets are set.
     */
    private var bottomSpacing: Float
    /**
     * Raw screen coordinates of the last down and release, compared by isClickEvent.
     */
    private var downX = 0f
    private var downY = 0f
    private var upX = 0f
    private var upY = 0f
    /**
     * True from ACTION_DOWN until release handling ends; it lets the release animation start from
     * wherever the press animation reached.
     */
    private var isTouching = false
    /**
     * Offset most recently set by an animation frame, from bottomSpacing when raised down to 0
     * when fully pressed.
     */
    private var currentBottomSpacing = 0
    /**
     * Holds only press animators, so a release can cancel one that is still running before
     * starting its own.
     */
    private var lastDownAnim: ValueAnimator? = null

    init {
        // Values are read by position in this array: 0 bg_color, 1 bottom_spacing, 2 rect_radius,
        // 3 shadow_color. Each falls back to a resource default.
        val ta = context.obtainStyledAttributes(attrs,
                intArrayOf(R.attr.bg_color, R.attr.bottom_spacing, R.attr.rect_radius, R.attr.shadow_color))
        bgColor = ta.getColor(0, context.getColor(R.color.button_default_bg))
        shadowColor = ta.getColor(3, context.getColor(R.color.button_default_shadow))
        radius = ta.getDimension(2, resources.getDimension(R.dimen.size_36_dp))
        bottomSpacing = ta.getDimension(1, resources.getDimension(R.dimen.size_5_dp))
        ta.recycle()
    }

    override fun onFinishInflate() {
        // Like every method here, it first asks PatchProxy whether changeQuickRedirect takes this
        // call; if so, the dispatched result is used and the body below is skipped.
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35157, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35157, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        super.onFinishInflate()
        // Sets the resting background once the children are inflated.
        drawBackground()
    }

    /**
     * Each argument defaults to the current value, so passing only bgColor keeps the shadow color;
     * the resting background is rebuilt at once.
     */
    fun setBgAndShadowColor(bgColor: Int = this.bgColor, shadowColor: Int = this.shadowColor) {
        if (PatchProxy.isSupport(arrayOf<Any>(bgColor, shadowColor), this, changeQuickRedirect, false, 35158, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(bgColor, shadowColor), this, changeQuickRedirect, false, 35158, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE);
            return
        }
        this.bgColor = bgColor
        this.shadowColor = shadowColor
        drawBackground()
    }

    fun clearActionBtnBg() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35160, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35160, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        val transparence = AppContext.getColor(R.color.transparence)
        setBgAndShadowColor(transparence, transparence)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(event), this, changeQuickRedirect, false, 35161, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(event), this, changeQuickRedirect, false, 35161, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java) as Boolean
        }
        // Non-clickable buttons get the default handling, with no press animation and no click.
        if (!isClickable) {
            return super.onTouchEvent(event)
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event!!.rawX
                downY = event.rawY
                // The animation starts before isTouching is set, so a press always runs from full
                // spacing down to 0.
                playTouchAnim(true)
                isTouching = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                upX = event!!.rawX
                upY = event.rawY
                // Stops a press animation that is still running, so it no longer writes
                // currentBottomSpacing and the background alongside the release animation.
                lastDownAnim?.cancel()
                playTouchAnim(false)
                isTouching = false
                // A cancel, or a release that moved beyond the touch slop, animates back up but
                // fires no click.
                if (event.action == MotionEvent.ACTION_UP && isClickEvent()) {
                    callOnClick()
                }
                // Super receives the release as a cancel so it clears its pressed state and pending
                // callbacks without firing a second click; the click is delivered only through callOnClick.
                val cancelEvent = MotionEvent.obtain(event)
                cancelEvent.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(cancelEvent)
                cancelEvent.recycle()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isClickEvent(): Boolean {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35162, emptyArray<Class<*>>(), Boolean::class.java)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35162, emptyArray<Class<*>>(), Boolean::class.java) as Boolean
        }
        // Straight-line distance between down and release. For example, (100,100) to (103,104)
        // gives 5 px, which counts as a click whenever the density-scaled slop is at least 5.
        val distanceMove = Math.sqrt(Math.pow((upX - downX).toDouble(), 2.0).toFloat().toDouble() + Math.pow((upY - downY).toDouble(), 2.0).toFloat().toDouble())
        val configuration = ViewConfiguration.get(context)
        val scaledTouchSlop = configuration.scaledTouchSlop
        return distanceMove <= scaledTouchSlop
    }

    private fun playTouchAnim(isDown: Boolean) {
        if (PatchProxy.isSupport(arrayOf<Any>(isDown), this, changeQuickRedirect, false, 35163, arrayOf(Boolean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(isDown), this, changeQuickRedirect, false, 35163, arrayOf(Boolean::class.java), Void.TYPE);
            return
        }
        val fullSpacing = bottomSpacing.toInt()
        // A press runs from full to 0. A release during a touch runs from currentBottomSpacing to
        // full, e.g. from 4 to 10 if released early. A release with no preceding down runs from
        // full to full and shows no motion.
        val end = if (isDown) 0 else fullSpacing
        val start = if ((!isDown) && isTouching) currentBottomSpacing else fullSpacing

        val buttonAnimator = ValueAnimator.ofInt(start, end).apply {
            addUpdateListener {
                // Layer 0, the shadow, is inset from the top by the full spacing. Layer 1, the
                // face, keeps the view height minus full spacing and moves down by full minus
                // current. With full 10 and current 3, the face is inset 7 at top and 3 at bottom;
                // at 0 it covers the shadow exactly.
                val nb = LayerDrawable(generateBgLayer())
                currentBottomSpacing = it.animatedValue as Int
                val ch = bottomSpacing.toInt() - currentBottomSpacing
                nb.setLayerInset(0, 0, bottomSpacing.toInt(), 0, 0)
                nb.setLayerInset(1, 0, ch, 0, currentBottomSpacing)
                background = nb
            }
            interpolator = ElasticInterpolator(4f)
            duration = 275
        }

        if (isDown) {
            lastDownAnim = buttonAnimator
        }
        buttonAnimator.start()
    }

    private fun drawBackground() {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35164, emptyArray<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35164, emptyArray<Class<*>>(), Void.TYPE);
            return
        }
        val nb = LayerDrawable(generateBgLayer())
        // Resting layout: the shadow fills the view and the face stops bottomSpacing above the
        // bottom, leaving that strip of shadow visible.
        nb.setLayerInset(0, 0, 0, 0, 0)
        nb.setLayerInset(1, 0, 0, 0, bottomSpacing.toInt())
        background = nb
    }

    fun generateBgLayer(): Array<ShapeDrawable> {
        if (PatchProxy.isSupport(emptyArray(), this, changeQuickRedirect, false, 35165, emptyArray<Class<*>>(), Array<ShapeDrawable>::class.java)) {
            return PatchProxy.accessDispatch(emptyArray(), this, changeQuickRedirect, false, 35165, emptyArray<Class<*>>(), Array<ShapeDrawable>::class.java) as Array<ShapeDrawable>
        }
        val faceDrawable = generateShapeDrawable(bgColor)
        val shadowDrawable = generateShapeDrawable(shadowColor)
        // Order matters: index 0 is the shadow and index 1 the face. The insets in drawBackground
        // and playTouchAnim rely on this order, and the face is drawn on top; fresh drawables are
        // made on every call.
        return arrayOf(shadowDrawable, faceDrawable)
    }

    private fun generateShapeDrawable(color: Int): ShapeDrawable {
        if (PatchProxy.isSupport(arrayOf<Any>(color), this, changeQuickRedirect, false, 35166, arrayOf<Class<*>>(Int::class.java), ShapeDrawable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(color), this, changeQuickRedirect, false, 35166, arrayOf<Class<*>>(Int::class.java), ShapeDrawable::class.java) as ShapeDrawable
        }
        val shape = ShapeDrawable(RectShape())
        val pt = shape.paint
        pt.color = color
        // Eight values give an x and a y radius for each of the four corners, all set to radius;
        // null inset and inner radii give a filled shape.
        val outerRadii = FloatArray(8)
        for (i in 0 until 8) {
            outerRadii[i] = radius
        }
        shape.shape = RoundRectShape(outerRadii, null, null)
        return shape
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
