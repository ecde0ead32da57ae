/*
 * Shows a strip of small thumbnails from ImageInfoStruct entries, reusing ImageViewHolder. Touches
 * and taps are reported to the owner through two optional press callbacks and an
 * OnSmallImageClickListener. Each bind loads the thumbnail with rounded corners, marks only
 * position 0 as selected and shrinks it, and installs fresh touch and click listeners on the row.
 * setData swaps the list without notifying, so the caller decides when RecyclerView rebinds.
 */
package com.ss.android.ex.integralmall.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.ImageInfoStruct
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.image.RoundedCornerTransformation
import com.ss.android.exo.kid.R

/**
 * @Description 商品详情右边小图信息adapter
 */
class SmallImageAdapter(
    smallImageClickListener: OnSmallImageClickListener,
    val pressDownCallback: (() -> Unit)?,
    val pressUpCallback: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val clickListener: OnSmallImageClickListener = smallImageClickListener
    /**
     * Scale for the selected thumbnail, about 0.94 of full size.
     */
    private val selectedScale = 31f / 33f
    private var images: List<ImageInfoStruct> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImageViewHolder(holder as ImageViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createImageViewHolder(parent, viewType)
    }

    fun createImageViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_small_image_view_holder_layout, parent, false)
        // The row itself is clipped to rounded corners at creation, in addition to the image
        // transform applied at each bind.
        DisplayUtils.setRoundCorner(view, DisplayUtils.dpToPxDeprecated(parent.context, 24f))
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    fun bindImageViewHolder(holder: ImageViewHolder, position: Int) {
        val transform = RoundedCornerTransformation(holder.itemView.context, DisplayUtils.dpToPxDeprecated(holder.itemView.context, 24f).toFloat())

        // Uses the same radius as the detail images, with every flag false, as the detail adapter
        // does for a lone image.
        transform.setSquareCorners(false, false, false, false)

        GlideHelper.with(holder.itemView.context).asDrawable().transform(transform).load(images[position].url + "~132x0.image").into(holder.itemView.findViewById<ImageView>(R.id.ivImage))

        // Selection is tied to position 0 on every bind, so the selected state and shrink follow
        // whatever item sits first. Other rows are reset because holders are reused.
        if (position == 0) {
            holder.itemView.isSelected = true
            holder.imageView.apply {
                scaleX = selectedScale
                scaleY = selectedScale
            }
        } else {
            holder.itemView.isSelected = false
            holder.imageView.apply {
                scaleX = 1f
                scaleY = 1f
            }
        }

        // Press callbacks fire on down and on up or cancel, so a cancelled gesture still ends the
        // press.
        holder.itemView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressDownCallback?.invoke()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        pressUpCallback?.invoke()
                    }
                    else -> {
                        Log.i("SmallImageAdapter", "OTHER")
                    }
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // receives the tap.
                return false
            }
        })

        // The listener captures the position passed to this bind and hands it to the owner.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickListener.onItemClick(position)
            }
        })
    }

    /**
     * Keeps the given list reference and sends no change notification.
     */
    fun setData(data: List<ImageInfoStruct>) {
        images = data
    }

    /**
     * Implemented by the owner to learn which thumbnail position was tapped.
     */
    interface OnSmallImageClickListener {
        fun onItemClick(position: Int)
    }
}
