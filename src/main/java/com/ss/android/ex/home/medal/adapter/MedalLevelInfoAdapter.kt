/*
 * Shows a mixed list of section headings and medal entries in a RecyclerView. The list in
 * medalInfos decides each row's kind: TitleInfo entries become heading rows and every other entry
 * becomes a medal row, and onCreateViewHolder and onBindViewHolder both branch on that same type
 * code. Medal rows load their image from a URL or fall back to a default drawable, and pass taps
 * to the optional listener. medalInfos must be assigned before the RecyclerView asks for the item
 * count, because reading an unset lateinit property throws.
 */
package com.ss.android.ex.home.medal.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.home.medal.model.MedalInfo
import com.ss.android.ex.home.medal.model.MedalItemInfo
import com.ss.android.ex.home.medal.model.TitleInfo
import com.ss.android.ex.ui.image.ImageLoadListener
import com.ss.android.ex.ui.image.loadNetImageWithPlaceholders
import com.ss.android.exo.kid.R

class MedalLevelInfoAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order is display order; any entry that is not a TitleInfo must be a MedalItemInfo,
     * because binding casts it.
     */
    lateinit var medalInfos: List<MedalInfo>

    /**
     * Optional; while it is null, taps on medal rows do nothing.
     */
    var listener: OnMedalClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // For example, [TitleInfo, MedalItemInfo, MedalItemInfo] gives types 1, 2, 2 for positions
        // 0, 1, 2.
        return if (medalInfos[position] is TitleInfo) {
            TYPE_TITLE
        } else {
            TYPE_MEDAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_TITLE) {
            val titleView = LayoutInflater.from(parent.context).inflate(R.layout.medal_title_layout, parent, false)
            // The cast holds only while the layout's root view is a ViewGroup, which both holder
            // constructors require.
            TitleViewHolder(titleView as ViewGroup)
        } else {
            val medalView = LayoutInflater.from(parent.context).inflate(R.layout.single_medal_item, parent, false)
            MedalViewHolder(medalView as ViewGroup)
        }
    }

    override fun getItemCount(): Int {
        return medalInfos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = medalInfos[position]
        // The holder cast relies on RecyclerView having created this holder for the type that the
        // same position reports.
        if (getItemViewType(position) == TYPE_TITLE) {
            val title = item.title
            (holder as TitleViewHolder).titleTextView.text = title
        } else {
            val vh = holder as MedalViewHolder
            val imgUrl = (item as MedalItemInfo).imgUrl
            if (imgUrl != null) {
                // The default drawable serves as both placeholder and error image, and
                // MedalImageLoadListener only logs failures.
                loadNetImageWithPlaceholders(vh.medalImageView, imgUrl,
                        R.drawable.default_medal, R.drawable.default_medal, MedalImageLoadListener())
            } else {
                // Setting the default here also replaces any image left over from a recycled
                // holder.
                vh.medalImageView.setImageResource(R.drawable.default_medal)
            }
            vh.medalNameTextView.text = item.title
            // The listener is read when the tap happens, so assigning a new one later affects rows
            // that are already bound.
            vh.itemView.setOnClickListener {
                listener?.onMedalClick(position, item as MedalItemInfo)
            }
        }
    }

    class TitleViewHolder(view: ViewGroup): RecyclerView.ViewHolder(view) {
        @JvmField
        var titleTextView: TextView = view.findViewById(R.id.medal_level_title_tv)
    }

    class MedalViewHolder(view: ViewGroup): RecyclerView.ViewHolder(view) {
        @JvmField
        var medalImageView: ImageView = view.findViewById(R.id.medal_imageview)
        @JvmField
        var medalNameTextView: TextView = view.findViewById(R.id.medal_name_tv)
    }

    /**
     * Image callback that logs failed loads at debug level and does nothing on success.
     */
    class MedalImageLoadListener: ImageLoadListener {
        override fun onSuccess(url: String) {

        }

        override fun onError(url: String, exception: Exception) {
            Log.d("exkid", "load medal img failed from $url")
        }

    }

    /**
     * Receives the bound position and the medal item of a tapped medal row.
     */
    interface OnMedalClickListener {
        fun onMedalClick(pos: Int, medalInfo: MedalItemInfo)
    }

    /**
     * View-type codes returned by getItemViewType; they only need to differ from each other.
     */
    companion object {
        @JvmField
        var TYPE_TITLE = 1
        @JvmField
        var TYPE_MEDAL = 2
    }
}
