/*
 * Configures how flPlayBackPlaying moves during the reverse switch, from minus its own height back
 * to 0 over 300 ms. It mirrors PlaybackPlayingSlideTransition and runs alongside
 * ReversePlaybackInitSlideTransition with the same duration and curve.
 */
package com.ss.android.ex.media.audio.view

import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.ui.animation.CubicBezierInterpolator
import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.animation.SimpleFloatSettings

/**
 * 播放中文案区域取值从负的自身高度回到0
 */
class ReversePlaybackPlayingSlideTransition(private val switchTransition: ReversePlaybackSwitchTransition) : (SimpleFloatSettings) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(settings: SimpleFloatSettings) {
        if (PatchProxy.isSupport(arrayOf(settings), this, changeQuickRedirect, false, 29869, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(settings), this, changeQuickRedirect, false, 29869, arrayOf(SimpleFloatSettings::class.java), Void.TYPE)
            return
        }
        settings.setStep(0)
        val vPlayBackPlaying = switchTransition.speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackPlaying)
        // A 96 px area starts at -96, above its place, and ends at 0. The start is recomputed on
        // each invoke, so a height change between switches is picked up.
        settings.setRange(vPlayBackPlaying.height * -1.0f, 0.0f)
        settings.setDuration(300)
        settings.setInterpolator(CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 0.1f))
    }
}
