/*
 * Base adapter that fires a one-shot OnReleaseListener: release() runs on the next bind of any
 * row, then the field is cleared. Subclasses that override onBindViewHolder must call super for
 * this to happen.
 */
package com.ss.android.ex.ui.horizonmap

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseHorizontalMapAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Setting it again before a bind replaces the earlier listener, which is then never called.
     */
    @JvmField
    var releaseListener: OnReleaseListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If PatchProxy reports a replacement through changeQuickRedirect, that runs instead and
        // the listener handling is skipped.
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 35231, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 35231, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE)
            return
        }
        // The pending listener is notified once, on the next bind, and then dropped
        if (releaseListener != null) {
            releaseListener!!.release()
            releaseListener = null
        }
    }


    interface OnReleaseListener {
        /**
         * 还原状态
         */
        fun release()
    }
}
