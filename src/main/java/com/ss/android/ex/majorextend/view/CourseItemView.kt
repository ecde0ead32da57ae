/*
 * Builds a course card that shows a title, an optional coloured tag, a time line and an icon
 * loaded from a URL. Each has its own setter, and each setter writes straight into a child view
 * from view_course_item. The constructors only pass their arguments up the chain and inflate
 * nothing. The click listener is kept in a field and is applied only when useProps is called, so
 * listener has to be set before that call.
 */
package com.ss.android.ex.majorextend.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.getDimensionPixelSize
import com.ss.android.ex.ui.image.GlideHelper
import com.ss.android.exo.kid.R
import kotlinx.android.synthetic.main.view_course_item.view.*

class CourseItemView : ConstraintLayout {
    // This is only stored here. It does nothing until useProps puts it on the view, and any later
    // change needs another useProps call.
    var listener: View.OnClickListener? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // The shorter constructors delegate with attrs null and defStyleAttr 0, so all three end in
    // the same super call.
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun title(title: CharSequence) {
        if (PatchProxy.isSupport(arrayOf<Any?>(title), this, changeQuickRedirect, false, 29204, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(title), this, changeQuickRedirect, false, 29204, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        tvTitle.text = title
    }

    fun cardTag(cardStr: CharSequence?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(cardStr), this, changeQuickRedirect, false, 29205, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(cardStr), this, changeQuickRedirect, false, 29205, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        // A null tag leaves the old text in tvTag. The visibility line below still hides the view
        // for null, empty or blank input; for example, "  " is set as the text but the view
        // becomes GONE.
        cardStr?.apply {
            tvTag.text = cardStr
        }
        tvTag.visibility = if (cardStr.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun time(cardStr: CharSequence) {
        if (PatchProxy.isSupport(arrayOf<Any?>(cardStr), this, changeQuickRedirect, false, 29206, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(cardStr), this, changeQuickRedirect, false, 29206, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        tvTime.text = cardStr
    }

    fun tagColor(color: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(color), this, changeQuickRedirect, false, 29207, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(color), this, changeQuickRedirect, false, 29207, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        (tvTag.background as? GradientDrawable)?.apply {
            mutate()
            setColor(color)
        }
    }

    fun useProps() {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 29208, arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 29208, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // Passing a null listener clears any click handler set before.
        setOnClickListener(listener)
    }

    fun icon(url: CharSequence) {
        if (PatchProxy.isSupport(arrayOf<Any?>(url), this, changeQuickRedirect, false, 29209, arrayOf(CharSequence::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(url), this, changeQuickRedirect, false, 29209, arrayOf(CharSequence::class.java), Void.TYPE)
            return
        }
        // The URL is turned into a String for the request. The pixel size of size_260_dp is passed
        // to loadWidthDrawable before the result is put into iv.
        GlideHelper.forView(iv)
            .createRequest(url.toString())
            .loadWidthDrawable(getDimensionPixelSize(R.dimen.size_260_dp))
            .into(iv)
    }
}
