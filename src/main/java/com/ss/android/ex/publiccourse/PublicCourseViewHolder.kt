package com.ss.android.ex.publiccourse

import androidx.recyclerview.widget.RecyclerView

/**
 * The holder is built with a null item view, so itemView must not be read from it.
 */
class PublicCourseViewHolder protected constructor() : RecyclerView.ViewHolder(nullItemView()) {

    companion object {
        @JvmField
        var TAG_CARD = "open_course_map_card"
    }
}

/** Passes a null item view through to the Java constructor, whose signature declares it non-null. */
@Suppress("UNCHECKED_CAST")
private fun <T> nullItemView(): T = null as T
