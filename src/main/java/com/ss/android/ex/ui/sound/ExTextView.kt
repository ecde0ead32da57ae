/*
 * Text view, left open for subclassing, that wraps every click listener in ClickSoundListener so
 * each click plays the click sound before the supplied listener runs.
 */
package com.ss.android.ex.ui.sound

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

open class ExTextView : AppCompatTextView {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)

    /**
     * attrs is non-null, so a null passed from Java is rejected on entry.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setOnClickListener(l: View.OnClickListener?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36065,
                        arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(l), this, changeQuickRedirect, false, 36065,
                    arrayOf<Class<*>>(View.OnClickListener::class.java), Void.TYPE)
            return
        }
        // A fresh wrapper is made on each call and replaces the previous one, so sounds do not
        // stack. A null listener gives a click that only plays the sound.
        super.setOnClickListener(ClickSoundListener(l))
    }
}
