/*
 * Builds a button showing action text and, optionally, a stone icon with a reward count such as
 * x3. The init block inflates the layout into this ExShadowButton and applies optional XML
 * attributes for text sizes, icon size and count offset. It also saves a left padding for later.
 * render switches layouts at run time. With a reward, the icon and count show, the text anchors to
 * the icon's left and the saved padding is used. Without one, both hide, the text anchors to the
 * parent's right edge and horizontal padding is cleared.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.flow.view.ExShadowButton
import com.ss.android.ex.ui.widget.ExStrokeTextView
import com.ss.android.exo.kid.R

/**
 * 可显示石头奖励数量的按钮view
 */
class StoneRewardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ExShadowButton(context, attrs, defStyleAttr) {

    /**
     * Stays 0 when attrs is null or stoneLeftPadding is absent; render applies it only while the
     * reward is shown.
     */
    private var mStoneRewardPaddingLeft = 0

    init {
        inflate(context, R.layout.bk_layout_stone_reward_view, this)
        // With no attrs, nothing is read and the inflated layout's text, sizes and paddings stay
        // unchanged.
        attrs?.let {
            context.obtainStyledAttributes(attrs,
                    R.styleable.StoneRewardView).let { attributes ->
                val actionText = attributes.getString(R.styleable.StoneRewardView_actionText)
                val actionTextSize = attributes.getDimensionPixelSize(
                        R.styleable.StoneRewardView_actionTextSize, 0)
                // 0 means the attribute is absent, so the layout's size is kept; the value is
                // already pixels, hence COMPLEX_UNIT_PX.
                if (actionTextSize > 0) {
                    findViewById<TextView>(R.id.actionText).setTextSize(TypedValue.COMPLEX_UNIT_PX, actionTextSize.toFloat())
                }
                // Runs even when actionText is absent; getString then returns null and the label
                // ends up empty.
                findViewById<TextView>(R.id.actionText).text = actionText

                val iconWidth = attributes.getDimensionPixelSize(
                        R.styleable.StoneRewardView_stoneWidth, 0)
                val iconHeight = attributes.getDimensionPixelSize(
                        R.styleable.StoneRewardView_stoneHeight, 0)
                // Resizes the icon only when both dimensions are given; e.g. width 20px with no
                // height leaves it as laid out.
                if (iconWidth > 0 && iconHeight > 0) {
                    val layoutParams = findViewById<View>(R.id.actionIcon).layoutParams
                    layoutParams.height = iconHeight
                    layoutParams.width = iconWidth
                    findViewById<View>(R.id.actionIcon).layoutParams = layoutParams
                }

                val rewardTextSize = attributes.getDimensionPixelSize(R.styleable.StoneRewardView_rewardTextSize, 0)
                if (rewardTextSize > 0) {
                    findViewById<ExStrokeTextView>(R.id.rewardNumber).setTextSize(TypedValue.COMPLEX_UNIT_PX, rewardTextSize.toFloat())
                }

                mStoneRewardPaddingLeft = attributes.getDimensionPixelSize(
                        R.styleable.StoneRewardView_stoneLeftPadding, 0)

                // Only the count's left padding is replaced, with 0 when the attribute is absent;
                // its other paddings are kept.
                val rewardOffsetX = attributes.getDimensionPixelSize(
                        R.styleable.StoneRewardView_rewardTextOffsetX, 0)
                findViewById<ExStrokeTextView>(R.id.rewardNumber).setPadding(
                        rewardOffsetX,
                        findViewById<ExStrokeTextView>(R.id.rewardNumber).paddingTop,
                        findViewById<ExStrokeTextView>(R.id.rewardNumber).paddingRight,
                        findViewById<ExStrokeTextView>(R.id.rewardNumber).paddingBottom)
                // Recycled only after every read, since the TypedArray must not be used once
                // returned.
                attributes.recycle()
            }
        }
    }

    /**
     * 动态调整布局
     */
    fun render(showReward: Boolean, stoneNum: Int, actionShowText: CharSequence = this.findViewById<TextView>(R.id.actionText).text) {
        // actionShowText defaults to the current label, so render(true, 3) keeps the text and
        // shows x3; PatchProxy may take the call first.
        if (PatchProxy.isSupport(arrayOf((if (showReward) 1 else 0).toByte(), stoneNum, actionShowText), this, changeQuickRedirect, false, 18869, arrayOf(Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType, CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf((if (showReward) 1 else 0).toByte(), stoneNum, actionShowText), this, changeQuickRedirect, false, 18869, arrayOf(Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType, CharSequence::class.java), Void.TYPE)
            return
        }
        val layoutParams = findViewById<TextView>(R.id.actionText).layoutParams as ConstraintLayout.LayoutParams
        if (showReward) {
            findViewById<View>(R.id.actionIcon).visibility = View.VISIBLE
            findViewById<ExStrokeTextView>(R.id.rewardNumber).visibility = View.VISIBLE
            findViewById<ExStrokeTextView>(R.id.rewardNumber).text = "x$stoneNum"
            layoutParams.rightToLeft = R.id.actionIcon
            // -1 is ConstraintLayout's UNSET value, which clears the right-to-right anchor so only
            // the icon anchor applies.
            layoutParams.rightToRight = -1
            // Only the left padding switches here and the right padding keeps its value, while the
            // other branch zeroes both.
            setPadding(mStoneRewardPaddingLeft, paddingTop, paddingRight, paddingBottom)
        } else {
            findViewById<View>(R.id.actionIcon).visibility = View.GONE
            layoutParams.rightToLeft = -1
            findViewById<ExStrokeTextView>(R.id.rewardNumber).visibility = View.GONE
            // 0 is ConstraintLayout's parent id, pinning the text's right edge to this view's
            // right edge.
            layoutParams.rightToRight = 0
            setPadding(0, paddingTop, 0, paddingBottom)
        }
        // Reassigning the params makes the changed constraints take effect; editing the object
        // alone does not request a new layout.
        findViewById<TextView>(R.id.actionText).layoutParams = layoutParams
        findViewById<TextView>(R.id.actionText).text = actionShowText
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
