/*
 * Shows picture-book catalogue items in a RecyclerView using two item layouts. getItemViewType
 * gives type 1 to the first three positions only when at least one of them has a label according
 * to ClassStatusHelper. createBookViewHolder inflates selected_book_item for type 1 unless
 * selectedMode is on. Binding passes the item, its position, the listener and selectedMode to the
 * layout's bookView.
 */
package com.ss.android.ex.book.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.book.view.AbstrarctBookView
import com.ss.android.ex.book.view.CoverBookView
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

class PicbookListAdapter(private val catalogueItems: List<Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: BookItemListener? = null
    /**
     * This is read when a holder is created and again on each bind, so a change only affects rows
     * created or bound after it.
     */
    @JvmField
    var selectedMode: Boolean = false

    companion object

    interface BookItemListener {
        fun onBind(
            item: Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem,
            position: Int,
            view: CoverBookView
        )
    }



    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createBookViewHolder only ever returns a BookViewHolder.
        bindItem(viewHolder as BookViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createBookViewHolder(viewGroup, i)
    }

    fun createBookViewHolder(viewGroup: ViewGroup, i: Int): BookViewHolder {
        return if (i == 1 && !selectedMode) {
            // 非选中模式下，类型1的ViewHolder使用selected_book_item
            BookViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.selected_book_item,
                    viewGroup, false
                )
            )
        } else {
            BookViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.normal_book_item,
                    viewGroup, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return catalogueItems.size
    }

    fun bindItem(bookViewHolder: BookViewHolder, i: Int) {
        // Positions past the end of the list are left unbound.
        if (i < catalogueItems.size) {
            bookViewHolder.bind(catalogueItems[i], i, listener)
        }
    }

    private fun isAllUnlocked(): Boolean {
        // At most the first three items are checked. An empty list returns true, so every row gets
        // type 2.
        val maybeCount = if (catalogueItems.size <= 3) catalogueItems.size else 3
        for (index in 0 until maybeCount) {
            if (ClassStatusHelper.hasLabel(catalogueItems[index])) {
                return false
            }
        }
        return true
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with five items where only item 1 is labelled, the types are 1, 1, 1, 2, 2.
        // With no label among the first three, all five are type 2.
        return if (isAllUnlocked()) {
            2
        } else if (position >= 3) {
            2
        } else {
            1
        }
    }

    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each inflated item layout must contain an AbstrarctBookView with the id bookView.
         */
        private val bookView: AbstrarctBookView = itemView.findViewById(R.id.bookView)

        fun bind(catalogueItem: Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem,
                 pos: Int,
                 listener: BookItemListener?) {
            bookView.bindData(catalogueItem, pos, listener, selectedMode)
        }

    }
}
