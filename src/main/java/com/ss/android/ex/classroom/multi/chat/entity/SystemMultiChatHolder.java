/*
 * Renders a system notice row. The content is prefixed with a one-character slot that a notice
 * icon replaces; the icon is square, with the system icon height dimension used for both width and
 * height.
 */
package com.ss.android.ex.classroom.multi.chat.entity;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.ss.android.ex.apputil.AppContext;
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.classroom.chat.model.ChatModel;
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel;
import com.ss.android.ex.classroom.multi.chat.TranslateIconClickListener;
import com.ss.android.exo.kid.R;

public class SystemMultiChatHolder extends BaseMultiChatHolder {
    private TextView tvContent;

    public SystemMultiChatHolder(View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tvContent);
    }

    @Override
    public void bind(ChatModel model, TranslateIconClickListener listener, ExAutoDisposable translateDisposable) {
        // The cast means this holder accepts only SystemMessageChatModel instances.
        String content = "D " + ((SystemMessageChatModel) model).getContent();
        SpannableString message = new SpannableString(content);
        // No movement method is set here, since this row carries no clickable span.
        message.setSpan(new CenteredImageSpan(tvContent.getContext(), R.drawable.icon_notice,
                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_system_icon_height),
                AppContext.getDimensionPixelSize(R.dimen.multiclassroom_chat_msg_system_icon_height)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(message);
    }
}
