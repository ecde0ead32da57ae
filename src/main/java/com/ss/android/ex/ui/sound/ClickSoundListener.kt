/*
 * Wraps a click listener so each click first plays the pool's sound 1 through SoundPlayer and then
 * hands the same view to the wrapped listener.
 */
package com.ss.android.ex.ui.sound

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ClickSoundListener(realListener: View.OnClickListener?) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var wrappedListener: View.OnClickListener? = null

    init {
        wrappedListener = realListener
    }

    override fun onClick(v: View) {
        // When a patch redirect is installed and claims this method, accessDispatch runs instead
        // and neither the sound nor the wrapped listener fires.
        if (PatchProxy.isSupport(arrayOf<Any?>(v), this, changeQuickRedirect, false, 36071,
                        arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(v), this, changeQuickRedirect, false, 36071,
                    arrayOf<Class<*>>(View::class.java), Void.TYPE)
            return
        }
        // sound id 1 is the first sound loaded into the pool
        SoundPlayer.playSound(1)
        // With a null wrapped listener the sound still plays and only the forwarding is skipped.
        wrappedListener?.onClick(v)
    }

}
