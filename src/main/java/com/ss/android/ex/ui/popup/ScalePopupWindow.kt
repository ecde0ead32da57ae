/*
 * A PopupWindow that inflates a layout, places it next to an anchor view according to an
 * AnchorDirection, and scales its content in and out with an elastic animation. The setters for
 * direction, content size and offsets store values that showAnchored later reads: it computes the
 * drop-down offset and scale pivot from the anchor's measured size, shows the window, then starts
 * animShow. dismiss only starts animDismiss; the window actually closes in finishDismiss when that
 * animation ends, which brackets super.dismiss with the DismissListener callbacks. Both animator
 * sets are built once during construction.
 */
package com.ss.android.ex.ui.popup

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.bytedance.common.utility.reflect.Reflect
import com.dallaren.android.ensureNotReachHere
import com.dallaren.android.util.ActivityUtils
import com.ss.android.ex.apputil.getDimension
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.dialog.AiGuideDialog
import com.ss.android.exo.kid.R

/**
 * 带缩放动画的弹框基类
 */
@Suppress("LeakingThis")
open class ScalePopupWindow(
    context: Context,
    resLayout: Int,
    val scaleStart: Float = 0f,
    val scaleEnd: Float = 1f,
    val scaleFactor: Float = 1.5f,
    /** 缩放动画时长 */
    var dur: Long = 385L,
    /** 渐变动画时长 */
    var alphaDur: Long = 0L
): PopupWindow(context) {
    /** 内容的根View，延迟初始化 */
    private val rootView: View by lazy { LayoutInflater.from(context).inflate(resLayout, null) }
    /** 每次显示时的动画 */
    lateinit var animShow: AnimatorSet
    /** 消失时的动画 */
    lateinit var animDismiss: AnimatorSet
    /**
     * Pivot and translation are recomputed by computeOffsets on every showAnchored call.
     */
    private var pivotX: Float = 0f
    private var pivotY: Float = 0f
    private var translationX: Float = 0f
    private var translationY: Float = 0f
    var dismissListener: DismissListener? = null
    private var direction = AnchorDirection.RIGHT_CENTER
    /**
     * Assumed content size in pixels; computeOffsets uses these instead of measuring the content,
     * so they must match the inflated layout for the centering maths to hold.
     */
    private var height = 200f
    private var width = 200f
    /**
     * Defaults are size_10_dp converted to pixels and truncated to Int.
     */
    private var offsetX = R.dimen.size_10_dp.getDimension().toInt()
    private var offsetY = R.dimen.size_10_dp.getDimension().toInt()

    init {
        setContentView(rootView)
        // Content starts at scale 0 so nothing is visible until animShow grows it.
        rootView.scaleX = 0f
        rootView.scaleY = 0f
        isOutsideTouchable = true
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(0))
        // initAnim calls the open createExtra*Animator methods during base construction, so
        // subclass overrides run before the subclass's own properties are initialized and must not
        // depend on them.
        initAnim()
    }

    /**
     * 设置锚定的方向
     */
    fun setDirection(direction: AnchorDirection): ScalePopupWindow {
        this.direction = direction
        return this
    }

    fun setContentHeight(height: Float): ScalePopupWindow {
        this.height = height
        return this
    }

    fun setContentWidth(width: Float): ScalePopupWindow {
        this.width = width
        return this
    }

    fun setOffsetX(offsetX: Int): ScalePopupWindow {
        this.offsetX = offsetX
        return this
    }

    fun setOffsetY(offsetY: Int): ScalePopupWindow {
        this.offsetY = offsetY
        return this
    }

    /**
     * Offsets are relative to showAsDropDown's default spot, the anchor's bottom-left corner.
     * Example for RIGHT_CENTER with a 100x40 anchor, height 200 and offsetX 10: x = 10 + 100 =
     * 110, y = -(40 + 200) / 2 = -120, so the popup's top sits 80 above the anchor's top and its
     * centre lines up with the anchor's centre.
     */
    private fun computeOffsets(anchorView: View) {
        val anchorHeight = anchorView.measuredHeight.toFloat()
        val anchorWidth = anchorView.measuredWidth.toFloat()
        when (direction) {
            AnchorDirection.RIGHT_CENTER -> {
                translationX = offsetX + anchorWidth
                translationY = -(anchorHeight + height) / 2
                pivotX = 0f
                pivotY = height / 2
            }
            AnchorDirection.BOTTOM_CENTER -> {
                // Centres horizontally: with width 200 and anchor width 100, x = -(200 - 100) / 2
                // = -50.
                translationX = -(width - anchorWidth) / 2
                translationY = offsetY.toFloat()
                pivotX = width / 2
                pivotY = 0f
            }
            AnchorDirection.LEFT_CENTER -> {
                translationX = -width + offsetX
                translationY = -(anchorHeight + height) / 2
                pivotX = width
                pivotY = height / 2
            }
            AnchorDirection.TOP_CENTER -> {
                translationX = -(width - anchorWidth) / 2
                // Lifts the popup above the anchor: with height 200, offsetY 10 and anchor height
                // 40, y = -250, leaving the popup's bottom 10 above the anchor's top.
                translationY = -(height + offsetY + anchorHeight)
                pivotX = width / 2
                pivotY = height
            }
            AnchorDirection.BOTTOM_RIGHT -> {
                translationX = -(width - anchorWidth)
                translationY = offsetY.toFloat()
                pivotX = width - anchorWidth / 2
                pivotY = 0f
            }
            AnchorDirection.LEFT_TOP -> {
                translationX = -(width - offsetX)
                translationY = -(anchorHeight + offsetY)
                pivotX = width
                pivotY = height
            }
            AnchorDirection.TOP_LEFT -> {
                translationX = 0f + offsetX
                translationY = -(anchorHeight + height + offsetY)
                pivotX = 0f
                pivotY = height
            }
        }
    }

    /**
     * 显示在某个View上
     */
    open fun showAnchored(anchorView: View) {
        val activity = ActivityUtils.getActivityOf(anchorView)
        // Returns without showing if the anchor has no live activity, the popup is already up, or
        // AiGuideDialog is showing.
        if (activity == null || activity.isFinishing || activity.isDestroyed || isShowing || AiGuideDialog.isShowing()) {
            return
        }
        isAttachedInDecor = false
        computeOffsets(anchorView)
        contentView.pivotX = pivotX
        contentView.pivotY = pivotY
        isFocusable = false
        try {
            showAsDropDown(anchorView, translationX.toInt(), translationY.toInt(), Gravity.START)
        } catch (e: Exception) {
            // A failure while showing is reported through ensureNotReachHere rather than thrown to
            // the caller.
            e.ensureNotReachHere(e.localizedMessage ?: "")
        }
        animShow.start()
    }

    /**
     * Overridden so every dismiss plays the shrink animation first; the window is closed later by
     * finishDismiss.
     */
    override fun dismiss() {
        isFocusable = false
        animDismiss.start()
    }

    fun dismissImmediately() {
        // Skips both the animation and the DismissListener callbacks.
        super.dismiss()
    }

    fun finishDismiss() {
        dismissListener?.onPreDismiss()
        super.dismiss()
        dismissListener?.onPostDismiss()
    }

    open fun createExtraDismissAnimator(): ObjectAnimator? {
        return null
    }

    open fun createExtraShowAnimator(): ObjectAnimator? {
        return null
    }

    /**
     * Looks up the id inside the content view; the cast is unchecked, so a wrong T fails only
     * where the result is used as that type.
     */
    fun <T: View> findViewById(id: Int): T {
        @Suppress("UNCHECKED_CAST")
        return contentView.findViewById<View>(id) as T
    }

    private fun initAnim() {
        val scaleShowX = ObjectAnimator.ofFloat(rootView, "scaleX", scaleStart, scaleEnd)
        val scaleShowY = ObjectAnimator.ofFloat(rootView, "scaleY", scaleStart, scaleEnd)
        val elasticInterpolator = ElasticInterpolator(scaleFactor)

        // dur is read here once, so changing it after construction does not affect the built
        // animators.
        scaleShowX.duration = dur
        scaleShowY.duration = dur

        scaleShowX.interpolator = elasticInterpolator
        scaleShowY.interpolator = elasticInterpolator

        val inAnim = AnimatorSet()
        val inBuilder = inAnim.play(scaleShowX).with(scaleShowY)
        this.createExtraShowAnimator()?.let { inBuilder.with(it) }
        animShow = inAnim

        // The dismiss animators reverse the show range, from scaleEnd back to scaleStart, and
        // share the same interpolator.
        val scaleDismissX = ObjectAnimator.ofFloat(rootView, "scaleX", scaleEnd, scaleStart)
        val scaleDismissY = ObjectAnimator.ofFloat(rootView, "scaleY", scaleEnd, scaleStart)
        scaleDismissX.duration = dur
        scaleDismissY.duration = dur

        scaleDismissX.interpolator = elasticInterpolator
        scaleDismissY.interpolator = elasticInterpolator

        val outAnim = AnimatorSet()
        val outBuilder = outAnim.play(scaleDismissX).with(scaleDismissY)
        this.createExtraDismissAnimator()?.let { outBuilder.with(it) }
        animDismiss = outAnim

        animDismiss.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            // This is the only path from dismiss to actually closing the window.
            override fun onAnimationEnd(animation: Animator?) {
                finishDismiss()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }
        })
    }

    // 通过反射设置 PopupWindow 的 touchModal，传入 true 时关闭 touchModal
    fun setTouchPassThrough(touchable: Boolean) {
        val poper = Reflect.on(this)
        // setTouchModal is invoked reflectively using its primitive boolean parameter signature.
        poper!!.call("setTouchModal", arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), !touchable)
    }

    interface DismissListener {
        /**
         * 会在消失动画结束后、窗口关闭前回调
         */
        fun onPreDismiss()
        /**
         * Called after super.dismiss has closed the window in finishDismiss; dismissImmediately
         * does not call it.
         */
        fun onPostDismiss()
    }
}
