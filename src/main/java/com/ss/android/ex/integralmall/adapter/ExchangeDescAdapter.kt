/*
 * Renders each ExchangeDescData entry as a styled TextView row, taking text, color, size, bold or
 * italic, underline and alpha from the entry. RecyclerView reuses holders, so each bind resets
 * every style to a default captured when the holder was built. That way a row does not carry over
 * the previous entry's look. onCreateViewHolder and onBindViewHolder forward to the public create
 * and bind methods. setData swaps the list without notifying.
 */
package com.ss.android.ex.integralmall.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ex.setting.model.ExchangeDescData
import com.ss.android.exo.kid.R

/**
 * @Description 商品详情描述信息adapter
 */
class ExchangeDescAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var descList: List<ExchangeDescData> = arrayListOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindExchangeDescViewHolder(holder as ExchangeDescViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createExchangeDescViewHolder(parent, viewType)
    }

    fun createExchangeDescViewHolder(parent: ViewGroup, viewType: Int): ExchangeDescViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_exchange_desc_view_holder_layout, parent, false)
        return ExchangeDescViewHolder(view)
    }

    override fun getItemCount(): Int {
        return descList.size
    }

    fun bindExchangeDescViewHolder(holder: ExchangeDescViewHolder, position: Int) {
        val descText = holder.contentText

        // Any exception, such as Color.parseColor rejecting the color string, is printed and ends
        // the bind early. Later styles are then left as the reused view last had them.
        try {
            descText.text = descList[position].getContent()
            descText.setTextColor(Color.parseColor(descList[position].getFontColor()))

            if (descList[position].getFontSize() != null) {
                // The plain textSize setter reads the value as sp, while the fallback restores the
                // pixel size read from the layout.
                descText.textSize = descList[position].getFontSize()!!.toFloat()
            } else {
                descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)
            }
            descText.apply {
                // The typeface is reset first. When both bold and italic are set, the italic
                // assignment runs last and replaces bold.
                descText.typeface = holder.defaultTypeface
                if (descList[position].isBold() == true) {
                    descText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                if (descList[position].isItalic() == true) {
                    descText.typeface = Typeface.defaultFromStyle(Typeface.ITALIC)
                }
                if (descList[position].isUnderline() == true) {
                    // The underline bit is set or cleared explicitly, so a reused view loses an
                    // underline it no longer needs.
                    descText.paintFlags = descText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                } else {
                    descText.paintFlags = descText.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                }

                if (descList[position].getAlpha() != null) {
                    descText.alpha = descList[position].getAlpha()!!
                } else {
                    descText.alpha = 1f
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setData(data: List<ExchangeDescData>) {
        descList = data
    }

    /**
     * Reads size and typeface from the freshly inflated layout, before any bind changes them, to
     * serve as the reset values.
     */
    inner class ExchangeDescViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val contentText: TextView = itemView.findViewById(R.id.tvDescText)
        val defaultTextSize: Float = contentText.textSize
        val defaultTypeface: Typeface? = contentText.typeface
    }
}
