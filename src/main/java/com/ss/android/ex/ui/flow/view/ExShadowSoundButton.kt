/*
 * Keeps ExShadowButton's drawing and touch handling but wraps whatever is passed to
 * setOnClickListener in a ClickSoundListener before it reaches the superclass.
 */
package com.ss.android.ex.ui.flow.view

import android.content.Context
import android.util.AttributeSet
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.sound.ClickSoundListener

open class ExShadowSoundButton : ExShadowButton {

    constructor(context: Context) : super(context)

    /**
     * The constructor used for XML inflation passes borderlessButtonStyle as the default style
     * attribute, while the one-argument constructor keeps ExShadowButton's default of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, android.R.attr.borderlessButtonStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnClickListener(l: OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(l), this, changeQuickRedirect, false, 35170, arrayOf<Class<*>>(OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(l), this, changeQuickRedirect, false, 35170, arrayOf<Class<*>>(OnClickListener::class.java), Void.TYPE);
            return
        }
        // Even a null listener is wrapped, so the superclass always receives a ClickSoundListener.
        super.setOnClickListener(ClickSoundListener(l))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
