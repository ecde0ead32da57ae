/*
 * Visibility shortcuts for View, plus a RecyclerView helper that reads the adapter position of the
 * last attached child.
 */
@file:JvmName("ViewExtensionsKt")

package com.ss.android.ex.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 获取RecyclerView最后一个子View对应的Adapter Position，没有子View时返回NO_POSITION
 * 该Item不一定是当前屏幕可见的最后一个Item
 */
fun RecyclerView.getLastViewAdapterPosition(): Int {
    val count = this.childCount
    return if (count > 0) {
        // The adapter position can itself be NO_POSITION, for example for a child whose position
        // is not yet known.
        this.getChildAdapterPosition(this.getChildAt(count - 1))
    } else {
        RecyclerView.NO_POSITION
    }
}
