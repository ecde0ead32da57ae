/*
 * Configures how the flPlayBackInit area moves vertically during the forward switch. It starts one
 * own height down and returns to 0 over 300 ms on a cubic Bezier curve. PlaybackSwitchTransition
 * creates it and supplies the SpeakAudioView that the height is read from.
 */
package com.ss.android.ex.media.audio.view

import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.animation.SimpleFloatSettings

/**
 * 初始文案区域取值从自身高度回到0
 */
class PlaybackInitSlideTransition(private val switchTransition: PlaybackSwitchTransition) : (SimpleFloatSettings) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(settings: SimpleFloatSettings) {
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29861, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29861, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        val vPlayBackInit = switchTransition.speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackInit)
        // The height is read at invoke time, so a 120 px area animates from 120 to 0. An area not
        // yet laid out has height 0 and does not move.
        settings.setRange(vPlayBackInit.height * 1.0f, 0.0f)
        settings.setDuration(300)
        settings.setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 0.1f))
    }
}
