/*
 * Shows a reminder card whose name and description text come from the bound cell. Its time line is
 * the device's current time, formatted when bindCell runs. The time is not refreshed afterward, so
 * it stays at the moment of binding until the card is bound again.
 */
package com.ss.android.ex.home.card.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ss.android.ex.home.card.item.CardItem
import com.ss.android.ex.ui.card.ExCardItemViewHolder
import com.ss.android.exo.kid.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SubscribeRemindViewHolder : ExCardItemViewHolder {
    lateinit var courseTopLayout: ViewGroup
    lateinit var detailTimeTv: TextView
    lateinit var titleImageView: ImageView
    lateinit var titleTv: TextView
    lateinit var remindTv: TextView

    constructor(view: ViewGroup) : super(view) {
        courseTopLayout = view.findViewById(R.id.course_top_layout)
        detailTimeTv = view.findViewById(R.id.detail_time_tv)
        titleImageView = view.findViewById(R.id.title_imageview)
        titleTv = view.findViewById(R.id.title_tv)
        remindTv = view.findViewById(R.id.remind_tv)
    }

    fun bindCell(cardItem: CardItem) {
        //基础字段展示
        detailTimeTv.text = formatCurrentTime()
        // Name and description are read from the nested cell object, not from the card item
        // itself.
        titleTv.text = cardItem.cell.cell.cellName
        remindTv.text = cardItem.cell.cell.cellDesc
    }

    private fun formatCurrentTime(): String {
        // HH gives a 24-hour clock, and E gives the short weekday name in the device's default
        // locale. A new formatter is created on each call.
        return SimpleDateFormat("HH:mm E yyyy.MM.dd", Locale.getDefault()).format(Date())
    }
}
