/*
 * Shows an action label, an icon and an "x<count>" reward number in one constraint layout,
 * switching between a with-reward and a without-reward arrangement. The constructor inflates the
 * children and applies optional XML sizes, offsets and label text. It also stores the left padding
 * for render(). render() toggles the icon and number, re-anchors the label's right edge and resets
 * the view's horizontal padding to match.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.mini_bk_layout_stone_reward_view.view.*

class MiniStoneRewardView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private var stoneRewardPaddingLeft = 0

  init {
    inflate(context, R.layout.mini_bk_layout_stone_reward_view, this)
    if (attrs != null) {
      // TypedArray indices follow the order of this array, so index 6 is stoneWidth and index 4 is
      // stoneHeight.
      val a = context.obtainStyledAttributes(
        attrs, intArrayOf(
          R.attr.actionText,
          R.attr.actionTextSize,
          R.attr.rewardTextOffsetX,
          R.attr.rewardTextSize,
          R.attr.stoneHeight,
          R.attr.stoneLeftPadding,
          R.attr.stoneWidth
        )
      )
      val actionString = a.getString(0)
      val actionTextSize = a.getDimensionPixelSize(1, 0)
      // A missing or zero size keeps the text size set in the layout file.
      if (actionTextSize > 0) {
        actionText.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          actionTextSize.toFloat()
        )
      }
      actionText.text = actionString
      val stoneWidth = a.getDimensionPixelSize(6, 0)
      val stoneHeight = a.getDimensionPixelSize(4, 0)
      // Both dimensions must be positive; setting only one leaves the icon at its layout size.
      if (stoneWidth > 0 && stoneHeight > 0) {
        val layoutParams = actionIcon.layoutParams
        layoutParams.height = stoneHeight
        layoutParams.width = stoneWidth
        actionIcon.layoutParams = layoutParams
      }
      val rewardTextSize = a.getDimensionPixelSize(3, 0)
      if (rewardTextSize > 0) {
        rewardNumber.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          rewardTextSize.toFloat()
        )
      }
      // Only stored here; render() applies it to this view when the reward is shown.
      stoneRewardPaddingLeft = a.getDimensionPixelSize(5, 0)
      val offsetX = a.getDimensionPixelSize(2, 0)
      // Runs even without the attribute, so the number's left padding becomes 0 unless
      // rewardTextOffsetX is set.
      rewardNumber.setPadding(
        offsetX, rewardNumber.paddingTop, rewardNumber.paddingRight,
        rewardNumber.paddingBottom
      )
      a.recycle()
    }
  }

  // Because actionShowText defaults to the current label, render(false, 0) changes only the layout
  // and keeps the text.
  fun render(
    showReward: Boolean,
    stoneNum: Int, actionShowText: CharSequence = actionText.text
  ) {
    val params = actionText.layoutParams as LayoutParams
    if (showReward) {
      actionIcon.visibility = View.VISIBLE
      rewardNumber.visibility = View.VISIBLE
      rewardNumber.text = "x$stoneNum"
      // The label ends at the icon's left edge here, and at the parent's right edge in the other
      // branch. Each branch unsets the constraint it does not use.
      params.rightToLeft = R.id.actionIcon
      params.rightToRight = LayoutParams.UNSET
      setPadding(
        stoneRewardPaddingLeft, paddingTop, paddingRight,
        paddingBottom
      )
    } else {
      actionIcon.visibility = View.GONE
      params.rightToLeft = LayoutParams.UNSET
      rewardNumber.visibility = View.GONE
      params.rightToRight = LayoutParams.PARENT_ID
      // Right padding is zeroed only in this branch; the reward branch keeps whatever right
      // padding is current.
      setPadding(0, paddingTop, 0, paddingBottom)
    }
    // Reassigning the params is what makes the changed constraints take effect.
    actionText.layoutParams = params
    actionText.text = actionShowText
  }
}
