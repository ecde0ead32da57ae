/*
 * Inflates a layout into this LinearLayout and keeps its root container, circle indicator and text
 * label. Callers then set the timer text and toggle selection, which marks both the container and
 * the circle as selected together.
 */
package com.ss.android.ex.majorextend.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.exo.kid.R

/**
 * Describe : 定时播放自定义控件Item
 */
class SongTimerItemView : LinearLayout {

    private lateinit var llRoot: View
    private lateinit var ivCircle: View
    private lateinit var tvContent: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors chain here, so the layout is inflated once whichever constructor
     * runs.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With this view as parent, the layout is attached as children and this view is returned,
        // so lookups search the inflated children.
        val root = View.inflate(context, R.layout.view_timer_item, this)
        llRoot = root.findViewById(R.id.llRoot)
        ivCircle = root.findViewById(R.id.ivCircle)
        tvContent = root.findViewById(R.id.tvContent)
    }

    /**
     * 设置定时播放时间
     */
    fun setContent(content: String) {
        tvContent.text = content
    }

    /**
     * 设置是否被选中
     */
    fun setSelectState(state: Boolean) {
        llRoot.isSelected = state
        ivCircle.isSelected = state
    }
}
