/*
 * Gives the TopBeforeClassView header its own public-course layout: the constructor inflates it
 * into the view and points the inherited avatar, teacher name and start time fields at its views.
 */
package com.ss.android.ex.publiccourse.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.ss.android.ex.card.map.group.detail.top.TopBeforeClassView
import com.ss.android.exo.kid.R
import de.hdodenhof.circleimageview.CircleImageView

class PublicTopClassView : TopBeforeClassView {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  /**
   * The inherited fields are assigned right after inflation, so they are set before any bind call
   * on the parent class can use them.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,attrs,defStyle) {
    LayoutInflater.from(context).inflate(R.layout.public_top_class_layout, this, true)
    teacherImageView = findViewById<CircleImageView>(R.id.teacherAvatarImageView)
    teacherNameTv = findViewById<TextView>(R.id.teacherNameTv)
    beginTimeTv = findViewById<TextView>(R.id.beginTimeTv)
  }

}
