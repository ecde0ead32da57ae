/*
 * Renders one chat row in the student view. Messages from others (LeftChatModel) show the sender
 * name, the text and a tappable translate icon, and the user's own messages show a leading icon
 * and a coloured name. Tapping the icon calls the listener, starts an EmojiTextAnimator on the row
 * and sends masked text to ClassroomChatManager.translate. The callback stores the unmasked result
 * on the model and rebinds only if the holder still shows that model. boundModel and
 * translateAnimator let bind stop an animation left over from a previous model when the holder is
 * recycled.
 */
package com.ss.android.ex.classroom.multi.chat.entity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.classroom.EmojiTextAnimator;
import com.ss.android.ex.classroom.chat.ClassroomChatManager;
import com.ss.android.ex.classroom.chat.model.ChatModel;
import com.ss.android.ex.classroom.chat.model.LeftChatModel;
import com.ss.android.ex.classroom.chat.model.RightChatModel;
import com.ss.android.ex.classroom.chat.widget.ListenerClickableSpan;
import com.ss.android.ex.classroom.ime.emoji.EmojiHelper;
import com.ss.android.ex.classroom.multi.chat.TranslateIconClickListener;
import com.ss.android.ex.ui.classroom.TextMasker;
import com.ss.android.exo.kid.R;

public class StudentMultiChatHolder extends BaseMultiChatHolder {
    private TextView tvContent;
    /**
     * Model most recently passed to bind. It is compared by identity to decide whether a
     * translation result still belongs to this row.
     */
    private ChatModel boundModel;
    /**
     * Animator of the latest translation started from this row. It is stopped when the row is
     * rebound to a different model.
     */
    private EmojiTextAnimator translateAnimator;

    public StudentMultiChatHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    @Override
    public void bind(ChatModel model, TranslateIconClickListener listener, ExAutoDisposable translateDisposable) {
        // A pending translation of the previous model must stop drawing into the reused row.
        if (translateAnimator != null && boundModel != model) {
            translateAnimator.stop();
        }
        boundModel = model;
        // Any model that is not a LeftChatModel is treated as the user's own message and cast to
        // RightChatModel.
        SpannableStringBuilder message = model instanceof LeftChatModel
                ? buildLeftMessage(model, listener, translateDisposable)
                : buildSelfMessage(model);
        tvContent.setText(message);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private SpannableStringBuilder buildSelfMessage(ChatModel model) {
        RightChatModel rightChatModel = (RightChatModel) model;
        // The first character is only a slot for the image span. Example: userName "Amy" gives "S
        // Amy：hi" and nameEndIndex 4, so the name colour covers 1..6 (" Amy：") and white covers
        // 6..8 ("hi").
        int nameEndIndex = 1 + rightChatModel.getUserInfo().userName.length();
        String content = "S " + rightChatModel.getUserInfo().userName + '\uFF1A' + rightChatModel.getContent() ;
        SpannableStringBuilder message = new SpannableStringBuilder(content);

        message.setSpan(new CenteredImageSpan(itemView.getContext(), R.drawable.icon_me_line,
                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_message_self_icon_width),
                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_teacher_icon_height)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(AppContext.getResources().getColor(R.color.colorClassroomChatSystemMsg)), 1,
                nameEndIndex + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(AppContext.getResources().getColor(R.color.classroom_draw_board_white)),
                nameEndIndex + 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return message;
    }

    private SpannableStringBuilder buildLeftMessage(ChatModel model, TranslateIconClickListener listener, ExAutoDisposable translateDisposable) {
        // Stays -1 unless a translation exists. In that case it marks the character that the slash
        // icon replaces.
        int translatedIconIndex = -1;
        LeftChatModel leftChatModel = (LeftChatModel) model;
        boolean isAllEmoji = EmojiHelper.isAllEmoji(leftChatModel.getContent());
        // With no leading icon slot, name length + 1 is the index just past the colon. For "Bo：hi"
        // that is 3, so the name colour covers "Bo：".
        int nameEndIndex = 1 + leftChatModel.getName().length();
        String content = leftChatModel.getName() + '\uFF1A' + leftChatModel.getContent();
        if (!isAllEmoji) {
            // These two characters are appended only when the text is not all emoji: a space and a
            // slot that the translate icon replaces.
            content += " E";
        }
        if(!TextUtils.isEmpty(leftChatModel.getTranslatedContent())) {
            String charSequence = " L " + leftChatModel.getTranslatedContent();
            // Once translated, the content is rebuilt without the trailing icon slot: the text,
            // then a space, the slash-icon slot and the translation. For "Bo：hi" (length 6) the
            // slot index is 7.
            translatedIconIndex = (leftChatModel.getName() + '\uFF1A' + leftChatModel.getContent()).length() + 1;
            content = leftChatModel.getName() + '\uFF1A' + leftChatModel.getContent() + charSequence;
        }
        SpannableStringBuilder message = new SpannableStringBuilder(content);

        message.setSpan(new ForegroundColorSpan(AppContext.getResources().getColor(R.color.colorClassroomChatSystemMsg)), 0,
                nameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message.setSpan(new ForegroundColorSpan(AppContext.getResources().getColor(R.color.classroom_draw_board_white)),
                nameEndIndex, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (!TextUtils.isEmpty(leftChatModel.getTranslatedContent())) {
            if (translatedIconIndex > 0) {
                message.setSpan(new CenteredImageSpan(itemView.getContext(), R.drawable.btn_translate_slash,
                                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_message_slash_icon_width),
                                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_trans_icon_height)),
                        translatedIconIndex, translatedIconIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // An all-emoji message without a translation gets neither a translate icon nor a click
            // target.
            if (isAllEmoji) {
                return message;
            }
            // Example: "Bo：hi E" has length 7, so the icon covers 6..7 and the click span covers
            // 5..7, which is the space plus the icon.
            message.setSpan(new CenteredImageSpan(itemView.getContext(), R.drawable.btn_translate,
                            AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_trans_icon_height),
                            AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_trans_icon_height)),
                    content.length() - 1, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            String finalContent = content;
            // The lambda captures this message so the animator works on the same spannable that
            // tvContent displays.
            message.setSpan(new ListenerClickableSpan(() -> startTranslation(finalContent, message, listener, leftChatModel, model, translateDisposable)),
                    content.length() - 2, message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return message;
    }

    private void startTranslation(String content, SpannableStringBuilder message,
                                  TranslateIconClickListener listener, LeftChatModel leftChatModel,
                                  ChatModel model, ExAutoDisposable translateDisposable) {
        // 开始translation
        EmojiTextAnimator animator = new EmojiTextAnimator(tvContent.getContext(), content, tvContent, message);

        // The listener is notified before the animator starts and before the request is sent.
        listener.onTranslateIconClick(leftChatModel);
        animator.start();
        translateAnimator = animator;
        // The content is masked with the message id before it is sent and unmasked in
        // finishTranslation. The request is tied to translateDisposable.
        ClassroomChatManager.Companion.translate(TextMasker.INSTANCE.mask(leftChatModel.getMsgId(), leftChatModel.getContent()),
                translated -> finishTranslation(leftChatModel, model, listener, translateDisposable, animator, translated), translateDisposable);
    }

    private void finishTranslation(LeftChatModel leftChatModel, ChatModel model, TranslateIconClickListener listener,
                                   ExAutoDisposable translateDisposable, EmojiTextAnimator animator, String translated) {
        leftChatModel.setTranslatedContent(TextMasker.INSTANCE.unmask(leftChatModel.getMsgId(), translated));
        // The translation is kept on the model, so a later bind of a recycled row still shows it.
        // An immediate rebind happens only when this holder still shows the same model.
        if (boundModel == model) {
            bind(model, listener, translateDisposable);
        }
        // Stopped after the rebind, because bind leaves the animator running when the model is
        // unchanged.
        animator.stop();
    }

}
