/*
 * Binds a list of ImageInfoStruct entries to ImageViewHolder rows. Each row sizes its image view
 * from the entry's width and height, then loads the image through GlideHelper with a
 * rounded-corner transform. onCreateViewHolder and onBindViewHolder forward to the public create
 * and bind methods, which cast the holder to ImageViewHolder. setData only swaps the list, so new
 * data shows once RecyclerView rebinds.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ex.common.proto.ImageInfoStruct
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.ex.ui.image.RoundedCornerTransformation
import com.ss.android.exo.kid.R

/**
 * @Description 商品详情图片信息adapter
 */
class DetailImageAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var images: List<ImageInfoStruct> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImageViewHolder(holder as ImageViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createImageViewHolder(parent, viewType)
    }

    fun createImageViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_detail_image_view_holder_layout, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return images.size
    }

    fun bindImageViewHolder(holder: ImageViewHolder, position: Int) {
        val transform = RoundedCornerTransformation(holder.itemView.context, DisplayUtils.dpToPxDeprecated(holder.itemView.context, 24f).toFloat())
        // 第一张图只需要圆顶部
        if (position == 0) {
            transform.setSquareCorners(false, false, true, true)
        } else if (position == images.size - 1) {
            transform.setSquareCorners(true, true, false, false)
        } else {
            transform.setSquareCorners(true, true, true, true)
        }
        // size == 1，则四个角圆角都显示
        if (images.size == 1) transform.setSquareCorners(false, false, false, false)
        var ratio = images[position].height * 1.0f / images[position].width
        holder.imageView.layoutParams.also{
            // Images at least as wide as the size_900_dp pixel value are scaled down to that
            // width, with height kept in proportion. For example, a 1800 px cap and a 3600x2400
            // image give 1800x1200. Narrower images keep their raw pixel size.
            if(R.dimen.size_900_dp.getDimensionPixelSize() <= images[position].width) {
                it.width = R.dimen.size_900_dp.getDimensionPixelSize()
                it.height = (it.width * ratio).toInt()
            }else{
                it.width = images[position].width
                it.height = images[position].height
            }
        }
        // A fixed size suffix is added to the url before loading, and the transform built above is
        // applied to the drawable.
        GlideHelper.with(holder.itemView.context).asDrawable().transform(transform).load(images[position].url + "~900x0.image").into(holder.imageView)
    }

    /**
     * Keeps the given list reference and sends no change notification.
     */
    fun setData(data: List<ImageInfoStruct>) {
        images = data
    }


}
