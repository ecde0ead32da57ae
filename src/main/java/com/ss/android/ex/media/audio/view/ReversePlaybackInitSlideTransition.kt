/*
 * Configures how flPlayBackInit moves during the reverse switch, from 0 down to its own height
 * over 300 ms with the shared cubic Bezier curve. This is the exact opposite of
 * PlaybackInitSlideTransition. ReversePlaybackSwitchTransition creates it and provides the
 * SpeakAudioView.
 */
package com.ss.android.ex.media.audio.view

import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.animation.SimpleFloatSettings

/**
 * 初始文案区域取值从0变为自身高度
 */
class ReversePlaybackInitSlideTransition(private val switchTransition: ReversePlaybackSwitchTransition) : (SimpleFloatSettings) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(settings: SimpleFloatSettings) {
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29867, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29867, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        val vPlayBackInit = switchTransition.speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackInit)
        // For a 120 px area the range is 0 to 120, which moves the area down out of its place. A
        // height of 0 before layout leaves it still.
        settings.setRange(0.0f, vPlayBackInit.height * 1.0f)
        settings.setDuration(300)
        settings.setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 0.1f))
    }
}
