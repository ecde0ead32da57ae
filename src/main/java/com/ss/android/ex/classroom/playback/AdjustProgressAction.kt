/*
 * Applies a forward progress adjustment to classroom replay by seeking to the message's progress
 * plus offset. If a feedback video holds the presenter's pending playback flag, the seek is
 * deferred instead.
 */
package com.ss.android.ex.classroom.playback

import com.tt.exkid.Common

class AdjustProgressAction(
    private val presenter: ClassRoomPlaybackPresenter,
    private val msg: Common.AdjustProgressMsg,
) : () -> Unit {

    override fun invoke() {
        // For example, 10000 + 3000 gives 13000, and the seek happens only if replay currently
        // sits before 13000.
        val targetTime = msg.curProgress + msg.adjustTime
        // 只有正向偏移且目标时间超过当前位置，才向前 seek
        if (msg.adjustTime > 0 && targetTime > presenter.classroomPlaybackManager.progressMs) {
            val action = {
                presenter.classroomPlaybackManager.seekProgressMillis((msg.curProgress + msg.adjustTime).toLong())
            }
            if (presenter.pendingPlayback) {
                // 正在播放互动反馈视频，等播放结束后再执行
                presenter.pendingAction = action
            } else {
                action()
            }
        }
    }
}
