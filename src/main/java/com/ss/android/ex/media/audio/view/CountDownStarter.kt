/*
 * Gives a function object that, when invoked, finds the SpeakMicroPhoneView with id microPhoneView
 * inside the given SpeakAudioView. It starts that view's countdown for the view's recordTime and
 * passes a RecordStopAction built around this starter. invoke only forwards to startCountDown.
 */
package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

class CountDownStarter(val speakAudioView: SpeakAudioView) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        // A PatchProxy redirect skips starting the countdown.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29870, arrayOf(), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29870, arrayOf(), Any::class.java)
            return
        }
        startCountDown()
    }

    fun startCountDown() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 29871, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 29871, arrayOf(), Void.TYPE)
            return
        }
        // findViewById returns a platform type here, so a layout without microPhoneView ends in a
        // NullPointerException. recordTime is widened to Long for the countdown.
        speakAudioView.findViewById<SpeakMicroPhoneView>(R.id.microPhoneView)
                .startCountDown(speakAudioView.recordTime.toLong(), RecordStopAction(this))
    }
}
