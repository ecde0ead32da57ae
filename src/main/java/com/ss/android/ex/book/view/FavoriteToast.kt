/*
 * Builds a centered toast whose custom view shows one of two fixed texts with an icon above it,
 * chosen by whether the item is now favorited or not.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

class FavoriteToast(context: Context, isFavorite: Boolean) : Toast(context) {
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.bk_layout_favorite_toast, null, false)
        val text: TextView = view.findViewById(R.id.text)!!
        val drawable: Drawable?
        if (isFavorite) {
            text.text = "收藏成功"
            drawable = ContextCompat.getDrawable(context, R.drawable.bk_favorite_toast_icon)
        } else {
            text.text = "取消收藏"
            drawable = ContextCompat.getDrawable(context, R.drawable.bk_not_favorite_toast_icon)
        }
        // setCompoundDrawablesRelative draws using the drawable's own bounds, so they are set to
        // fixed pixel sizes first; a null drawable leaves the text alone.
        drawable?.setBounds(0, 0, AppContext.getDimensionPixelSize(R.dimen.size_36_dp), AppContext.getDimensionPixelSize(R.dimen.size_31_dp))
        text.setCompoundDrawablesRelative(null, drawable, null, null)
        text.compoundDrawablePadding = AppContext.getDimensionPixelSize(R.dimen.size_12_dp)
        setView(view)
        setGravity(Gravity.CENTER, 0, 0)
    }
}
