/*
 * Runs a speech-scoring round for one question: after checking the input, it asks the server to
 * set up an audio record, then starts recording through RecordController inside the callback
 * passed to the view's start animation. Each recorded segment is submitted with the session's
 * audioId and seqNo, and the score the server returns is kept as the session's running maximum. A
 * finished flag from the server ends the question early. When recording stops, the handler reports
 * the session result to the bridge and sends a finish request. Every request is bound to
 * view.autoDisposable, and leaving the room resets the recorder.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.room_audio_finish.proto.Pb_RoomAudioFinish
import com.bytedance.ex.room_audio_init.proto.Pb_RoomAudioInit
import com.bytedance.ex.room_audio_submit.proto.Pb_RoomAudioSubmit
import com.bytedance.sdk.bridge.subscribe.c_2
import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import com.ss.android.ex.classroom.audio.AudioRecordSource
import com.ss.android.ex.classroom.audio.RecordCallback
import com.ss.android.ex.classroom.audio.RecordController
import com.ss.android.ex.classroom.audio.RecordSession
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.log.ExLog
import org.json.JSONObject

class SlideVoiceRecordHandler(
  private val audioDataProvider: AudioRecordSource,
  @JvmField val view: ClassroomView,
  private val roomId: String,
  private val userId: String,
  private val needAutoFinished: Boolean
) {
  @JvmField val audioRecorder: RecordController = RecordController(audioDataProvider)

  fun onPptVoiceRecordStart(
    bridgeContext: e,
    duration: Long,
    text: String?,
    questionId: String?
  ) {
    ExLog.v(TAG, "onPptVoiceRecordStart,duration=$duration,text=$text,questionId=$questionId")

    // questionId为空,或者待识别文本为空,直接通知客户端
    if (questionId.isNullOrEmpty() || text.isNullOrBlank()) {
      // A missing questionId becomes "" so the caller still gets a result, with an empty audioId,
      // score 0 and end false; nothing is recorded or requested.
      tellCourseWareResult(bridgeContext, questionId ?: "", "", 0, false)
      return
    }
    view.showRecordStart()
    // The callback runs only when the init response has errNo 0, so recording never starts without
    // a server-issued audioId.
    initAudio(bridgeContext, text, questionId) { initializedQuestionId, initializedAudioId ->
      view.startAnimation(duration) {
        // The session carries the bridge context so that later callbacks can report the result
        // without the original call's arguments.
        val audioSession = RecordSession(initializedQuestionId, initializedAudioId, bridgeContext)
        audioRecorder.startRecording(duration, audioSession, object : RecordCallback {
          override fun onLevel(level: Float) {
            view.setAlpha(level)
          }

          override fun onSegment(
            session: RecordSession,
            base64Data: String
          ) {
            submitAudioData(
              base64Data, session
            )
          }

          // On stop, the view is reset and the result is reported before the finish request is
          // sent.
          override fun onStopped(session: RecordSession) {
            view.showRecordStart()
            reportSessionResult(session)
            finishAudio(session)
          }
        })
      }
    }
  }

  fun stopVoiceRecord(questionId: String?) {
    ExLog.v(TAG, "onPptVoiceRecordStop,questionId=$questionId")
    // Passes false as the second argument, where the server-finished path in submitAudioData
    // passes true.
    audioRecorder.finishQuestion(questionId, false)
  }

  private fun initAudio(
    bridgeContext: e,
    text: String,
    questionId: String,
    function: (String, String) -> Unit
  ) {
    val roomAudioInitRequest = Pb_RoomAudioInit.RoomAudioInitRequest()
    roomAudioInitRequest.stopWaitingTime = 5000
    roomAudioInitRequest.text = text
    roomAudioInitRequest.roomId = roomId
    roomAudioInitRequest.userId = userId
    RequestFactory.withDisposable(view.autoDisposable).initRoomAudio(roomAudioInitRequest)
        .subscribe({ it ->
          if (it.errNo == 0) {
            function(questionId, it.data.audioId)
            ExLog.d(TAG, "initAudio Success,questionId=$questionId,text=$text")
          } else {
            ExLog.e(
                TAG,
                "initAudio Error,questionId=$questionId,text=$text,errNo=${(it.errNo)}, errTips=${it.errTips}"
            )
            // A server error and a transport error (the second lambda) both report score 0 with
            // end false, so the caller gets an answer on each init failure.
            tellCourseWareResult(bridgeContext, questionId, "", 0, false)
          }
        }, { e ->
          tellCourseWareResult(bridgeContext, questionId, "", 0, false)
          ExLog.e(TAG, e, "initAudio Error")
        })
  }

  fun submitAudioData(
    base64Data: String,
    session: RecordSession
  ) {
    val roomAudioSubmitRequest = Pb_RoomAudioSubmit.RoomAudioSubmitRequest()
    roomAudioSubmitRequest.audioId = session.audioId
    roomAudioSubmitRequest.audioData = base64Data
    roomAudioSubmitRequest.seqNo = session.seqNo
    roomAudioSubmitRequest.roomId = roomId
    roomAudioSubmitRequest.userId = userId
    // The Boolean constructor flag is sent as an int, 1 or 0.
    roomAudioSubmitRequest.needAutoFinished = if (needAutoFinished) 1 else 0
    RequestFactory.withDisposable(view.autoDisposable).submitRoomAudio(roomAudioSubmitRequest)
        .subscribe({it ->
          if (it.errNo == 0) {
            // Keeps the best score seen so far; for example, replies of 60 and then 45 leave the
            // score at 60.
            session.score = kotlin.math.max(session.score, it.data.score)
            // When the server marks the answer finished, recording ends at once and the current
            // best score is reported without waiting for the recording time to run out.
            if (it.data.finished) {
              view.showRecordStart()
              audioRecorder.finishQuestion(session.questionId, true)
              reportSessionResult(session)
            }
            ExLog.d(TAG, "submitAudioData Success,session=$session")
          } else {
            ExLog.e(
                TAG,
                "submitAudioData Error,session=${session},errNo=${(it.errNo)}, errTips=${it.errTips}"
            )
          }
        }, { e ->
          ExLog.e(TAG, e, "submitAudioData Error")
        })
  }

  /**
   * Failures here are only logged; no result is sent to the bridge from this path.
   */
  fun finishAudio(session: RecordSession) {
    val roomAudioFinishRequest = Pb_RoomAudioFinish.RoomAudioFinishRequest()
    roomAudioFinishRequest.audioId = (session.audioId)
    roomAudioFinishRequest.roomId = roomId
    roomAudioFinishRequest.userId = userId
    RequestFactory.withDisposable(view.autoDisposable).finishRoomAudio(roomAudioFinishRequest)
        .subscribe({ roomAudioFinishResponse: Pb_RoomAudioFinish.RoomAudioFinishResponse ->
          if (roomAudioFinishResponse.errNo == 0) {
            ExLog.d(TAG, "finishAudio Success,session=$session")
          } else {
            ExLog.e(
                TAG,
                "finishAudio Error,errNo=${(roomAudioFinishResponse.errNo)}, errTips=${roomAudioFinishResponse.errTips}"
            )
          }
        }, { e ->
          ExLog.e(TAG, e, "finishAudio Error")
        })
  }

  fun onRoomStateChanged(newState: RoomConnectionState) {
    when (newState) {
      // Only the three leaving states reset the recorder; every other state is ignored.
      RoomConnectionState.LEAVING, RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVED -> audioRecorder.reset()
      else -> {
      }
    }
  }

  /**
   * end is true only when both seqNo and score are 0: seqNo 0 with score 0 gives true, while seqNo
   * 3 with score 0 gives false.
   */
  fun reportSessionResult(session: RecordSession) {
    tellCourseWareResult(
        session.bridgeContext,
        session.questionId,
        session.audioId,
        session.score,
        session.seqNo == 0 && session.score == 0
    )
  }

  fun tellCourseWareResult(bridgeContext: e, questionId: String, audioId: String, score: Int, end: Boolean) {
    val jsonObject = JSONObject()
    jsonObject.put("questionId", questionId)
    jsonObject.put("score", score)
    jsonObject.put("audioId", audioId)
    // end picks the one-argument c_2.a form; otherwise c_2.a is called with null before the JSON.
    bridgeContext.a(if (end) c_2.a(jsonObject) else c_2.a(null, jsonObject)
    )
    ExLog.d(TAG, "tellCourseWareResult data: $jsonObject")
  }

  companion object {
    private const val TAG = "SlideVoiceRecordHandler"
  }

}
