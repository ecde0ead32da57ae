package com.ss.android.ex.classroom.rtc

interface RtcEventListener {
    fun onAudioVolumeIndication(uid: String, volume: Float)

    // Optional callbacks below are no-ops unless overridden.
    fun onFirstRemoteVideoDecoded(rtcEngine: PreviewController, uid: String?) {}
    fun onUserOffline(rtcEngine: PreviewController, uid: String?, reason: Int) {}
    fun onUserMuteVideo(rtcEngine: PreviewController, uid: String?, muted: Boolean) {}
    /**
     * Unlike the other callbacks, this one has no default body and takes a non-null
     * uid, so every implementer must override it along with onAudioVolumeIndication.
     */
    fun onJoinChannelSuccess(rtcEngine: PreviewController, rtcChannel: String, uid: String, publishByProxy: Boolean)
    fun onUserJoined(rtcEngine: PreviewController, uid: String?) {}
    fun onNetworkQuality(rtcEngine: PreviewController, uid: String?, level: Int) {}
    fun onUserMuteAudio(rtcEngine: PreviewController, uid: String?, muted: Boolean) {}
}
