/*
 * A book view that inflates normal_book_view_layout into itself and then calls initBaseViews. The
 * shorter constructors delegate to the three-argument one, so every construction path does both
 * steps in that order.
 */
package com.ss.android.ex.book.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ss.android.exo.kid.R

/**
 * 普通版本的书本信息展示界面
 */
class NormalBookView : AbstrarctBookView {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
    context, attrs,
    defStyle
  ) {
    LayoutInflater.from(context).inflate(
      R.layout.normal_book_view_layout, this,
      true
    )
    initBaseViews()
  }
}
