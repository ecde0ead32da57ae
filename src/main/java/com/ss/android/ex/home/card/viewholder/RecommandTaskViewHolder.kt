/*
 * Holds a task card's views. In the constructor it gives the task recycler a vertical
 * LinearLayoutManager, limits the frame view to frames 0 through 200, and forwards clicks on the
 * "more" text to a listener along with that frame view. The empty-hint image and text are only
 * looked up here, for callers to fill or show.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView
import com.ss.android.ex.home.view.FrameControlableView
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.exo.kid.R

class RecommandTaskViewHolder: ExCardItemViewHolder {

    lateinit var frameView: FrameControlableView
    lateinit var moreTv: TextView
    lateinit var emptyHintImageView: ImageView
    lateinit var emptyHintTv: TextView
    /**
     * Read at click time, so it can be set after construction; while it is null, "more" clicks do
     * nothing.
     */
    var listener: TaskClickListener? = null

    constructor(view: ViewGroup) : super(view) {
        val taskRecyclerView = itemView.findViewById<EpoxyRecyclerView>(R.id.taskRecyclerView).apply {
            layoutManager = LinearLayoutManager(itemView.context)
        }
        frameView = view.findViewById(R.id.frameControlableView)
        // Restricts the frame view's playback range to frames 0 through 200.
        frameView.setMinAndMaxFrame(0,200)
        moreTv = view.findViewById(R.id.tvGiftMore)
        moreTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onMoreClick(frameView)
            }
        })
        emptyHintImageView = view.findViewById(R.id.emptyHintImageView)
        emptyHintTv = view.findViewById(R.id.emptyHintTv)
    }

    /**
     * Receives the frame view so the handler can act on it in response to the click.
     */
    interface TaskClickListener {
        fun onMoreClick(frameView: FrameControlableView)
    }
}
