/*
 * Holds one recording's identifiers and bridge context, plus volatile state that the audio
 * source's thread and the main thread both read.
 */
package com.ss.android.ex.classroom.audio

import com.bytedance.sdk.bridge.subscribe.BridgeHost as e

data class RecordSession(
  val questionId: String,
  val audioId: String,
  val bridgeContext: e,
  @Volatile
  var score: Int = 0,
  @Volatile
  var seqNo: Int = 0,
  @Volatile
  var isRecording: Boolean = false,
) {
  @Volatile
  var timeoutTask: FinishRecordTask? = null
}
