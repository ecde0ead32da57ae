/*
 * Keeps an in-memory list of ChatModel rows and shows them in a RecyclerView. getItemViewType
 * turns each model's class into a code, and createChatViewHolder turns that code into the matching
 * holder. onBindViewHolder goes through bindItem, which picks a bind method by holder class and
 * casts the model to match. The list only grows through addMessages or empties through
 * clearMessages, and each of these notifies the adapter itself. Every method first offers its call
 * to PatchProxy through changeQuickRedirect.
 */
package com.ss.android.ex.classroom.chat

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.LeftChatModel
import com.ss.android.ex.classroom.chat.model.RightChatModel
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.exo.kid.R

/**
 * Chat list with three row kinds: left, right and system. allowLeftActions hides the translate
 * icon on left rows; showSystemMessages drives showMsgTime on left and system rows.
 */
class ClassRoomChatAdapter(
        val context: Context,
        var autoDisposable: ExAutoDisposable,
        val allowLeftActions: Boolean,
        val chatDialogListener: ChatDialog.ChatDialogListener,
        val showSystemMessages: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is one patch hook shared by all adapter instances. PatchProxy.isSupport consults it
     * before each method body below runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Rows are kept in display order, and RecyclerView positions index straight into this list. It
     * must change only together with a notify call, as clearMessages and addMessages do, or
     * positions drift from what is on screen.
     */
    private val list: MutableList<ChatModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 20468, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 20468, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else {
            // Holder creation is kept in the open createChatViewHolder so the code-to-holder
            // mapping lives in one place.
            return createChatViewHolder(parent, viewType)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 20472, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 20472, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Integer.TYPE), Void.TYPE)
        } else {
            // The cast holds because createChatViewHolder only returns ChatViewHolder subclasses;
            // bindItem then narrows further.
            bindItem(holder as ChatViewHolder<*>, position)
        }

    }

    fun clearMessages() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 20465, arrayOfNulls<Class<*>>(0) as Array<Class<*>>?, Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 20465, arrayOfNulls<Class<*>>(0) as Array<Class<*>>?, Void.TYPE)
        } else {
            // The removed range is not announced item by item, so notifyDataSetChanged redraws
            // everything. Clearing without notifying would leave RecyclerView asking for positions
            // that no longer exist.
            this.list.clear()
            notifyDataSetChanged()
        }

    }

    fun addMessages(messageList: List<ChatModel>) {
        if (PatchProxy.isSupport(arrayOf(messageList), this, changeQuickRedirect, false, 20466, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(messageList), this, changeQuickRedirect, false, 20466, arrayOf<Class<*>>(List::class.java), Void.TYPE)
        } else {
            // New rows go after the existing ones, so earlier positions keep their index and only
            // the appended range needs announcing.
            this.list.addAll(messageList)
            // The start index is the first appended position. With 3 rows present and 2 added,
            // size becomes 5, the start is 3 and the count 2. An empty messageList leaves the list
            // unchanged.
            notifyItemRangeInserted(this.list.size - messageList.size, messageList.size)
        }

    }

    open fun createChatViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder<*> {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 20467, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), ChatViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 20467, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), ChatViewHolder::class.java) as ChatViewHolder<*>
        } else {
            // Codes match getItemViewType: 0 gives a left holder, 2 gives a right holder, and any
            // other code gives a system holder. For example, a RightChatModel at position 4 yields
            // type 2, so a RightChatViewHolder is inflated from the right layout.
            when (viewType) {
                0 -> return LeftChatViewHolder(
                        DisplayUtils.inflateView(parent, R.layout.item_classroom_chat_message_left),
                        context = context,
                        hideTranslate = allowLeftActions,
                        chatDialogListener = chatDialogListener,
                        autoDisposable = autoDisposable,
                        showMsgTime = showSystemMessages
                )
                2 -> return RightChatViewHolder(DisplayUtils.inflateView(parent, R.layout.item_classroom_chat_message_right))
                else -> return SystemChatViewHolder(
                        DisplayUtils.inflateView(parent, R.layout.item_classroom_chat_message_system),
                        showMsgTime = showSystemMessages
                )
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 20469, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 20469, arrayOf<Class<*>>(Integer.TYPE), Integer.TYPE) as Int
        } else {
            // This throws IndexOutOfBoundsException if the position is outside the list.
            // RecyclerView only asks for positions below getItemCount.
            val chatModel = list[position]
            // Any model that is neither LeftChatModel nor RightChatModel gets 3, and bindItem
            // later casts such rows to SystemMessageChatModel. A new ChatModel subtype needs a
            // code here and branches in createChatViewHolder and bindItem, or binding fails with
            // ClassCastException.
            return if (chatModel is LeftChatModel) {
                0
            } else if (chatModel is RightChatModel) {
                2
            } else {
                3
            }
        }

    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 20470, arrayOfNulls<Class<*>>(0) as Array<Class<*>>?, Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 20470, arrayOfNulls<Class<*>>(0) as Array<Class<*>>?, Integer.TYPE) as Int
        } else {
            // This is the bound RecyclerView uses for valid positions, so it must match the list
            // after every change.
            return this.list.size
        }

    }

    fun bindItem(viewHolder: ChatViewHolder<*>, position: Int) {
        if (PatchProxy.isSupport(arrayOf(viewHolder, position), this, changeQuickRedirect, false, 20471, arrayOf<Class<*>>(ChatViewHolder::class.java, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(viewHolder, position), this, changeQuickRedirect, false, 20471, arrayOf<Class<*>>(ChatViewHolder::class.java, Integer.TYPE), Void.TYPE)
        } else {
            // The branch is chosen by holder class, not by model. The model casts succeed only
            // because the holder was built from the same position's view type. For example, a
            // LeftChatModel at position 2 gets type 0, then a LeftChatViewHolder, then the first
            // branch.
            val item = list[position]
            when (viewHolder) {
                is LeftChatViewHolder -> {
                    bindLeftMessage(viewHolder, item as LeftChatModel)
                }
                is RightChatViewHolder -> {
                    bindRightMessage(viewHolder, item as RightChatModel)
                }
                else -> {
                    // This assumes every remaining holder is a SystemChatViewHolder, which
                    // createChatViewHolder ensures for codes other than 0 and 2.
                    bindSystemMessage(viewHolder as SystemChatViewHolder, item as SystemMessageChatModel)
                }
            }
        }

    }

    private fun bindLeftMessage(holder: LeftChatViewHolder, model: LeftChatModel) {
        if (PatchProxy.isSupport(arrayOf<Any>(holder, model), this, changeQuickRedirect, false, 20473, arrayOf<Class<*>>(LeftChatViewHolder::class.java, LeftChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, model), this, changeQuickRedirect, false, 20473, arrayOf<Class<*>>(LeftChatViewHolder::class.java, LeftChatModel::class.java), Void.TYPE)
        } else {
            // Left rows reuse the bind entry point with the narrowed model type.
            holder.bind(model)
        }

    }

    private fun bindSystemMessage(holder: SystemChatViewHolder, model: SystemMessageChatModel) {
        if (PatchProxy.isSupport(arrayOf<Any>(holder, model), this, changeQuickRedirect, false, 20475, arrayOf<Class<*>>(SystemChatViewHolder::class.java, SystemMessageChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, model), this, changeQuickRedirect, false, 20475, arrayOf<Class<*>>(SystemChatViewHolder::class.java, SystemMessageChatModel::class.java), Void.TYPE)
        } else {
            // System rows are filled through bindSystemModel rather than the inherited bind.
            holder.bindSystemModel(model)
        }

    }

    private fun bindRightMessage(holder: RightChatViewHolder, model: RightChatModel) {
        if (PatchProxy.isSupport(arrayOf<Any>(holder, model), this, changeQuickRedirect, false, 20474, arrayOf<Class<*>>(RightChatViewHolder::class.java, RightChatModel::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(holder, model), this, changeQuickRedirect, false, 20474, arrayOf<Class<*>>(RightChatViewHolder::class.java, RightChatModel::class.java), Void.TYPE)
        } else {
            // Right rows are filled through bind, like left rows.
            holder.bind(model)
        }

    }
}
