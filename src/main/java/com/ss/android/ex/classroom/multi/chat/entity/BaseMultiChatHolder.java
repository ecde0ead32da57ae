/*
 * Declares the common row holder that the multi-user classroom chat list binds each ChatModel
 * through. Each subclass fills its own views from the model, the translate-icon listener and the
 * disposable that scopes translation requests.
 */
package com.ss.android.ex.classroom.multi.chat.entity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.classroom.chat.model.ChatModel;
import com.ss.android.ex.classroom.multi.chat.TranslateIconClickListener;

public abstract class BaseMultiChatHolder extends RecyclerView.ViewHolder {

    public BaseMultiChatHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ChatModel model, TranslateIconClickListener listener, ExAutoDisposable translateDisposable);
}
