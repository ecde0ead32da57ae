/*
 * Supplies the rows of a classroom chat list from one mutable message list that starts with a
 * system message and only grows. addModel and addModels append and refresh every row.
 * getItemViewType maps each message's class to a number from 0 to 3, buildViewHolder inflates the
 * matching holder and layout, and bindViewHolder casts both back to hand the model to that
 * holder's bindMessage. Each method first asks PatchProxy whether changeQuickRedirect takes the
 * call; if so, it returns the dispatched result and skips its own body. The type numbers in
 * getItemViewType and buildViewHolder must stay in step.
 */
package com.ss.android.ex.tkclassroom.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.ItemChatModel
import com.ss.android.ex.tkclassroom.chat.model.TkLeftChatModel
import com.ss.android.ex.tkclassroom.chat.model.TkRightChatModel
import com.ss.android.ex.tkclassroom.chat.model.SystemChatModel
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

/**
 * isLittleArea picks the compact layouts for left, right and system rows, while the type 1 row
 * uses the same layout either way.
 */
class TkChatAdapter(private val isLittleArea: Boolean) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * List order is display order, so index 0 is the welcome message. Nothing here removes
     * entries, and getItemCount and every position lookup read from this list.
     */
    private val list: MutableList<ChatMessage>

    init {
        // The chat always starts with the system welcome message.
        list = mutableListOf(SystemChatModel(noTimeContent))
    }

    fun addModel(model: ChatMessage) {
        // When PatchProxy reports that changeQuickRedirect covers this method under id 33592, the
        // call is dispatched there and the append below never runs.
        if (PatchProxy.isSupport(arrayOf<Any>(model), this, changeQuickRedirect, false, 33592, arrayOf<Class<*>>(ChatMessage::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(model), this, changeQuickRedirect, false, 33592, arrayOf<Class<*>>(ChatMessage::class.java), Void.TYPE)
            return
        }
        list.add(model)
        // Refreshes all rows rather than just the new one, so with 5 messages already shown,
        // adding a sixth rebinds every visible row.
        notifyDataSetChanged()
    }

    fun addModels(modelList: List<ChatMessage>) {
        if (PatchProxy.isSupport(arrayOf<Any>(modelList), this, changeQuickRedirect, false, 33593, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(modelList), this, changeQuickRedirect, false, 33593, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        // Appends in modelList's own order; an empty list adds nothing but still triggers the full
        // refresh below.
        list.addAll(modelList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(group: ViewGroup,
                                    viewType: Int): ViewHolder {
        // Builds the holder through buildViewHolder unless the call is dispatched, so holder
        // creation lives in one place.
        return if (PatchProxy.isSupport(arrayOf<Any>(group, viewType), this, TkChatAdapter.changeQuickRedirect, false, 33595, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), ViewHolder::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(group, viewType), this, TkChatAdapter.changeQuickRedirect, false, 33595, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), ViewHolder::class.java) as ViewHolder
        } else buildViewHolder(group, viewType)
    }

    fun buildViewHolder(parent: ViewGroup, viewType: Int): TkChatViewHolder<*> {
        if (PatchProxy.isSupport(arrayOf<Any>(parent, viewType), this, TkChatAdapter.changeQuickRedirect, false, 33594, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), TkChatViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(parent, viewType), this, TkChatAdapter.changeQuickRedirect, false, 33594, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), TkChatViewHolder::class.java) as TkChatViewHolder<*>
        }
        val holder: TkChatViewHolder<*>
        // The numbers match getItemViewType. The else branch takes 3 and any other value, so an
        // unknown type becomes a system row.
        when (viewType) {
            0 -> {
                val layoutId = if (isLittleArea)
                    R.layout.item_tkclassroom_chat_left_little
                else
                    R.layout.item_tkclassroom_chat_left

                holder = TkLeftChatViewHolder(DisplayUtils.inflateView(parent, layoutId))
            }
            // The type 1 row has a single layout and ignores isLittleArea.
            1 -> holder = TkItChatViewHolder(DisplayUtils.inflateView(parent, R.layout.item_tkclassroom_chat_it))
            2 -> {
                val layoutId = if (isLittleArea)
                    R.layout.item_tkclassroom_chat_right_little
                else
                    R.layout.item_tkclassroom_chat_right
                holder = TkRightChatViewHolder(DisplayUtils.inflateView(parent, layoutId))
            }
            else -> holder = TkSystemChatViewHolder(DisplayUtils.inflateView(parent, if (isLittleArea)
                R.layout.item_tkclassroom_chat_center_little
            else
                R.layout.item_tkclassroom_chat_center))
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 33596, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 33596, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType) as Int
        }
        // RecyclerView passes positions below getItemCount, and list[position] throws for anything
        // outside that range.
        val model = list[position]
        // The first matching check wins. For example, a TkRightChatModel gets 2, which
        // buildViewHolder turns into a TkRightChatViewHolder with the right-side layout.
        return if (model is TkLeftChatModel) {
            0
        } else if (model is ItemChatModel) {
            1
        } else if (model is TkRightChatModel) {
            2
        } else {
            3
        }
    }

    override fun getItemCount(): Int {
        // The body's count includes the welcome message added in init, so it is at least 1.
        return if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 33597, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 33597, arrayOf<Class<*>>(), Int::class.javaPrimitiveType) as Int
        } else list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 33599, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 33599, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The cast holds because buildViewHolder only ever returns TkChatViewHolder subclasses.
        bindViewHolder(holder as TkChatViewHolder<*>, position)
    }

    fun bindViewHolder(holder: TkChatViewHolder<*>, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 33598, arrayOf(TkChatViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 33598, arrayOf(TkChatViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The model is cast to the class that matches the holder's type, so any ChatMessage that
        // is not TkLeftChatModel, ItemChatModel or TkRightChatModel must be a SystemChatModel. Any
        // other subtype gets view type 3 and then fails the cast.
        val model = list[position]
        // Dispatch goes by the holder's class, which buildViewHolder chose from the model's view
        // type, so holder and model classes pair up as long as the two mappings agree.
        if (holder is TkLeftChatViewHolder) {
            bindLeftModel(holder, model as TkLeftChatModel)
        } else if (holder is TkItChatViewHolder) {
            bindItModel(holder, model as ItemChatModel)
        } else if (holder is TkRightChatViewHolder) {
            bindRightModel(holder, model as TkRightChatModel)
        } else {
            bindSystemModel(holder as TkSystemChatViewHolder, model as SystemChatModel)
        }
    }

    private fun bindLeftModel(holder: TkLeftChatViewHolder, model: TkLeftChatModel) {
        if (PatchProxy.isSupport(arrayOf(holder, model), this, changeQuickRedirect, false, 33600, arrayOf(TkLeftChatViewHolder::class.java, TkLeftChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, model), this, changeQuickRedirect, false, 33600, arrayOf(TkLeftChatViewHolder::class.java, TkLeftChatModel::class.java), Void.TYPE)
            return
        }
        // Each bind method only forwards to the holder's typed bindMessage, and each holder and
        // model pair has its own redirect id (33600 to 33603).
        holder.bindMessage(model)
    }

    private fun bindItModel(holder: TkItChatViewHolder, model: ItemChatModel) {
        if (PatchProxy.isSupport(arrayOf(holder, model), this, changeQuickRedirect, false, 33601, arrayOf(TkItChatViewHolder::class.java, ItemChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, model), this, changeQuickRedirect, false, 33601, arrayOf(TkItChatViewHolder::class.java, ItemChatModel::class.java), Void.TYPE)
            return
        }
        holder.bindMessage(model)
    }

    private fun bindRightModel(holder: TkRightChatViewHolder, model: TkRightChatModel) {
        if (PatchProxy.isSupport(arrayOf(holder, model), this, changeQuickRedirect, false, 33602, arrayOf(TkRightChatViewHolder::class.java, TkRightChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, model), this, changeQuickRedirect, false, 33602, arrayOf(TkRightChatViewHolder::class.java, TkRightChatModel::class.java), Void.TYPE)
            return
        }
        holder.bindMessage(model)
    }

    private fun bindSystemModel(holder: TkSystemChatViewHolder, model: SystemChatModel) {
        if (PatchProxy.isSupport(arrayOf(holder, model), this, changeQuickRedirect, false, 33603, arrayOf(TkSystemChatViewHolder::class.java, SystemChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, model), this, changeQuickRedirect, false, 33603, arrayOf(TkSystemChatViewHolder::class.java, SystemChatModel::class.java), Void.TYPE)
            return
        }
        holder.bindMessage(model)
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * The welcome text is resolved once, when the companion is first initialised, from
         * AppContext's resources. Later adapters reuse that same string, even if the resources
         * would now give a different one.
         */
        val noTimeContent = AppContext.getResources().getString(R.string.classroom_notice_welcom)
    }
}
