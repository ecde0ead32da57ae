/*
 * Builds the reverse switch for a SpeakAudioView with two Y translations. The playing area comes
 * back down to 0 and the init area moves down by its height, undoing what PlaybackSwitchTransition
 * set up. Both settings objects read their heights through this instance's speakAudioView.
 */
package com.ss.android.ex.media.audio.view

import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R
import com.ss.android.ex.ui.animation.AnimatorComposer

/**
 * 为初始文案区域和播放中文案区域设置反向动画
 */
class ReversePlaybackSwitchTransition(val speakAudioView: SpeakAudioView) : (AnimatorComposer) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(composer: AnimatorComposer) {
        if (PatchProxy.isSupport(arrayOf(composer), this, changeQuickRedirect, false, 29865, arrayOf(AnimatorComposer::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(composer), this, changeQuickRedirect, false, 29865, arrayOf(AnimatorComposer::class.java), Void.TYPE)
            return
        }
        val vPlayBackInit = speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackInit)
        // Each view is looked up here and again inside its settings with the same id, so the range
        // and the animated view match.
        composer.translateViewY(vPlayBackInit, ReversePlaybackInitSlideTransition(this))
        val vPlayBackPlaying = speakAudioView.findViewById<FrameLayout>(R.id.flPlayBackPlaying)
        composer.translateViewY(vPlayBackPlaying, ReversePlaybackPlayingSlideTransition(this))
    }
}
