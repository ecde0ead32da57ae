/*
 * Holds a chat row's content TextView and fills it from a ChatModel's content. Subclasses can
 * override bind to show more, but each call is first offered to PatchProxy. If PatchProxy accepts
 * the call, it runs the replacement instead of the body.
 */
package com.ss.android.ex.classroom.chat

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.exo.kid.R

/**
 *
 * Simple RecyclerView ViewHolder for displaying chat messages.
 *
 */

open class ChatViewHolder<M : ChatModel>(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This is looked up once per holder and assigned to a non-null type, so construction throws if
     * the inflated layout has no R.id.tvContent.
     */
    val tvContent: TextView = view.findViewById(R.id.tvContent)

    open fun bind(model: M) {
        // When PatchProxy reports support through changeQuickRedirect, the call goes to
        // accessDispatch and the text is not set here.
        if (PatchProxy.isSupport(arrayOf<Any>(model), this, changeQuickRedirect, false, 20462, arrayOf<Class<*>>(ChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(model), this, changeQuickRedirect, false, 20462, arrayOf<Class<*>>(ChatModel::class.java), Void.TYPE)
        } else {
            tvContent.text = model.content
        }

    }
}
