/*
 * Forwards video controller button events to session tracking: play marks the session joined,
 * pause marks it left, and playback-state changes are ignored.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.video.ClassroomVideoController

class CheckInVideoCallback : ClassroomVideoController.VideoActionListener {
    override fun onVideoPlayBtnClick() {
        ClassRoomTrackManager.markSessionJoined()
    }

    override fun onVideoPauseBtnClick() {
        ClassRoomTrackManager.markSessionLeft()
    }

    override fun onPlayingChanged(playing: Boolean) {
    }
}
