/*
 * Button that wraps every click listener in ClickSoundListener, so a tap plays the click sound
 * before the caller's code runs. The class is open, so subclasses keep this wrapping unless they
 * override setOnClickListener again.
 */
package com.ss.android.ex.ui.sound

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class ExButton : AppCompatButton {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)

    /**
     * Unlike the other two constructors, this one, which XML inflation uses, passes
     * borderlessButtonStyle as the default style attribute, so an inflated ExButton starts from
     * the borderless style unless attrs override it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.borderlessButtonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnClickListener(l: View.OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36055,
                        arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36055,
                    arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)
            return
        }
        // Null is wrapped too, so a click still plays the sound while reaching no listener.
        super.setOnClickListener(ClickSoundListener(l))
    }
}
