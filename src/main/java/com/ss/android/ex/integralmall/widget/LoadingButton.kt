/*
 * Shadowed button whose label can be swapped for a spinning loading icon. The inflated layout
 * supplies the txtExchange label and the imgLoading icon, reached through Kotlin synthetic view
 * properties. mText holds the current label so stopAnim can restore it after startAnim blanks the
 * text. enable switches clickability and picks the red or grey color set.
 */
package com.ss.android.ex.integralmall.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.invisible
import com.ss.android.ex.ui.visible
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.view_loading_button.view.*

/*
 *button具有滚动动画的控件
 */
class LoadingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExShadowButton(context, attrs, defStyleAttr) {

    private var mText: String = ""
    // Built lazily on the first startAnim. It turns the icon about its own center once every 500
    // ms and repeats without end until cleared.
    private val mRotateAnim: RotateAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            duration = 500
            fillAfter = true
            repeatCount = -1
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }
    }

    init {
        View.inflate(context, R.layout.view_loading_button, this)
        val v = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.bg_drawable,
                R.attr.but_text,
                R.attr.text_color,
                R.attr.text_size
            )
        )
        // Index 1 of the requested array is but_text, and a missing attribute leaves an empty
        // label. The typed array is recycled once it has been read.
        mText = v.getString(1) ?: ""
        txtExchange.text = mText
        v.recycle()
    }

    fun setText(text: String) {
        mText = text
        txtExchange.text = mText
    }

    fun enable(enable: Boolean) {
        // Each Triple holds the text color, the normal background and the pressed background,
        // destructured in that order.
        val (textColor, bgNormal, bgPress) =
            if (enable) Triple("#FFFFFF", "#FFFF4D4D", "#FFFF3939")
            else Triple("#FF999999", "#ffdcdcdc", "#ffd6d4d4")
        this.isClickable = enable
        // 设置文字颜色
        txtExchange.setTextColor(Color.parseColor(textColor))
        // 设置背景和阴影颜色
        setBgAndShadowColor(Color.parseColor(bgNormal), Color.parseColor(bgPress))
    }

    fun startAnim() {
        txtExchange.text = ""
        imgLoading.visible()
        imgLoading.startAnimation(mRotateAnim)
        // Only the label view is disabled; the button's own clickability stays as enable last set
        // it.
        txtExchange.isEnabled = false
    }

    fun stopAnim() {
        txtExchange.text = mText
        imgLoading.clearAnimation()
        imgLoading.invisible()
        txtExchange.isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the endless rotation when the view leaves the window.
        imgLoading.clearAnimation()
    }
}
