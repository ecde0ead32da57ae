/*
 * Forwards a stimulus box progress message to the message manager, if there is one, then updates
 * the slide state.
 */
package com.ss.android.ex.classroom.playback

import com.tt.exkid.Common

class StimulusBoxProgressAction(
    private val presenter: ClassRoomPlaybackPresenter,
    private val message: Common.Message,
    private val msg: Common.StimulusBoxProgress,
) : () -> Unit {

    override fun invoke() {
        presenter.classroomMessageManager?.onStimulusBoxProgress(message, msg)
        // 以调用前的礼物数为基准累加
        val baselineGiftCount = presenter.giftCount
        presenter.view.updateSlideState(false, msg.stimulusBoxProgress, msg.count, true) {
            presenter.giftCount = baselineGiftCount + it
        }
    }
}
