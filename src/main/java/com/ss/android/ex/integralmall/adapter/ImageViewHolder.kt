/*
 * Holds the ivImage view used by both image adapters; the !! throws if an inflated layout lacks
 * that id.
 */
package com.ss.android.ex.integralmall.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.exo.kid.R

/**
 * @Description 商品详情图片信息ViewHolder
 */
class ImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    val imageView: ImageView = itemView.findViewById(R.id.ivImage)!!
}
