package com.ss.android.ex.media.audio.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.exo.kid.R

/**
 * 停止录音：切换麦克风视图状态、通知监听器并停止录音
 */
class RecordStopAction(private val countDownStarter: CountDownStarter) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29872, arrayOf(), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29872, arrayOf(), Any::class.java)
            return
        }
        stopRecording()
    }

    /**
     * Steps run in order: the microphone view switches state, the listener gets onAudioPaused (record finished), and
     * only then is stopRecord called. The listener therefore runs before recording is stopped.
     * Everything goes through countDownStarter.speakAudioView.
     */
    fun stopRecording() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29873, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29873, arrayOf(), Void.TYPE)
            return
        }
        countDownStarter.speakAudioView.findViewById<SpeakMicroPhoneView>(R.id.microPhoneView).showRecodingToVoice()
        countDownStarter.speakAudioView.mAudioEventListener.onAudioPaused()
        countDownStarter.speakAudioView.stopRecord()
    }
}
