/*
 * Title row of a medal group: a ConstraintLayout whose one behavior is swapping the drawable in
 * its imgMedalGroup image child.
 */
package com.ss.android.ex.home.view.medal

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * 徽章自定义title
 */
class MedalGroupTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun icon(res: Int) {
        // When PatchProxy reports support for this call, accessDispatch runs instead and the local
        // body is skipped.
        if (PatchProxy.isSupport(arrayOf<Any>(res), this, changeQuickRedirect, false, 27407, arrayOf(Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(res), this, changeQuickRedirect, false, 27407, arrayOf(Integer.TYPE), Void.TYPE)
            return
        }
        // res must be a drawable resource id, and this throws if no imgMedalGroup child has been
        // inflated yet.
        findViewById<ImageView>(R.id.imgMedalGroup).setImageResource(res)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
