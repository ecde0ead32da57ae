/*
 * Feeds an Android list widget one image row per ScoreItem. Each row shows the active drawable
 * when the item's validFlag is set and the inactive drawable otherwise. A row view is inflated
 * only once; later calls reuse it through a view holder stored in the view's tag.
 */
package com.ss.android.ex.card.score

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.ss.android.ex.card.model.ScoreItem
import com.ss.android.exo.kid.R

class ScoreAdapter(scoreItems: MutableList<ScoreItem>) : BaseAdapter() {

    /**
     * Keeps the caller's list reference rather than a copy, and every position indexes straight
     * into it.
     */
    private var items: MutableList<ScoreItem> = scoreItems

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var vh: ScoreViewHolder

        var view: View
        if (convertView == null) {
            vh = ScoreViewHolder()
            view = LayoutInflater.from(parent?.context).inflate(R.layout.score_card_item, null)

            val imageView = view.findViewById<ImageView>(R.id.score_imageview)
            vh.imageView = imageView
            view.tag = vh

        } else {
            view = convertView
            // Every view this adapter inflates gets a ScoreViewHolder as its tag, so this cast
            // holds for views it made.
            vh = convertView.tag as ScoreViewHolder
        }

        if (items[position].validFlag) {
            // 激活
            vh.imageView.setImageResource(R.drawable.active_score)
        } else {
            // 未激活
            vh.imageView.setImageResource(R.drawable.inactive_score)
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an item's id changes whenever it moves in the list.
        return position.toLong()
    }


    inner class ScoreViewHolder {
        lateinit var imageView: ImageView
    }

}
