/*
 * A FrameLayout base for one bookshelf slot. A subclass inflates a layout holding the five
 * expected ids, and initBaseViews must then run before bindData, since every other method reads
 * those lateinit fields. bindData picks a left, middle or right shelf image from the position. An
 * item with picbookId -100 shows only the shelf. Any other item shows the cover, title and click
 * handler, and the new tag when allowed.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.ss.android.ex.book.adapter.PicbookListAdapter
import com.ss.android.exo.kid.R

open class AbstrarctBookView : FrameLayout {

    companion object

    private lateinit var coverBookView: CoverBookView

    private lateinit var shelfImageView: ImageView

    private lateinit var titleTv: TextView

    private lateinit var newBookTagView: ImageView

    private lateinit var bookShadowImageView: ImageView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

    }

    /**
     * Must run after the layout is inflated into this view and before bindData; otherwise
     * findViewById finds nothing here, or the lateinit fields throw when first read.
     */
    fun initBaseViews() {
        coverBookView = findViewById(R.id.coverBookView)
        shelfImageView = findViewById(R.id.shelfImageView)
        titleTv = findViewById(R.id.titleTv)
        newBookTagView = findViewById(R.id.newBookTagView)
        bookShadowImageView = findViewById(R.id.bookShadowImageView)
    }

    /**
     * INVISIBLE rather than GONE keeps each view's layout space, so the shelf stays in the same
     * place inside the slot.
     */
    private fun hideExceptShelf() {
        coverBookView.visibility = View.INVISIBLE
        titleTv.visibility = View.INVISIBLE
        newBookTagView.visibility = View.INVISIBLE
        bookShadowImageView.visibility = View.INVISIBLE
    }

    private fun showAllViews() {
        coverBookView.visibility = View.VISIBLE
        titleTv.visibility = View.VISIBLE
        newBookTagView.visibility = View.VISIBLE
        bookShadowImageView.visibility = View.VISIBLE
    }

    open fun bindData(catalogueItem: Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem, position: Int, listener: PicbookListAdapter.BookItemListener?, hideNewTag: Boolean) {
        // The shelf image repeats every three positions, e.g. position 4 gives 4 % 3 = 1, the
        // middle shelf; a negative position gives a negative remainder, matches no branch and
        // keeps the previous image.
        when (position % 3) {
            0 -> {
                shelfImageView.setImageResource(R.drawable.left_shelf)
            }
            1 -> {
                shelfImageView.setImageResource(R.drawable.middle_shelf)
            }
            2 -> {
                shelfImageView.setImageResource(R.drawable.right_shelf)
            }
        }


        // -100 marks an empty slot; the shelf image has already been set above, so only the return
        // path differs.
        if (catalogueItem.picbookId == -100L) {
            // 只显示书架
            hideExceptShelf()
            return
        } else {
            // Restores visibility after an earlier empty-slot bind; the new tag made visible here
            // is decided again at the end.
            showAllViews()
        }

        coverBookView.bindData(catalogueItem)

        // The listener is replaced on every bind, so a click reports this item, position and cover
        // view; with a null listener a click does nothing.
        coverBookView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                listener?.onBind(catalogueItem, position, coverBookView)
            }
        })

        titleTv.text = catalogueItem.title

        // Only isNew equal to 1 with hideNewTag false shows the tag; any other value hides it.
        if (catalogueItem.isNew == 1 && !hideNewTag) {
            newBookTagView.visibility = View.VISIBLE
        } else {
            newBookTagView.visibility = View.INVISIBLE
        }
    }
}
