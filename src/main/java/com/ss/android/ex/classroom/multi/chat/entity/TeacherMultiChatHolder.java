/*
 * Renders a teacher's chat row: a role-dependent icon, the name and text in the teacher colour,
 * and either a tappable translate icon or, once translated, a slash icon followed by the
 * translation. A tap notifies the listener, animates the row with EmojiTextAnimator and sends the
 * masked text to ClassroomChatManager.translate. The callback stops the animator, stores the
 * unmasked result on the model and rebinds only if this holder still shows that model. boundModel
 * and translateAnimator carry state across binds of a recycled holder.
 */
package com.ss.android.ex.classroom.multi.chat.entity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.classroom.EmojiTextAnimator;
import com.ss.android.ex.classroom.chat.ClassroomChatManager;
import com.ss.android.ex.classroom.chat.model.ChatModel;
import com.ss.android.ex.classroom.chat.model.LeftChatModel;
import com.ss.android.ex.classroom.chat.widget.ListenerClickableSpan;
import com.ss.android.ex.classroom.ime.emoji.EmojiHelper;
import com.ss.android.ex.classroom.multi.chat.TranslateIconClickListener;
import com.ss.android.ex.ui.classroom.TextMasker;
import com.ss.android.exo.kid.R;

public class TeacherMultiChatHolder extends BaseMultiChatHolder {
    private TextView tvContent;
    private ChatModel boundModel;
    private EmojiTextAnimator translateAnimator;

    public TeacherMultiChatHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
        // The colour is set once per holder, and bind adds no colour spans, so the whole text uses
        // it.
        tvContent.setTextColor(AppContext.getColor(R.color.colorClassroomChatTeacherMsg));
    }

    @Override
    public void bind(ChatModel model, TranslateIconClickListener listener, ExAutoDisposable translateDisposable) {
        // The cast means every model bound to this holder must be a LeftChatModel.
        LeftChatModel leftChatModel = (LeftChatModel) model;
        // A pending translation of the previous model must stop drawing into the reused row.
        if (translateAnimator != null && boundModel != model) {
            translateAnimator.stop();
        }
        boundModel = model;
        // Role 1 picks icon_tch; any other value picks icon_vice_tch.
        int role = leftChatModel.getUserInfo().userRole;
        boolean isAllEmoji = EmojiHelper.isAllEmoji(leftChatModel.getContent());
        int translatedIconIndex = -1;
        // Index 0 is the slot for the role icon. Example: name "Li" and content "ok" give "S
        // Li：ok", which becomes "S Li：ok E" when the text is not all emoji.
        String content = "S " + leftChatModel.getName() + '\uFF1A' + leftChatModel.getContent();
        if (!isAllEmoji) {
            content += " E";
        }
        if(!TextUtils.isEmpty(leftChatModel.getTranslatedContent())) {
            String charSequence = " L " + leftChatModel.getTranslatedContent();
            // With a translation, the trailing slot is dropped. For "S Li：ok" (length 7) the slash
            // icon goes at index 8, after the space.
            translatedIconIndex = ("S " + leftChatModel.getName() + '\uFF1A' + leftChatModel.getContent()).length() + 1;
            content = "S " + leftChatModel.getName() + '\uFF1A' + leftChatModel.getContent() + charSequence ;
        }

        SpannableStringBuilder message = new SpannableStringBuilder(content);
        message.setSpan(new CenteredImageSpan(tvContent.getContext(), role == 1 ? R.drawable.icon_tch : R.drawable.icon_vice_tch,
                        AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_teacher_icon_width),
                        AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_teacher_icon_height)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(leftChatModel.getTranslatedContent())) {
            if (translatedIconIndex > 0) {
                message.setSpan(new CenteredImageSpan(tvContent.getContext(), R.drawable.btn_translate_slash,
                                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_message_slash_icon_width),
                                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_trans_icon_height)),
                        translatedIconIndex, translatedIconIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            // All-emoji text without a translation gets neither an icon nor a click target.
            // Example: "S Li：ok E" (length 9) puts the icon on 8..9 and the click span on 7..9.
            if(!isAllEmoji) {
                message.setSpan(new CenteredImageSpan(tvContent.getContext(), R.drawable.btn_translate,
                                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_trans_icon_height),
                                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_trans_icon_height)), content.length() - 1,
                        content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                String finalContent = content;
                // The click span reuses this spannable so the animator draws into what tvContent
                // currently shows.
                message.setSpan(new ListenerClickableSpan(() -> startTranslation(listener, leftChatModel, finalContent, message, translateDisposable)),
                        content.length() - 2, message.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        tvContent.setText(message);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void startTranslation(TranslateIconClickListener listener, LeftChatModel leftChatModel,
                                  String content, SpannableStringBuilder message, ExAutoDisposable translateDisposable) {

        listener.onTranslateIconClick(leftChatModel);
        // 开始translation
        EmojiTextAnimator animator = new EmojiTextAnimator(tvContent.getContext(), content, tvContent, message);
        animator.start();
        translateAnimator = animator;

        ClassroomChatManager.Companion.translate(TextMasker.INSTANCE.mask(leftChatModel.getMsgId(), leftChatModel.getContent()),
                contents -> finishTranslation(animator, leftChatModel, listener, translateDisposable, contents), translateDisposable);
    }

    private void finishTranslation(EmojiTextAnimator animator, LeftChatModel leftChatModel,
                                   TranslateIconClickListener listener, ExAutoDisposable translateDisposable, String contents) {
        // The animator stops before the model check, so it ends even if the row now shows another
        // message.
        animator.stop();
        leftChatModel.setTranslatedContent(TextMasker.INSTANCE.unmask(leftChatModel.getMsgId(), contents));
        // Identity check: a recycled holder showing another model keeps its content, but the
        // translation is still saved on the model for its next bind.
        if (boundModel != leftChatModel) {
            return;
        }
        bind(leftChatModel, listener, translateDisposable);
    }
}
