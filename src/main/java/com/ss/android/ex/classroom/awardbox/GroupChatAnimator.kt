/*
 * Drives the chat entry button and the per-seat chat bubbles in a group class, one for the local
 * user and five for students. showLoading and hideLoading play the button's pop-in and shrink-out
 * animations. showStatusText and showError route a message to the local or a student bubble,
 * unless mutexView is visible. Both animator sets are built once, from init, before any of these
 * calls can run. destroy tears down all six bubbles.
 */
package com.ss.android.ex.classroom.awardbox

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.chat.contract.ClassRoomStatusView
import com.ss.android.ex.classroom.chat.widget.group.GroupClassChatPopup
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.animation.ElasticInterpolator
import com.ss.android.ex.ui.utils.hide
import com.ss.android.ex.ui.utils.isVisible
import com.ss.android.ex.ui.utils.show

/**
 * desc:用于操作聊天消息面板和入口按钮
 */
class GroupChatAnimator(
    private val localVideoLayout: View,
    private val student1VideoLayout: View,
    private val student2VideoLayout: View,
    private val student3VideoLayout: View,
    private val student4VideoLayout: View,
    private val student5VideoLayout: View,
    val chatBtn: View,
    /**互斥视图，当其可见时不显示聊天消息*/
    private val mutexView: View?
) :ClassRoomStatusView {
  companion object {
    /**
     * Shared by every instance and passed to each PatchProxy check; when a check reports a
     * redirect, the method returns without running its own body.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

  }
  private val localMessageView: GroupClassChatPopup = GroupClassChatPopup(localVideoLayout)
  /**
   * The array holds student1..student5 in that order, so showError's index 0 targets
   * student1VideoLayout and 4 targets student5VideoLayout.
   */
  private val studentMessageViews: Array<GroupClassChatPopup> = arrayOf(GroupClassChatPopup(student1VideoLayout),
      GroupClassChatPopup(student2VideoLayout), GroupClassChatPopup(student3VideoLayout),
      GroupClassChatPopup(student4VideoLayout), GroupClassChatPopup(student5VideoLayout))
  private lateinit var showAnim: AnimatorSet
  lateinit var dismissAnim: AnimatorSet

  init {
    initAnim()
  }


  /**
   * Starting showAnim also cancels a running dismissAnim in its start listener, so a quick show
   * after a hide still ends with the button visible.
   */
  override fun showLoading() {
    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 22971, arrayOf<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 22971, arrayOf<Class<*>>(), Void.TYPE)
      return
    }
    showAnim.start()
  }

  /**
   * The button stays visible and clickable until dismissAnim ends, because it is hidden only in
   * that end callback.
   */
  override fun hideLoading() {
    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 22972, arrayOf<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 22972, arrayOf<Class<*>>(), Void.TYPE)
      return
    }
    dismissAnim.start()
  }

  override fun getStatusView(): View {
    return chatBtn
  }

  override fun showStatusText(msg: String) {
    if (PatchProxy.isSupport(arrayOf<Any>(msg), this, changeQuickRedirect, false, 22973, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(msg), this, changeQuickRedirect, false, 22973, arrayOf<Class<*>>(String::class.java), Void.TYPE)
      return
    }
    ExLog.e("GroupChatView", "showLocalUserChatMsg, ${mutexView?.isVisible()}")
    // A visible mutexView drops the message rather than queueing it. A null mutexView never blocks
    // the message.
    mutexView?.apply {
      if (this.isVisible()) return
    }
    localMessageView.showMessage(msg)
  }

  override fun showError(index: Int, msg: String?) {
    if (PatchProxy.isSupport(arrayOf<Any?>(index, msg), this, changeQuickRedirect, false, 22974, arrayOf<Class<*>>(Int::class.java, String::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any?>(index, msg), this, changeQuickRedirect, false, 22974, arrayOf<Class<*>>(Int::class.java, String::class.java), Void.TYPE)
      return
    }

    val size = studentMessageViews.size
    // With five popups, only indexes 0 to 4 are shown; for example, -1 or 5 returns silently.
    if (index < 0 || size <= index) return
    mutexView?.apply {
      if (this.isVisible()) return
    }
    // A null message is shown as an empty string rather than skipped.
    studentMessageViews[index].showMessage(msg ?: "")
  }


  /**
   * 初始化动画
   */
  private fun initAnim() {
    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 22975, arrayOf<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 22975, arrayOf<Class<*>>(), Void.TYPE)
      return
    }
    // The show animation grows the button from 0 to 1 over 730 ms with an elastic interpolator,
    // while alpha goes from 0 to 1 in 120 ms. The button is therefore fully opaque long before its
    // scale settles.
    val scaleX = ObjectAnimator.ofFloat(chatBtn, "scaleX", 0f, 1f)
    val scaleY = ObjectAnimator.ofFloat(chatBtn, "scaleY", 0f, 1f)
    val scale = AnimatorSet().apply {
      duration = 730
      interpolator = ElasticInterpolator(0.83f)
      play(scaleX).with(scaleY)
    }
    val alpha = ObjectAnimator.ofFloat(chatBtn, "alpha", 0f, 1f).apply {
      duration = 120
      interpolator = LinearInterpolator()
    }
    showAnim = AnimatorSet().apply {
      addListener(object :Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {

        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
          // Per Animator, cancel() also fires dismissAnim's onAnimationEnd, which hides chatBtn.
          // The show() call must come after the cancel, or the button would stay hidden.
          if (dismissAnim.isRunning) {
            dismissAnim.cancel()
          }
          chatBtn.show()
        }
      })
      play(scale).with(alpha)
    }

    // This mirrors the show animation in reverse, with the same durations and interpolators,
    // shrinking from 1 to 0 and fading from 1 to 0.
    val hideScaleX= ObjectAnimator.ofFloat(chatBtn, "scaleX", 1f, 0f)
    val hideScaleY= ObjectAnimator.ofFloat(chatBtn, "scaleY", 1f, 0f)
    val hideScale = AnimatorSet().apply {
      duration = 730
      interpolator = ElasticInterpolator(0.83f)
      play(hideScaleX).with(hideScaleY)
    }
    val hideAlpha = ObjectAnimator.ofFloat(chatBtn, "alpha", 1f, 0f).apply {
      duration = 120
      interpolator = LinearInterpolator()
    }
    dismissAnim = AnimatorSet().apply {
      addListener(object :Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {
          // This also runs when showAnim cancels dismissAnim, because cancel() triggers the end
          // callback.
          chatBtn.hide()
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationStart(animation: Animator?) {
        }
      })
      play(hideScale).with(hideAlpha)
    }

  }


  override fun destroy() {
    if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 22976, arrayOf<Class<*>>(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 22976, arrayOf<Class<*>>(), Void.TYPE)
      return
    }
    localMessageView.destroy()
    // The for loop releases every student popup after the local one.
    for (messageView in  studentMessageViews) {
      messageView.destroy()
    }
  }
}
