/*
 * Builds the forward switch between the two text areas of a SpeakAudioView by finding
 * flPlayBackInit and flPlayBackPlaying and registering a Y translation for each on the composer.
 * The init area rises from below to 0 while the playing area moves from 0 up by its height.
 * ReversePlaybackSwitchTransition undoes both.
 */
package com.ss.android.ex.media.audio.view

import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.animation.AnimatorComposer

/**
 * 同时为初始文案区域和播放中文案区域设置动画
 */
class PlaybackSwitchTransition(val speakAudioView: SpeakAudioView) : (AnimatorComposer) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(composer: AnimatorComposer) {
        if (PatchProxy.isSupport(arrayOf(composer), this, changeQuickRedirect, false, 29859, arrayOf(AnimatorComposer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(composer), this, changeQuickRedirect, false, 29859, arrayOf(AnimatorComposer::class.java), Void.TYPE)
            return
        }
        val vPlayBackInit = speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackInit)
        // Passing this gives the settings access to speakAudioView, so they can read the height of
        // the same view.
        composer.translateViewY(vPlayBackInit, PlaybackInitSlideTransition(this))
        val vPlayBackPlaying = speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackPlaying)
        composer.translateViewY(vPlayBackPlaying, PlaybackPlayingSlideTransition(this))
    }
}
