/*
 * Fills a song item whose tvTitle and iv child views must already exist, since nothing here
 * inflates them. title and icon set the text and cover. The listener takes effect only when
 * useProps is called, so set it first.
 */
package com.ss.android.ex.majorextend.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.exo.kid.R

class SongItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var listener: OnClickListener? = null

    fun title(title: CharSequence) {
        this.findViewById<TextView>(R.id.tvTitle).apply {
            text = title
        }
    }

    fun useProps() {
        // Changing listener later has no effect until useProps is called again.
        setOnClickListener(listener)
    }

    /**
     * The cover is loaded at a width of size_180_dp converted to pixels.
     */
    fun icon(url:CharSequence) {
        GlideHelper.forView(findViewById<ImageView>(R.id.iv))
            .createRequest(url.toString())
            .loadWidthDrawable(R.dimen.size_180_dp.getDimensionPixelSize())
            .into(findViewById<ImageView>(R.id.iv))
    }
}
