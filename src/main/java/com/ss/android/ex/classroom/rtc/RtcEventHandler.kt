/*
 * Declares callbacks for real-time audio and video channel events, each with an empty default
 * body, so an implementer overrides only the events it handles and inherits no-ops for the rest.
 * Channel-scoped events name their channel in rtcChannel, and user ids usually arrive as Strings.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.audio.OnerAudioFrame
import com.ss.video.rtc.oner.stats.LocalAudioStats
import com.ss.video.rtc.oner.stats.LocalVideoStats
import com.ss.video.rtc.oner.stats.RemoteAudioStats
import com.ss.video.rtc.oner.stats.RemoteVideoStats
import com.ss.video.rtc.oner.stats.RtcStats

interface RtcEventHandler {
    fun onLocalVideoStateChanged(rtcChannel: String, state: Int) {

    }

    fun onLocalAudioFrame(audioFrame: OnerAudioFrame) {

    }

    /**
     * Unlike the later stats callbacks, stats here is non-nullable, so an override can read it
     * without a null check.
     */
    fun onLastmileStats(rtcChannel: String, stats: RtcStats) {

    }

    /**
     * Carries a String uid and a Float volume with no channel name, unlike onRemoteVolumeChanged,
     * which reports an Int volume per channel.
     */
    fun onAudioVolumeIndication(uid: String, volume: Float) {

    }

    /**
     * This and onRemoteAudioStateChanged take uid as an Int while the other callbacks use String,
     * so matching users across callbacks needs a conversion.
     */
    fun onRemoteVolumeChanged(rtcChannel: String, uid: Int, volume: Int) {

    }

    fun onRemoteAudioStateChanged(rtcChannel: String, uid: Int, state: Int) {

    }

    fun onChannelLeft(rtcChannel: String) {

    }

    fun onChannelStateChanged(rtcChannel: String, state: Int){

    }

    fun onChannelJoined(rtcChannel: String) {

    }

    fun onAudioRouteChanged(routing: Int) {

    }

    fun onConnectionInterrupted() {

    }

    fun onConnectionLost() {

    }

    fun onError(err: Int) {

    }

    fun onFirstLocalAudioFrame(elapsed: Int) {

    }

    fun onFirstLocalVideoFrame(width: Int, height: Int, elapsed: Int) {

    }

    fun onFirstRemoteAudioDecoded(rtcChannel: String, uid: String, elapsed: Int) {

    }

    fun onFirstRemoteAudioFrame(rtcChannel: String, uid: String, elapsed: Int) {

    }

    fun onFirstRemoteVideoDecoded(rtcChannel: String, uid: String, elapsed: Int) {

    }

    fun onFirstRemoteVideoFrame(rtcChannel: String, uid: String, width: Int, height: Int, elapsed: Int) {

    }

    fun onJoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {

    }

    /**
     * This and the four stats callbacks that follow take nullable stats, so an override must
     * handle null before reading any field.
     */
    fun onLocalAudioStats(stats: LocalAudioStats?) {

    }

    fun onLocalVideoStats(stats: LocalVideoStats?) {

    }

    /***
     * 质量值 结合上行速率（txQuality）和上行丢包率综合计算
     * 0：网络质量未知
     * 1：网络质量极好
     * 2：用户主观感觉和极好差不多，但码率可能略低于极好
     * 3：用户主观感受有瑕疵但不影响沟通
     * 4：勉强能沟通但不顺畅
     * 5：网络质量非常差
     * 6：网络连接已断开
     */
    fun onNetworkQuality(rtcChannel: String, uid: String, txQuality: Int, rxQuality: Int) {

    }

    fun onNetworkTypeChanged(type: Int) {

    }

    fun onRejoinChannelSuccess(rtcChannel: String, uid: String, elapsed: Int) {

    }

    fun onRemoteAudioStats(rtcChannel: String, stats: RemoteAudioStats?) {

    }

    /**
     * State, reason and elapsed are passed through as raw Ints, with no mapping to named values in
     * this interface.
     */
    fun onRemoteVideoStateChanged(rtcChannel: String, uid: String, state: Int, reason: Int, elapsed: Int) {

    }

    fun onRemoteVideoStats(rtcChannel: String, stats: RemoteVideoStats?) {

    }

    fun onRtcStats(rtcChannel: String, stats: RtcStats?) {

    }

    fun onUserJoined(rtcChannel: String, uid: String, elapsed: Int) {

    }

    fun onUserMuteAudio(rtcChannel: String, uid: String, muted: Boolean) {

    }

    fun onUserMuteVideo(rtcChannel: String, uid: String, muted: Boolean) {

    }

    /***
     * 1：用户主动离开
     */
    fun onUserOffline(rtcChannel: String, uid: String, reason: Int) {

    }

    fun onWarning(warn: Int) {

    }
}
