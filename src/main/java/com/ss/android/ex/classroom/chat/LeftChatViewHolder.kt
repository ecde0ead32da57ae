/*
 * Binds an incoming chat message to a reused row, showing the avatar, the sender name and, when
 * enabled, the relative time. The content shows in one of three ways: with a stored translation
 * below a divider, with a tappable translate icon appended, or as plain text. Tapping the icon
 * asks the dialog listener to dismiss, starts an emoji text animation in the content view and
 * requests a translation from ClassroomChatManager. The result is stored on the model and, if the
 * row still shows that model, written into the translation view and revealed by a fade-and-slide
 * bubble animation. boundModel and translateAnimator let a recycled row drop work meant for an
 * earlier message.
 */
package com.ss.android.ex.classroom.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.EmojiTextAnimator
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.LeftChatModel
import com.ss.android.ex.classroom.chat.widget.ListenerClickableSpan
import com.ss.android.ex.classroom.util.ClassroomAnimationHelper
import com.ss.android.ex.classroom.util.RelativeTimeFormatter
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.classroom.TextMasker
import com.ss.android.ex.ui.emoji.CenteredImageSpan
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R

class LeftChatViewHolder(
        view: View,
        val context: Context,
        val hideTranslate: Boolean,
        val chatDialogListener: ChatDialog.ChatDialogListener,
        var autoDisposable: ExAutoDisposable,
        val showMsgTime: Boolean
) : ChatViewHolder<ChatModel>(view) {
    private val avatarView: ImageView = view.findViewById(R.id.ivAvatar)
    private val nameView: TextView = view.findViewById(R.id.tvName)
    val translatedContentView: TextView = view.findViewById(R.id.tvContentTrans)
    val divider: View = view.findViewById(R.id.vDivider)
    private val bubbleView: View = view.findViewById(R.id.msgBubble)
    private val timeView: TextView = view.findViewById(R.id.tvTime)
    /**
     * Model most recently bound to this row, compared by identity in the translation callback so a
     * recycled row ignores results for other messages.
     */
    private var boundModel: LeftChatModel? = null
    /**
     * Animator started by the latest translate tap, stopped when the row is rebound to a different
     * model.
     */
    private var translateAnimator: EmojiTextAnimator? = null

    override fun bind(model: ChatModel) {
        // The cast throws ClassCastException if this holder is given any model other than a
        // LeftChatModel.
        bindLeftModel(model as LeftChatModel)
    }

    fun bindLeftModel(model: LeftChatModel) {
        super.bind(model)
        // A pending translation of the previous model must stop drawing into the reused row.
        if (boundModel !== model) translateAnimator?.stop()
        boundModel = model
        // A userRole of 1 gets the teacher placeholder; every other role gets the other
        // placeholder.
        loadNetImageWithPlaceholder(avatarView, model.avatar,
                if (model.userInfo.userRole == 1)
                    R.drawable.avatar_icon_teacher
                else
                    R.drawable.avatar_icon_it)
        nameView.text = model.name
        if (showMsgTime) {
            // model.time is scaled by 1000, so a value of 90 becomes 90000 milliseconds before
            // formatting; when showMsgTime is false, timeView is not touched here.
            timeView.text = RelativeTimeFormatter.getRelativeTimeSpanString(context, model.time * 1000)
        }

        // Reset before choosing a branch so a recycled row does not show an earlier translation;
        // only the first branch below or the bubble animation makes them visible again.
        translatedContentView.visibility = View.GONE
        divider.visibility = View.GONE

        // The three trailing spaces separate the text from the icon; the emoji animator is given
        // this same padded string, so its text lines up with what was displayed.
        val replaceContent = model.content + "   "

        // Built on every bind but attached only in the translate-icon branch.
        val l = ListenerClickableSpan(
        object : ListenerClickableSpan.SpanClickListener {
            override fun onSpanClick() {
                chatDialogListener.onDismissRequested()
                val emojiTextAnimator = EmojiTextAnimator(context, replaceContent, tvContent, null)
                emojiTextAnimator.start()
                translateAnimator = emojiTextAnimator
                // Removing the movement method stops the icon span from receiving further taps
                // while this translation is pending.
                tvContent.movementMethod = null
                // Content is masked with msgId before it is sent and unmasked on return, so the
                // stored translation is in unmasked form.
                ClassroomChatManager.translate(TextMasker.mask(model.msgId, model.content), object : ClassroomChatManager.TranslateListener {
                            override fun translated(resultText: String) {
                                // Stored even if the row has moved on, so a later bind of this
                                // model takes the stored-translation branch.
                                model.translatedContent = TextMasker.unmask(model.msgId, resultText)
                                if (boundModel !== model) {
                                    emojiTextAnimator.stop()
                                    return
                                }
                                translatedContentView.text = model.translatedContent
                                tvContent.text = model.content
                                emojiTextAnimator.stop()
                                // The slide distance is the translated text height plus 21dp, so
                                // the bubble starts that far above its resting place.
                                animateBubbleIn(measureTranslatedHeight(model.translatedContent ?: ""))
                            }
                        }, autoDisposable)
            }
        })
        // Order of checks: a stored translation wins; then the icon is shown if the content is not
        // empty ignoring brackets and translation is not hidden; otherwise plain text.
        if (!TextUtils.isEmpty(model.translatedContent)) {
            tvContent.text = model.content
            translatedContentView.text = model.translatedContent
            translatedContentView.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        } else if (!TextMasker.isEmptyIgnoringBrackets(model.content) && !hideTranslate) {
            val imageSpan = CenteredImageSpan(context, R.drawable.btn_translate)
            tvContent.text = buildContentSpan(replaceContent, imageSpan,  l)
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvContent.text = model.content
            tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    // Appends a placeholder text that the icon and click spans cover
    private fun buildContentSpan(
        content: String, imageSpan: ImageSpan,
        l: ClickableSpan
    ): SpannableStringBuilder {

        // For content "Hi   " (length 5), "icon" occupies 5 to 9, so the image is drawn in place
        // of those four characters and the click span covers the same range.
        val ssb = SpannableStringBuilder(content)
        ssb.append("icon")
        ssb.setSpan(imageSpan, content.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(l, content.length, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * Runs the fade from 0 to 1 and the slide from -translatedHeight to 0 together over 300ms; the
     * translation view and divider become visible only when the set starts.
     */
    fun animateBubbleIn(translatedHeight: Int) {
        val alphaAnimator = ObjectAnimator.ofFloat(bubbleView, "alpha", 0.0f, 1.0f)
        alphaAnimator.interpolator = LinearInterpolator()
        val translationAnimator = ObjectAnimator.ofFloat(bubbleView, "translationY", -translatedHeight.toFloat(), 0f)
        translationAnimator.interpolator = ClassroomAnimationHelper.bezierInterpolator
        val animatorSet = AnimatorSet()
        animatorSet.play(alphaAnimator).with(translationAnimator)
        animatorSet.duration = 300L
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {}

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {
                translatedContentView.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }

    fun measureTranslatedHeight(content: String): Int {
        // Height of the text laid out as translatedContentView would lay it out, plus a fixed
        // 21dp, in pixels.
        return DisplayUtils.getTextHeight(translatedContentView, content) + DisplayUtils.dpToPxDeprecated(context, 21f)
    }
}
