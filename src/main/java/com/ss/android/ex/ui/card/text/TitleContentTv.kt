/*
 * A FrameLayout that inflates a title/content layout into itself and shows two strings, with a
 * separate cap on the number of content lines. The init block inflates with attachToRoot true and
 * then looks up both TextViews, so both exist before setData or setMaxLines can run. Each public
 * method first checks the shared changeQuickRedirect and hands the call to an installed patch
 * instead of running its own body.
 */
package com.ss.android.ex.ui.card.text

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * 标题 -- 内容
 */

class TitleContentTv @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {
    private val titleTv: TextView
    private val contentTv: TextView


    init {
        LayoutInflater.from(context).inflate(R.layout.title_content_layout, this, true)
        titleTv = findViewById(R.id.titleTv)
        contentTv = findViewById(R.id.contentTv)
    }

    fun setData(title: String, content: String) {
        if (PatchProxy.isSupport(arrayOf<Any>(title, content), this, changeQuickRedirect, false, 34686,
                arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(title, content), this, changeQuickRedirect, false, 34686,
                    arrayOf<Class<*>>(String::class.java, String::class.java), Void.TYPE)
            return
        }

        titleTv.text = title
        contentTv.text = content
    }

    fun setMaxLines(maxLines: Int) {
        if (PatchProxy.isSupport(arrayOf<Any>(maxLines), this, changeQuickRedirect, false, 34687,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(maxLines), this, changeQuickRedirect, false, 34687,
                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }

        // Only the content is capped. After setMaxLines(2), long content stops at two lines while
        // the title keeps its layout setting.
        contentTv.maxLines = maxLines
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
