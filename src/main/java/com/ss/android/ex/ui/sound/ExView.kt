/*
 * Plain view that wraps any click listener in ClickSoundListener, so each click plays the click
 * sound and then calls the given listener.
 */
package com.ss.android.ex.ui.sound

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ExView : View {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnClickListener(l: OnClickListener?) {
        // If a patch redirect takes this call, no listener is set on the view at all.
        if (PatchProxy.isSupport(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36068,
                        arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36068,
                    arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)
            return
        }
        // Null is also wrapped, giving a click that only plays the sound.
        super.setOnClickListener(ClickSoundListener(l))
    }
}
