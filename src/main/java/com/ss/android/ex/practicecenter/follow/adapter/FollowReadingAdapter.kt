/*
 * Binds follow-reading word cards for a card-slip view: the adapter inflates one detail layout per
 * card, and each holder fills in the word, a network image and a position label.
 */
package com.ss.android.ex.practicecenter.follow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPracticeWordRepeat
import com.ss.android.ex.practicecenter.cardslip.CardSlipAdapter
import com.ss.android.ex.practicecenter.cardslip.CardViewHolder
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholder
import com.ss.android.exo.kid.R
import android.view.View

class FollowReadingAdapter : CardSlipAdapter<StudentPracticeWordRepeat>() {
  override fun createViewHolder(container: ViewGroup, viewType: Int): WordDetailViewHolder {
    // Passing false returns the inflated view unattached, with the container used only for layout
    // parameters.
    val view = LayoutInflater.from(container.context).inflate(R.layout.follow_reading_detail_item, container, false)
    return WordDetailViewHolder(view)
  }

  inner class WordDetailViewHolder(private val view: View) : CardViewHolder<StudentPracticeWordRepeat>(view) {
    /**
     * Calls super first, then looks up the three views again on every bind.
     */
    override fun bind(index: Int, data: StudentPracticeWordRepeat) {
      super.bind(index, data)
      val wordTv: TextView = view.findViewById(R.id.wordTv)
      val wordImageView: ImageView = view.findViewById(R.id.wordImageView)
      val indexTv: TextView = view.findViewById(R.id.indexTv)
      wordTv.text = data.wordName
      loadNetImageWithPlaceholder(wordImageView, data.image.url, R.drawable.default_follow_reading)
      // Shows a one-based position, so index 0 of 3 cards reads 1/3; a single card hides the label
      // with INVISIBLE, which still keeps its space.
      indexTv.text = "${index + 1}/${count}"
      if (count == 1) {
        indexTv.visibility = View.INVISIBLE
      } else {
        indexTv.visibility = View.VISIBLE
      }
    }
  }
}
