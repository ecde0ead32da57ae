/*
 * A ConstraintLayout that routes every click listener set on it through a DebouncedClickListener
 * subclass, and subclasses inherit this wrapping. setOnClickListener wraps the listener before
 * handing it to the platform, and the wrapper forwards each accepted click to it from onSafeClick.
 */
package com.ss.android.ex.ui.flow.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.flow.click.DebouncedClickListener

open class SingleClickConstraintLayout : ConstraintLayout {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var lastClickTime: Long = 0

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Even a null listener is wrapped, so the platform receives a non-null listener and marks the
     * view clickable; clicks then reach a wrapper that does nothing.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 35207, arrayOf(OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 35207, arrayOf(OnClickListener::class.java), Void.TYPE)
            return
        }
        super.setOnClickListener(getWrappedListener(listener))
    }

    private fun getWrappedListener(listener: OnClickListener?): OnClickListener {
        if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 35208, arrayOf(OnClickListener::class.java), OnClickListener::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 35208, arrayOf(OnClickListener::class.java), OnClickListener::class.java) as OnClickListener
        }
        // A new wrapper is built on each call, so each listener set gets its own wrapper instance.
        return ClickListenerWrapper(listener)
    }

    /**
     * DebouncedClickListener decides when onSafeClick runs; this class only forwards to the
     * listener it was built with, and skips the call when that listener is null.
     */
    class ClickListenerWrapper(private val listener: OnClickListener?) : DebouncedClickListener() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onSafeClick(v: View) {
            if (PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 35211, arrayOf(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 35211, arrayOf(View::class.java), Void.TYPE)
                return
            }
            listener?.onClick(v)
        }
    }
}
