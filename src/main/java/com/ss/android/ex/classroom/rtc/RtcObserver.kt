/*
 * Receives callbacks from the real-time audio/video engine about readiness, room and user join or
 * leave, stream, audio and video toggles, volume and network quality. All methods default to
 * no-op, and all but the volume report pass the StickerManager that raised them.
 */
package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.audio.AudioVolumeInfo

interface RtcObserver {
  fun onEngineReady(rtcEngine: StickerManager) {}
  fun onRoomJoined(rtcEngine: StickerManager, roomId: String?) {}
  fun onUserJoined(rtcEngine: StickerManager, uid: String?) {}
  fun onStreamToggled(rtcEngine: StickerManager, uid: String?, isToggled: Boolean) {}
  fun onAudioVolumeReport(peerVolumes: Array<out AudioVolumeInfo>?, totalVolume: Int) {}
  fun onRoomLeft(rtcEngine: StickerManager, roomId: String?) {}
  fun onUserLeft(rtcEngine: StickerManager, uid: String?, reason: Int) {}
  fun onVideoToggled(rtcEngine: StickerManager, uid: String?, isToggled: Boolean) {}
  fun onAudioToggled(rtcEngine: StickerManager, uid: String?, isToggled: Boolean) {}
  fun onNetworkQuality(rtcEngine: StickerManager, uid: String?, quality: Int) {}
}
