package com.ss.android.ex.classroom.chat.contract

import android.text.TextUtils
import android.view.ViewGroup
import com.ss.android.ex.classroom.connection.RecordClassView
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.PreviewController
import com.ss.android.ex.classroom.rtc.RtcEventListener

/**
 * RTC observer of the recorded class: the teacher is a recorded video, so the room's RTC only
 * carries the student. Once the local user has joined, the camera preview goes into the video
 * container (the student video frame), which is then shown.
 */
class RecordRtcPresenter(private val view: RecordClassView, private val joinRoomConfig: JoinRoomConfig) : RtcEventListener {

    override fun onAudioVolumeIndication(uid: String, volume: Float) {}

    /**
     * Called when [uid] joined [rtcChannel]; only the local user is shown.
     */
    override fun onJoinChannelSuccess(rtcEngine: PreviewController, rtcChannel: String, uid: String, publishByProxy: Boolean) {
        if (!TextUtils.equals(uid, joinRoomConfig.userId)) return
        val container = view.getVideoContainer()
        container.removeAllViews()
        container.addView(rtcEngine.createSurfaceView(uid, joinRoomConfig.roomId, true),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        rtcEngine.startPreview()
        view.setHandRaised(true)
    }

    /** Drops the preview surface when the room is torn down. */
    fun destroy() {
        view.getVideoContainer().removeAllViews()
    }
}
