/*
 * Shows the load-error page, whose back icon finishes the host activity.
 */
package com.ss.android.ex.book.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.ss.android.ex.book.bookpager.PageViewHolder
import com.ss.android.exo.kid.R

class BookErrorViewHolder(@JvmField val hostActivity: FragmentActivity, parent: ViewGroup) :
    PageViewHolder<Any>(parent) {
    /**
     * 点击返回按钮关闭页面
     */
    init {
        setItemView(
            LayoutInflater.from(parent.context).inflate(R.layout.bk_layout_book_load_error,
                parent, false)
        )
        // The !! makes construction fail if the inflated layout has no backIcon view.
        itemView.findViewById<ImageView>(R.id.backIcon)!!
            .setOnClickListener {
                hostActivity.finish()
            }
    }
}
