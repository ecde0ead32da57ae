package com.ss.android.ex.classroom.rtc

import com.ss.video.rtc.oner.audio.AudioVolumeInfo

interface RtcEventListener2 {
  fun onEngineReady(rtcEngine: StickerManager) {}
  fun onRoomJoined(rtcEngine: StickerManager, roomId: String?) {}
  fun onUserJoined(rtcEngine: StickerManager, roomId: String?, uid: Int) {}
  fun onStreamToggled(rtcEngine: StickerManager, uid: String?, isToggled: Boolean) {}
  fun onAudioVolumeReport(peerVolumes: Array<AudioVolumeInfo>?, totalVolume: Int) {}
  fun onRoomLeft(rtcEngine: StickerManager, roomId: String?) {}
  fun onUserLeft(rtcEngine: StickerManager, roomId: String?, uid: Int) {}
  fun onVideoToggled(rtcEngine: StickerManager, uid: String?, isToggled: Boolean) {}
  /**
   * Unlike the others, this has no default body and a non-null uid, so every implementer must
   * override it.
   */
  fun onAudioToggled(rtcEngine: StickerManager, uid: String, isToggled: Boolean)
}
