/*
 * Shows a picture-book list item that adds a label line to what AbstrarctBookView already
 * displays. Both short constructors chain to the three-argument one. Its init inflates the layout
 * into this view, calls initBaseViews and then finds descTv. bindData first lets PatchProxy take
 * over the call when changeQuickRedirect supports it. Otherwise it lets the base class bind the
 * item and then shows or hides the label.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.book.adapter.PicbookListAdapter
import com.ss.android.ex.ui.utils.ClassStatusHelper
import com.ss.android.exo.kid.R

/**
 * 精选书籍产品
 */
class SelectedBookView(context: Context, attrs: AttributeSet?, defStyle: Int) : AbstrarctBookView(context, attrs, defStyle) {
    /**
     * Assigned in init only after inflation, since the view it refers to does not exist before
     * that.
     */
    private val descTv: TextView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    init {
        // Attaching the layout to this view first is what lets the findViewById below find descTv.
        LayoutInflater.from(context).inflate(R.layout.selected_book_view_layout, this, true)
        initBaseViews()
        descTv = findViewById(R.id.descTv)
    }

    override fun bindData(item: Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem,
                          position: Int,
                          listener: PicbookListAdapter.BookItemListener?,
                          selected: Boolean) {
        // When the check passes, the same arguments go to accessDispatch and the normal body is
        // skipped; selected is passed as a byte, 1 or 0.
        if (PatchProxy.isSupport(arrayOf(item, position, listener, (if (selected) 1 else 0).toByte()), this, changeQuickRedirect, false, 18866, arrayOf(Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem::class.java, Int::class.javaPrimitiveType, PicbookListAdapter.BookItemListener::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(item, position, listener, (if (selected) 1 else 0).toByte()), this, changeQuickRedirect, false, 18866, arrayOf(Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem::class.java, Int::class.javaPrimitiveType, PicbookListAdapter.BookItemListener::class.java, Boolean::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        super.bindData(item, position, listener, selected)
        if (ClassStatusHelper.hasLabel(item)) {
            descTv.visibility = View.VISIBLE
            descTv.text = item.label
        } else {
            // INVISIBLE rather than GONE, so the label keeps its space in the layout even when
            // there is no text.
            descTv.visibility = View.INVISIBLE
        }
    }

    /**
     * A static field shared by all instances, read by the PatchProxy check in bindData.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
