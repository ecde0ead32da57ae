/*
 * Connects a classroom footer strip to a full chat dialog. The footer shows a rolling preview of
 * the latest message; tapping it opens the dialog anchored to the footer, hides the preview and
 * enables the mic through the presenter. Incoming chat and system messages go to both the dialog
 * and the preview. When the dialog asks to be dismissed, the footer animates back to its own
 * height, rotates the arrow and shows the preview again. bindChatListener must run before any
 * click or dialog callback, because those read the lateinit presenter.
 */
package com.ss.android.ex.classroom.chat.contract

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.ChatDialog
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.chat.widget.RollingContentLayout
import com.ss.android.ex.ui.BaseActivity
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.ex.ui.utils.showElseHide
import com.ss.android.exo.kid.R

class ChatFooter(
  private val activity: BaseActivity,
  val chatFooterLayout: ViewGroup,
  enableInput: Boolean,
  showMsgTime: Boolean
) : ChatView {
  override val baseActivity: BaseActivity
    get() = activity

  override val autoDisposable: ExAutoDisposable
    get() = activity.autoDisposable

  /**
   * Set only by bindChatListener; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var presenter: ClassRoomControlView

  override fun clearMessages() {
    // Empties the dialog first, then calls updateChatBox with no message so the preview is
    // refreshed as well.
    chatBox.reset()
    val rollingContent = chatFooterLayout.findViewById<RollingContentLayout>(R.id.rollingContent)
    rollingContent.updateChatBox()
  }

  override fun bindChatListener(modulePresenter: ClassRoomControlView) {
    presenter = modulePresenter
    val rollingContent = chatFooterLayout.findViewById<RollingContentLayout>(R.id.rollingContent)
    rollingContent.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        onChatBoxClick(v)
      }
    })
  }

  // Restores the footer height and turns the arrow back while the dialog closes
  private fun expandChatBox(onExpanded: () -> Unit) {
    val params = chatFooterLayout.layoutParams
    // Animates the height from the chat dialog's height down to the fixed footer dimension.
    val animator = ValueAnimator.ofFloat(
        ChatDialog.getChatHeight(activity).toFloat(), activity.resources.getDimension(R.dimen.classroom_footer_height)
    )
    animator.interpolator = CubicBezierInterpolator(0.22f, 1.0f, 0.36f, 1.0f)
    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
      override fun onAnimationUpdate(animation: ValueAnimator) {
        params.height = (animation.animatedValue as Float).toInt()
        // Reassigning layoutParams on each frame makes the footer lay out again with the new
        // height.
        chatFooterLayout.layoutParams = params
      }
    })
    val ivChatBoxArrow = chatFooterLayout.findViewById<ImageView>(R.id.ivChatBoxArrow)
    val rotateAnim = ObjectAnimator.ofFloat(ivChatBoxArrow, "rotation", 180f, 0f)
    rotateAnim.interpolator = LinearInterpolator()

    val animatorSet = AnimatorSet()
    // Set on the AnimatorSet, so the height and the arrow rotation share 300 ms and finish
    // together.
    animatorSet.duration = 300L
    animatorSet.addListener(object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationStart(animation: Animator) {
        // Runs when the animation starts rather than when it ends, so the preview is visible while
        // the footer shrinks and onExpanded is not delayed by 300 ms.
        setContentVisible(true)
        onExpanded()
      }

    })
    animatorSet.play(animator).with(rotateAnim)
    animatorSet.start()
  }

  private fun setContentVisible(visible: Boolean) {
    val view = chatFooterLayout.findViewById<RollingContentLayout>(R.id.rollingContent)
    view.showElseHide(visible)
    val vChatBoxArrow = chatFooterLayout.findViewById<ImageView>(R.id.ivChatBoxArrow)
    vChatBoxArrow.showElseHide(visible)
  }

  private fun onChatBoxClick(v: View) {
    // The dialog's start margin comes from the chat background's on-screen x position. For
    // example, a background at x=120 gives marginStart 120.
    val coord = IntArray(2)
    val chatBg = chatFooterLayout.findViewById<View>(R.id.vChatBg)
    chatBg.getLocationOnScreen(coord)
    chatBox.anchorView = chatFooterLayout
    chatBox.marginStart = coord[0]
    chatBox.animateOpen()
    // Hides the preview and arrow while the dialog covers them; expandChatBox shows them again.
    setContentVisible(false)
    presenter.setMicEnabled(true)
  }

  override fun showChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>, needClear: Boolean, userId: String) {
    chatBox.addMessages(msgList, userId)
    val view = chatFooterLayout.findViewById<RollingContentLayout>(R.id.rollingContent)
    // The preview shows only the last message, so msgList must be non-empty.
    view.updateChatBox(chatMessage = msgList[msgList.size - 1])
  }

  override fun showSystemMessage(systemMessage: SystemMessageChatModel) {
    chatBox.addSystemMessage(systemMessage)
    val view = chatFooterLayout.findViewById<RollingContentLayout>(R.id.rollingContent)
    view.updateChatBox(systemMessage = systemMessage)
  }

  override fun scrollToBottom() {
    // Acts only while the dialog is showing: it clears the typed input and then asks the dialog to
    // close.
    if (chatBox.isShowing) {
      chatBox.clearInput()
      chatBox.requestClose(false)
    }
  }

  // Full chat dialog, anchored to the footer when opened
  private var chatBox: ChatDialog = ChatDialog.create(activity, object : ChatDialog.ChatDialogListener {
    override fun onNewMsgClicked() {
      presenter.enableRoomControls()
    }

    override fun onDismissRequested() {
      presenter.disableRoomControls()
    }

    override fun requestDismiss(requestClose: Boolean, onDismiss: () -> Unit) {
      // Only closing requests turn the mic off. In either case the footer expands again, and
      // onDismiss runs as that animation starts.
      if (requestClose) presenter.setMicEnabled(false)
      expandChatBox(onDismiss)
    }

  }, activity.autoDisposable, false, enableInput, showMsgTime)
}
