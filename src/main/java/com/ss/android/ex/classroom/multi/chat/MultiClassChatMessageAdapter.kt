/*
 * Backs a RecyclerView of multi-class chat messages with two bounded circular buffers, one holding
 * every message and one holding only those that pass the role filter. Each add writes to both
 * buffers, so toggling the filter just swaps which buffer is displayed. Insertion can prepend or
 * append, and evicts from the opposite end to stay within 2000 entries. View types come from the
 * message class and the sender's role, and each is mapped to a holder that binds with the
 * translate-click callback and the shared autoDisposable.
 */
package com.ss.android.ex.classroom.multi.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.CircularArray
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.LeftChatModel
import com.ss.android.ex.classroom.chat.model.RightChatModel
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.multi.chat.entity.BaseMultiChatHolder
import com.ss.android.ex.classroom.multi.chat.entity.StudentMultiChatHolder
import com.ss.android.ex.classroom.multi.chat.entity.SystemMultiChatHolder
import com.ss.android.ex.classroom.multi.chat.entity.TeacherMultiChatHolder
import com.ss.android.exo.kid.R
import kotlin.math.max

class MultiClassChatMessageAdapter(
    private val onClickTranslateIcon: TranslateIconClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is handed to every holder on bind, so set it before items are bound.
     */
    @JvmField
    var autoDisposable: ExAutoDisposable? = null

    private var filterEnabled = false
    /**
     * 2000 is the capacity that insertMessages and trimMessages enforce.
     */
    private val allMessages = CircularArray<ChatModel>(2000)
    private val filteredMessages = CircularArray<ChatModel>(2000)
    /**
     * This always aliases one of the two buffers; it is never a copy.
     */
    private var displayList = allMessages

    fun addMessage(message: ChatModel, prepend: Boolean) {
        addMessages(mutableListOf(message), prepend)
    }

    /**
     * An empty list returns early without a notify. Only messages that pass isVisibleInFilter go
     * into filteredMessages.
     */
    fun addMessages(messages: MutableList<ChatModel>, prepend: Boolean) {
        if (messages.isEmpty()) return

        insertMessages(allMessages, messages, prepend)
        insertMessages(filteredMessages, messages.filter { isVisibleInFilter(it) }.toMutableList(), prepend)
        notifyDataSetChanged()
    }

    private fun insertMessages(array: CircularArray<ChatModel>, list: MutableList<ChatModel>, prepend: Boolean) {
        // The batch is trimmed on the side it is entering from. Appending 2500 keeps the last
        // 2000, while prepending 2500 keeps the first 2000.
        trimMessages(list, !prepend)

        // Eviction comes from the far end, and since the list holds at most 2000 it never exceeds
        // the buffer size. For example, 1800 stored plus 2000 appended removes 1800 from the
        // start.
        val overflow = max(0, array.size() + list.size - 2000)
        if (prepend) {
            array.removeFromEnd(overflow)
        } else {
            array.removeFromStart(overflow)
        }
        if (prepend) {
            // Iterating backwards keeps the batch in its original order at the front.
            for (i in list.size - 1 downTo 0) {
                array.addFirst(list[i])
            }
        } else {
            list.forEach { array.addLast(it) }
        }
    }

    private fun trimMessages(list: MutableList<ChatModel>, prepend: Boolean) {
        val overflow = max(0, list.size - 2000)
        if (overflow == 0) return

        // Indices are removed high to low, so earlier removals never shift the ones still pending.
        val range = if (prepend) {
            overflow - 1 downTo 0
        } else {
            list.size - 1 downTo list.size - overflow
        }
        for (index in range) {
            list.removeAt(index)
        }
    }

    /**
     * The filter state is kept, so displayList still points at the right buffer.
     */
    fun clear() {
        allMessages.clear()
        filteredMessages.clear()
        notifyDataSetChanged()
    }

    fun setFilterEnabled(enabled: Boolean) {
        // Setting the same value skips the notify.
        if (filterEnabled == enabled) return
        filterEnabled = enabled
        displayList = if (enabled) filteredMessages else allMessages
        notifyDataSetChanged()
    }

    /**
     * Left messages from role 2 are hidden, and unknown model types never enter the filtered
     * buffer.
     */
    private fun isVisibleInFilter(model: ChatModel): Boolean {
        return when (model) {
            is RightChatModel -> true
            is SystemMessageChatModel -> true
            is LeftChatModel -> model.userInfo.userRole != 2
            else -> false
        }
    }

    override fun getItemCount(): Int = displayList.size()

    /**
     * Right messages always use the student type. Left messages with role 1, 4 or 5 use the
     * teacher type and all other roles use the student type. Any other class falls back to the
     * system type.
     */
    override fun getItemViewType(position: Int): Int {
        val message = displayList.get(position)
        return when (message) {
            is RightChatModel -> {
                ITEM_TYPE_STUDENT
            }
            is LeftChatModel -> {
                when (message.userInfo.userRole) {
                    1, 5, 4 -> {
                        ITEM_TYPE_TEACHER
                    }
                    else -> {
                        ITEM_TYPE_STUDENT
                    }
                }
            }
            is SystemMessageChatModel -> {
                ITEM_TYPE_SYSTEM
            }
            else -> {
                ITEM_TYPE_SYSTEM
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(group, viewType)
    }

    /**
     * Teacher and student holders share the teacher layout; only the system type has its own
     * layout.
     */
    fun createHolder(viewGroup: ViewGroup, viewType: Int): BaseMultiChatHolder {
        val layout = if (viewType == ITEM_TYPE_SYSTEM) {
            R.layout.item_multiclassroom_chat_msg_sys
        } else {
            R.layout.item_multiclassroom_chat_msg_teacher
        }

        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view = layoutInflater.inflate(layout, viewGroup, false)
        return when (viewType) {
            ITEM_TYPE_SYSTEM -> {
                SystemMultiChatHolder(view)
            }
            ITEM_TYPE_TEACHER -> {
                TeacherMultiChatHolder(view)
            }
            else -> {
                StudentMultiChatHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from createHolder.
        bindHolder(holder as BaseMultiChatHolder, position)
    }

    fun bindHolder(baseViewHolder: BaseMultiChatHolder, position: Int) {
        baseViewHolder.bind(displayList.get(position), onClickTranslateIcon, autoDisposable)
    }

    companion object {
        const val ITEM_TYPE_STUDENT = 2
        const val ITEM_TYPE_TEACHER = 1
        const val ITEM_TYPE_SYSTEM = 6
    }
}
