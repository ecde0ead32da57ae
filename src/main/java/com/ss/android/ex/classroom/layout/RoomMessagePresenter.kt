package com.ss.android.ex.classroom.layout

import com.ss.android.ex.classroom.signal.MessageHandler
import com.tt.exkid.Common

/**
 * Applies the room's audio/video mode switch to the classroom screen: the video mode shows the
 * teacher and student platforms, the audio-only mode hides them.
 */
class RoomMessagePresenter(private val view: PlatformStatusView) : MessageHandler {

    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        // avMode 1 is the video mode; any other mode is audio only.
        val videoMode = switchAvModeMsg.avMode == 1
        view.setPlatformsVisible(videoMode, videoMode)
    }
}
