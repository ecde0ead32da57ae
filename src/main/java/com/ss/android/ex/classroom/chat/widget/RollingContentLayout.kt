/*
 * Shows one chat or system message at a time in a box with two rows, and rolls each new message in
 * with an animation. Both rows and their avatar and text views are looked up once in init, and
 * every list is indexed by the same 0 or 1. updateChatBox fills the hidden row through
 * setNewMessage. playRollingAnimation then fades and slides the visible row out while the hidden
 * row slides in. When that ends, playBackAnimation runs a short slide on the row that left and
 * swaps working and newWorking, so the roles of the two rows alternate on each roll.
 */
package com.ss.android.ex.classroom.chat.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon.ChatMessage
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.util.RelativeTimeFormatter
import com.ss.android.ex.ui.animation.AnimatorBuilder
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R
import java.util.concurrent.TimeUnit

class RollingContentLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Index of the row now on screen; newWorking is always the other one, and a finished roll
     * swaps them, for example 0 and 1 become 1 and 0.
     */
    var working = 0
    var newWorking = 1
    /**
     * True from the start of a roll until its back animation has swapped the indices.
     */
    private var rolling = false

    // 消息布局
    var rollingViews: List<ConstraintLayout>
    var ivAvatars: List<ImageView>
    var tvContents: List<TextView>
    // 系统消息
    var tvSystemContents: List<TextView>
    /**
     * Constraint sets cloned from the two message item layouts; setNewMessage applies one of them
     * to a row according to the sender's role.
     */
    private val leftStyle: ConstraintSet
    private val rightStyle: ConstraintSet

    init {
        leftStyle = ConstraintSet().apply {
            clone(context, R.layout.item_classroom_chat_simple_message)
            constrainMaxWidth(R.id.tvContent, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        rightStyle = ConstraintSet().apply {
            clone(context, R.layout.item_classroom_chat_simple_message_stu)
            constrainMaxWidth(R.id.tvContent, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The layout must be inflated into this view before the lookups below; the casts fail if
        // either row id is missing or is not a ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_classroom_rolling, this)
        rollingViews = arrayOf(
                findViewById<View>(R.id.rollingMessageLayout1) as ConstraintLayout,
                findViewById<View>(R.id.rollingMessageLayout2) as ConstraintLayout
        ).asList()
        ivAvatars = listOf(
                rollingViews[0].findViewById(R.id.ivAvatar),
                rollingViews[1].findViewById(R.id.ivAvatar)
        )
        tvContents = listOf(
                rollingViews[0].findViewById(R.id.tvContent),
                rollingViews[1].findViewById(R.id.tvContent)
        )
        tvSystemContents = listOf(
                rollingViews[0].findViewById(R.id.tvSystemContent),
                rollingViews[1].findViewById(R.id.tvSystemContent)
        )
    }

    /**
     * 更新聊天消息盒子内容
     */
    fun updateChatBox(
            chatMessage: ChatMessage? = null,
            systemMessage: SystemMessageChatModel? = null
    ) {
        // The hidden row is filled before it slides in, so the old row stays on screen until the
        // animation replaces it. While a roll is still running, the row it brings in just takes the
        // newer message, so a second roll does not swap the indices again.
        setNewMessage(newWorking, chatMessage, systemMessage)
        // The message has already been written into the incoming row, so returning here only skips
        // starting a second animation.
        if (rolling) return
        rolling = true
        // The index swap happens only at the end of playBackAnimation, which runs after the roll
        // has finished.
        playRollingAnimation {
            playBackAnimation()
        }
    }

    /**
     * 根据消息设置新消息
     */
    private fun setNewMessage(
            newWorking: Int,
            chatMessage: ChatMessage? = null,
            systemMessage: SystemMessageChatModel? = null
    ) {
        // All three views start out GONE so that nothing from the message this row showed before
        // is carried over.
        tvSystemContents[newWorking].visibility = View.GONE
        ivAvatars[newWorking].visibility = View.GONE
        tvContents[newWorking].visibility = View.GONE

        if (chatMessage != null) {
            // A msgType of 2 is shown as plain text in the system view, with no avatar or chat
            // bubble.
            if (chatMessage.msgType != 2) {
                // This drawable is the placeholder passed to loadNetImageWithPlaceholder; role 2
                // also picks rightStyle, and every other role picks leftStyle.
                val defAvatar = when (chatMessage.user.userRole) {
                    1 -> R.drawable.avatar_icon_teacher
                    2 -> R.drawable.avatar_icon_student
                    else -> R.drawable.avatar_icon_it
                }
                val constraintSet = when (chatMessage.user.userRole) {
                    2 -> rightStyle
                    else -> leftStyle
                }
                // ConstraintSet.applyTo also applies the visibilities stored in the cloned layout,
                // so the visibilities are set after it to take effect.
                constraintSet.applyTo(rollingViews[newWorking])
                // INVISIBLE, unlike GONE, keeps the system text view in the layout pass while it
                // is hidden.
                tvSystemContents[newWorking].visibility = View.INVISIBLE
                ivAvatars[newWorking].visibility = View.VISIBLE
                tvContents[newWorking].visibility = View.VISIBLE
                tvContents[newWorking].text = chatMessage.content
                ivAvatars[newWorking].loadNetImageWithPlaceholder(chatMessage.user.userAvatar, defAvatar)
            } else {
                tvSystemContents[newWorking].visibility = View.VISIBLE
                tvSystemContents[newWorking].text = chatMessage.content
            }
        } else {
            tvSystemContents[newWorking].visibility = View.VISIBLE
            // A null model or null content gives the welcome string. A positive time is read as
            // seconds and turned into milliseconds, for example 60 becomes 60000, then added as
            // relative text after a space. Otherwise the content is shown alone.
            tvSystemContents[newWorking].text = when {
                systemMessage?.content == null -> AppContext.getString(R.string
                        .classroom_notice_welcom)
                systemMessage.time > 0 -> {
                    systemMessage.content + " " +
                            RelativeTimeFormatter.getRelativeTimeSpanString(context,
                                    TimeUnit.SECONDS.toMillis(systemMessage.time))
                }
                else -> systemMessage.content
            }
        }
    }

    /**
     * 播放消息盒子转动的动画:
     * 旧的消息淡出并向上滚动消失
     * 新的消息淡入并滚动出现
     * @param then 动画执行结束后的回调
     */
    private fun playRollingAnimation(then: () -> Unit) {
        // The outgoing row fades from fully opaque to clear while it slides up by its own height;
        // if the row has not been measured yet, its height is 0 and the slide distance is 0.
        val animator = ObjectAnimator.ofFloat(rollingViews[working], "alpha", 1.0f, 0.0f)
        animator.interpolator = LinearInterpolator()
        val rollingOutBuilder = AnimatorBuilder()
                .target(rollingViews[working])
                .interpolator(ClassroomAnimationHelper.bezierInterpolator)
                .slideOut(0, (-rollingViews[working].height).toFloat())
        // The incoming row fades in while it slides in from one row height below.
        val fadeInAnimator = ObjectAnimator.ofFloat(rollingViews[newWorking], "alpha", 0f, 1f)
        fadeInAnimator.interpolator = LinearInterpolator()
        val rollingInBuilder = AnimatorBuilder()
                .target(rollingViews[newWorking])
                .interpolator(ClassroomAnimationHelper.bezierInterpolator)
                .slideIn(0, rollingViews[newWorking].height.toFloat())
        val animatorSet = AnimatorSet()
        // The duration set on an AnimatorSet overrides the durations of its children, so all four
        // animations run for 300 ms.
        animatorSet.duration = 300
        // with() makes all four animations start together.
        animatorSet.play(animator).with(rollingOutBuilder.animator)
                .with(fadeInAnimator)
                .with(rollingInBuilder.animator)
        // An Android Animator also reports end after a cancel, so the callback, and with it the
        // index swap, still runs if the set is cancelled.
        animatorSet.addListener(RollingAnimationEndListener(animator, rollingOutBuilder, fadeInAnimator, rollingInBuilder, then))
        animatorSet.start()
    }

    /**
     * The 10 ms slide acts on the row that has just rolled out, which becomes the hidden row for
     * the next message.
     */
    fun playBackAnimation() {
        AnimatorBuilder()
                .target(rollingViews[working])
                .duration(10)
                .interpolator(ClassroomAnimationHelper.bezierInterpolator)
                .slideIn(0, rollingViews[working].height.toFloat())
                .addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // Example: with working 0 and newWorking 1, newWorking becomes 0 and
                        // working becomes 1. Clearing rolling lets the next updateChatBox start a
                        // roll.
                        newWorking = working
                        working = 1 - working
                        rolling = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                }).start()
    }

    /**
     * Keeps the four animations of one roll together with the callback, and runs the callback when
     * the set reaches its end.
     */
    class RollingAnimationEndListener(
            private val animator: ObjectAnimator,
            private val rollingOutBuilder: AnimatorBuilder,
            private val fadeInAnimator: ObjectAnimator,
            private val rollingInBuilder: AnimatorBuilder,
            private val onEnd: () -> Unit
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            onEnd.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    companion object
}
