/*
 * Shows a reward message with the reward count colored yellow, then plays rewardAnim and closes
 * itself once the animation ends. onCreate registers the dialog as the animator listener, and show
 * starts the animation; onAnimationEnd is the only callback that acts, so a cancelled animation
 * leaves the dialog open.
 */
package com.ss.android.ex.book.dialog

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.ExFullDialog
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.bk_layout_get_reward_dialog.*

/**
 * 奖励弹窗，动画播放结束后自动关闭
 */
class RewardDialog(context: Context, private val rewardCount: Int, private val rewardText: String?) : ExFullDialog(context, R.style.ExDialogFull),
  Animator.AnimatorListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    if (PatchProxy.isSupport(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18637, arrayOf(Bundle::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18637, arrayOf(Bundle::class.java), Void.TYPE)
      return
    }
    super.onCreate(savedInstanceState)
    setContentView(R.layout.bk_layout_get_reward_dialog)
    val rewardCountStr = rewardCount.toString()
    // A null rewardText shows as empty text.
    val spannableString = SpannableString(rewardText ?: "")
    val yellow = ForegroundColorSpan(Color.parseColor("#FFBC00"))
    // If rewardText does not contain the decimal form of rewardCount, start is null and the text
    // stays uncolored. Only the first occurrence is colored: with rewardCount 5 and "获得5颗星",
    // characters 2 to 3 turn yellow.
    val start = rewardText?.indexOf(rewardCountStr)?.takeIf { it >= 0 }
    if (start != null) {
      spannableString.setSpan(yellow, start, start + rewardCountStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    rewardCountTv.text = spannableString
    // Without this registration onAnimationEnd is never called and the dialog would not close
    // itself.
    rewardAnim.addAnimatorListener(this)
  }

  override fun show() {
    if (PatchProxy.isSupport(emptyArray<Any>(), this, changeQuickRedirect, false, 18638, emptyArray<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(emptyArray<Any>(), this, changeQuickRedirect, false, 18638, emptyArray<Class<*>>(), Void.TYPE)
      return
    }
    super.show()
    // Placed after super.show() because the first show runs onCreate, which inflates the layout
    // that provides rewardAnim and registers the listener.
    rewardAnim.playAnimation()
  }

  override fun onAnimationRepeat(animation: Animator?) {}

  override fun onAnimationEnd(animation: Animator?) {
    if (PatchProxy.isSupport(arrayOf(animation), this, changeQuickRedirect, false, 18639, arrayOf(Animator::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(animation), this, changeQuickRedirect, false, 18639, arrayOf(Animator::class.java), Void.TYPE)
      return
    }
    // Runs on normal completion of the animation; cancellation goes to the empty onAnimationCancel
    // instead.
    dismiss()
  }

  override fun onAnimationCancel(animation: Animator?) {}

  override fun onAnimationStart(animation: Animator?) {}

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
