/*
 * Builds a RecyclerView holder whose item is an empty Space used as a top gap. The factory gives
 * the spacer a placeholder height of 1 px, then posts a task on the anchor view. When that task
 * runs, it sets the spacer's height to the anchor's measured height plus a fixed dimension. Each
 * method starts with a PatchProxy check: when a redirect is installed in changeQuickRedirect, the
 * call goes to it and its result replaces the body below.
 */
package com.ss.android.ex.taskcenter.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.AppContext
import com.ss.android.exo.kid.R

class TransparentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The posted task holds both the spacer and the anchor, so the anchor's height is read
         * when the task runs rather than when the holder is created.
         */
        fun createSpacerHolder(parent: ViewGroup, topAnchorView: View): TransparentViewHolder {
            if (PatchProxy.isSupport(
                    arrayOf(parent, topAnchorView),
                    this,
                    changeQuickRedirect,
                    false,
                    33358,
                    arrayOf(ViewGroup::class.java, View::class.java),
                    TransparentViewHolder::class.java
                )
            ) {
                return PatchProxy.accessDispatch(
                    arrayOf(parent, topAnchorView),
                    this,
                    changeQuickRedirect,
                    false,
                    33358,
                    arrayOf(ViewGroup::class.java, View::class.java),
                    TransparentViewHolder::class.java
                ) as TransparentViewHolder
            }
            val spacer = Space(parent.context)
            // The width fills the parent, and the height of 1 only stands until the posted task
            // replaces it.
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1
            )
            spacer.layoutParams = layoutParams
            // Resize the spacer to the anchor's height once the anchor has been laid out.
            topAnchorView.post(object : Runnable {
                private var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
                override fun run() {
                    if (PatchProxy.isSupport(
                            arrayOf(),
                            this,
                            changeQuickRedirect,
                            false,
                            33359,
                            arrayOf(),
                            Void.TYPE
                        )
                    ) {
                        PatchProxy.accessDispatch(
                            arrayOf(),
                            this,
                            changeQuickRedirect,
                            false,
                            33359,
                            arrayOf(),
                            Void.TYPE
                        )
                        return
                    }
                    val params = spacer.layoutParams
                    // For example, an anchor 300 px tall with the dimension resolving to 66 px
                    // gives a spacer 366 px tall.
                    params.height = topAnchorView.height +
                            AppContext.getDimensionPixelSize(R.dimen.size_22_dp)
                    spacer.layoutParams = params
                    spacer.requestLayout()
                }
            })
            return TransparentViewHolder(spacer)
        }
    }
}
