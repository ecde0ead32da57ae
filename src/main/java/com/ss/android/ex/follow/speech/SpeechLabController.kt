/*
 * Drives a speech-scoring engine for follow-along recording: it configures the engine, starts and
 * stops scoring sessions, and turns engine messages into events for one FollowRecordView.
 * initEngine has to succeed before startRecord is useful. It creates the engine handle once and
 * retries initialisation up to three times. Engine messages enter through onSpeechMessage, where
 * they are parsed into volume levels, scores or errors. They are then posted to a Handler on the
 * main looper, whose dispatchMessage forwards them to the callback. The handle, the readiness flag
 * and recordFilePath are shared between these calls, and release does a full stop, drops the
 * callback and clears pending events.
 */
package com.ss.android.ex.follow.speech

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.bytedance.speech.speechengine.SpeechEngine
import com.dallaren.android.appcontext.AppConfigDelegate
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.error.ErrorType
import com.ss.android.common.applog.AppLog
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.apputil.AppConstants
import com.ss.android.ex.follow.FollowRecordView
import com.ss.android.ex.follow.ScoreLevelMapper
import com.ss.android.ex.follow.model.DubData
import com.ss.android.ex.follow.model.ErrorInfo
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

object SpeechLabController : SpeechEngine.a_2 {

  @JvmStatic
  private val TAG = "LabController"
  /**
   * The engine is built lazily on the first getEngine call, so the setListener call in initEngine
   * is normally what creates it.
   */
  private val engineLazy = lazy { com.bytedance.speech.speechengine.a_2.FX() }
  /**
   * A value of -1 means no engine has been created yet; initEngine calls createEngine only while
   * the handle is -1, and nothing here resets it.
   */
  private var engineHandle = -1L
  private var recordStartTime = -1L

  /**
   * This is the only receiver of events. It is null after release, and every dispatch uses a safe
   * call, so events that arrive later are dropped.
   */
  private var callback: FollowRecordView? = null

  private var lastEventTime = -1L
  /**
   * It is cleared at each startRecord and set when a final result arrives, so the stop dispatch
   * shows null if the engine stops before a final score.
   */
  private var recordFilePath: String? = null

  private val mainHandler: Handler = MainThreadHandler(Looper.getMainLooper())
  /**
   * It is true only after a successful init. Later initEngine calls return early until
   * stopRecord(true) clears it.
   */
  private val engineReady = AtomicBoolean(false)

  fun setCallback(callback: FollowRecordView?) {
    this.callback = callback
  }

  fun initEngine(vadMaxSpeechDuration: Int) {
    LogDelegator.d(TAG, "initEngine")
    // The listener is set before the readiness check, so every call attaches this object again,
    // even when the engine is already ready.
    getEngine().setListener(this)
    if (engineReady.get()) {
        return
    }
    // The handle is kept across inits, so an init after a full stop sets up the same engine again
    // instead of creating another one.
    if (engineHandle == -1L) {
        engineHandle = getEngine().createEngine()
    }
    LogDelegator.i(TAG, "SDK version: " + getEngine().getVersion(engineHandle))

    setEngineOptions()
    setRecognitionOptions(vadMaxSpeechDuration)

    val startTime = System.currentTimeMillis()
    // Up to three attempts are made with the same options. For example, two nonzero results
    // followed by 0 marks the engine ready, and the logged cost covers all three attempts. If all
    // three fail, an INITERROR is posted whose second value is a String, which dispatchMessage's
    // ErrorInfo cast turns into null.
    for (i in 0 until 3) {
        val ret = getEngine().initEngine(engineHandle)
        if (ret == 0) {
            val cost = System.currentTimeMillis() - startTime
            LogDelegator.i(TAG, "Engine init cost: $cost")
            engineReady.getAndSet(true)
            return
        }
        LogDelegator.e(TAG, "Init Engine Faile: $ret")
    }
    engineReady.getAndSet(false)
    postEvent(SpeechEvent.ON_ERROR.event, Pair(ErrorType.INITERROR, "Init Engine Faile"))
  }

  private fun setEngineOptions() {
    getEngine().run {
      setOptionString(engineHandle, "log_level",
          if (AppConfigDelegate.isAdminMode) "TRACE" else "FATAL")
      setOptionString(engineHandle, "appid", AppConfigDelegate.aid.toString())
      if (AppConfigDelegate.isAdminMode) {
        setOptionString(engineHandle, "debug_path", AppDirs.logDir)
      }
      setOptionString(engineHandle, "uid", AppLog.getUserId())
      setOptionBoolean(engineHandle, "enable_get_volume", true)
    }
  }

  private fun setRecognitionOptions(vadMaxSpeechDuration: Int) {
    val mediaDir = AppDirs.mediaDir
    val mediaDirFile = File(mediaDir)
    // The directories are initialised when the media folder is missing, because the engine's
    // recording path points into it.
    if (!mediaDirFile.exists()) {
        AppDirs.init()
    }
    val cluster = if (AppConstants.IS_ADMIN_OR_DEBUG) {
        "ey_kids_en_test"
    } else {
        "gogokid_prek"
    }
    getEngine().run {
      setOptionInt(engineHandle, "channel", 1)
      setOptionString(engineHandle, "engine_name", "capt")
      setOptionString(engineHandle, "capt_response_mode", "streaming") // 音频识别模式
      setOptionString(engineHandle, "capt_address", "wss://speech.bytedance.com")
      setOptionString(engineHandle, "capt_uri", "/api/v1/mdd/ws")
      setOptionString(engineHandle, "capt_rec_path", AppDirs.mediaDir)
      setOptionString(engineHandle, "capt_core_type", "en.sent.score")
      // startRecord sets this duration again for each recording, so the value passed there is the
      // one that applies to a session.
      setOptionInt(engineHandle, "vad_max_speech_duration", vadMaxSpeechDuration)
      setOptionString(engineHandle, "capt_cluster", cluster)
      setOptionString(engineHandle, "capt_address", "wss://speech.bytedance.com")
      setOptionInt(engineHandle, "capt_work_mode", 1000)
    }
  }

  /**
   * The reference text is what the spoken sentence is scored against. Any nonzero return from the
   * start directive is reported as a SYSTEMERROR that carries the return code.
   */
  fun startRecord(refText: String, vadMaxSpeechDuration: Int) {
    LogDelegator.d(TAG, "stareRecord refText $refText")
    recordFilePath = null
    getEngine().run {
      setOptionString(engineHandle, "capt_ref_text", refText)
      setOptionString(engineHandle, "capt_core_type", "en.sent.score")
      setOptionBoolean(engineHandle, "enable_get_volume", true)
      setOptionInt(engineHandle, "vad_max_speech_duration", vadMaxSpeechDuration)
      recordStartTime = System.currentTimeMillis()
      // Stop any running session first
      sendDirective(engineHandle, 1001, "")
      // Start Engine
      val ret = sendDirective(engineHandle, 1000, "")
      if (ret != 0) {
        LogDelegator.e(TAG, "start engine failed ret: $ret")
        postEvent(SpeechEvent.ON_ERROR.event, Pair(ErrorType.SYSTEMERROR, ErrorInfo(null, ret, "start engine failed ret: $ret")))
      }
    }
  }

  fun stopRecord(needSendCancel: Boolean) {
      // With true, directive 1001 is sent and readiness is cleared. With false, directive 1100 is
      // sent and readiness is kept, so the next startRecord can run without a new init.
      if (needSendCancel) {
          // A full stop clears readiness so the next init sets the engine up again
          getEngine().sendDirective(engineHandle, 1001, "")
          engineReady.getAndSet(false)
      } else {
          getEngine().sendDirective(engineHandle, 1100, "")
      }
  }

  fun release() {
    stopRecord(true)
    callback = null
    mainHandler.removeCallbacksAndMessages(null)
  }

  override fun onSpeechMessage(type: Int, data: ByteArray, len: Int) {
    // A type 1400 payload is logged only by its length and is never decoded as text, so its
    // content is empty.
    val content = if (type == 1400) {
      LogDelegator.i(TAG, "Message type: $type data len: $len")
      ""
    } else {
      String(data)
    }
    LogDelegator.i(TAG, "Message type: $type data  $content")
    when (type) {
      // 引擎工作相关
      1001 -> {
        LogDelegator.i(TAG, "ENGINE_START")
        postEvent(SpeechEvent.START_RECORD.event)
      }
      1002 -> {
        LogDelegator.i(TAG, "ENGINE_STOP  filePath $recordFilePath")
        postEvent(SpeechEvent.STOP_RECORD.event)
      }
      1003 -> {
        LogDelegator.e(TAG, "ENGINE_ERROR")
        val js = JSONObject(content)
        // A missing err_code defaults to 4003, and 4000, 4003 and 4004 map to NETERROR. So an
        // error with no code, or with code 4004, counts as a network error, while code 5000 would
        // be a SYSTEMERROR.
        val errorCode = js.optInt("err_code", 4003)
        val errMsg = js.optString("err_msg")
        val requestId = js.optString("reqid")
        val errorInfo = ErrorInfo(requestId, errorCode, errMsg)
        val errorType = if (errorCode == 4000 || errorCode == 4003 || errorCode == 4004) {
          ErrorType.NETERROR
        } else {
          ErrorType.SYSTEMERROR
        }
        postEvent(SpeechEvent.ON_ERROR.event, Pair(errorType, errorInfo))
      }
      // 识别结果相关
      1201 -> {
        handleResult(content, false)
      }
      1204 -> {
        handleResult(content, true)
      }
      1100 -> {
        LogDelegator.i(TAG, "WAKEUP_RESULT")
      }
      1600 -> {
        handleVolume(content)
      }
      1200 -> {
        LogDelegator.i(TAG, "ASR audio data")
      }
      1300 -> {
        LogDelegator.i(TAG, "ASR audio data")
      }
    }
  }

  private fun handleVolume(content: String) {
    // The payload is parsed as a float. Non-numeric text is dropped without posting anything.
    try {
      LogDelegator.d(TAG, "volume $content")
      postEvent(SpeechEvent.VOLUME_CHANGE.event, content.toFloat())
    } catch (e: NumberFormatException) {
    }
  }

  private fun handleResult(content: String, isFinal: Boolean) {
    LogDelegator.d(TAG, "result $content  isFinal $isFinal")
    // runCatching swallows any failure, including a missing scores or addition object, so a
    // malformed result posts no event. The accuracy is truncated toward zero, so 87.9 becomes 87,
    // and the level is derived from that truncated value.
    kotlin.runCatching {
      val json = JSONObject(content)
      val requestId = json.optString("reqid", "")
      val scores = json.optJSONObject("scores")
      val score = scores.optDouble("accuracy").toInt()
      if (isFinal) {
        val addition = json.optJSONObject("addition")
        val url = addition.optString("audio_url")
        // The path is built from the request id inside the media directory, and the stop event
        // later shows it to the callback.
        recordFilePath = File(AppDirs.mediaDir, "rec_${requestId}.wav").absolutePath
        postEvent(SpeechEvent.GET_SCORE.event, DubData(score = score, scoreLevel = ScoreLevelMapper.levelForScore(score), requestId = requestId, userVoiceUrl = url))
        LogDelegator.d(TAG, "result $content  accuracy $score")
      } else {
        postEvent(SpeechEvent.GET_PARTIAL_RESULT.event, DubData(score = score, scoreLevel = ScoreLevelMapper.levelForScore(score)))
        LogDelegator.d(TAG, "not final result $content  accuracy $score")
      }
    }
  }

  private fun postEvent(message: Int, obj: Any? = null) {
    // The message comes from the handler's pool, and obj carries an optional payload that
    // dispatchMessage casts back per event.
    mainHandler.obtainMessage(message).also {
      it.obj = obj
      mainHandler.sendMessage(it)
    }
  }

  /**
   * It runs on whatever thread calls it; through MainThreadHandler that is the main thread.
   */
  fun dispatchMessage(msg: Message) {
    when (msg.what) {
      SpeechEvent.VOLUME_CHANGE.event -> {
        val volume = msg.obj as? Float
        callback?.onVolumeChanged(volume ?: 0f)
      }
      SpeechEvent.START_RECORD.event -> {
        // FollowRecordView has no start callback; the end is told when the engine stops.
      }
      SpeechEvent.STOP_RECORD.event -> {
        callback?.onRecordEnd()
        callback?.showMessage(recordFilePath)
      }
      SpeechEvent.ON_ERROR.event -> {
        val pair = msg.obj as? Pair<*, *>
        // With no usable pair, a SYSTEMERROR with an empty message is reported. Otherwise the
        // first value must be an ErrorType, and the second becomes null unless it is an ErrorInfo.
        if (pair == null || callback == null) {
          callback?.onRecordError(ErrorType.SYSTEMERROR, "")
        } else {
          callback?.onRecordError(pair.first as ErrorType, "", pair.second as? ErrorInfo)
        }
      }
      SpeechEvent.GET_SCORE.event -> {
        val dubData = msg.obj as? DubData
        // If the payload is not a DubData, a fallback result of score 80 and level 3 is delivered
        // instead.
        callback?.onResultReceived(dubData ?: DubData(scoreLevel = 3, score = 80), true)
      }
      SpeechEvent.GET_PARTIAL_RESULT.event -> {
        val dubData = msg.obj as? DubData
        callback?.onResultReceived(dubData ?: DubData(scoreLevel = 3, score = 80), false)
      }
    }
  }

  private class MainThreadHandler(looper: Looper): Handler(looper) {
    /**
     * Every message is routed back to the singleton, so events posted by postEvent reach the
     * callback on the main looper.
     */
    override fun handleMessage(msg: Message) {
      SpeechLabController.dispatchMessage(msg)
    }
  }

  /**
   * These codes are used only as Message.what values on mainHandler, which is separate from the
   * engine's own message type numbers.
   */
  private enum class SpeechEvent(val event: Int) {
    INIT_ENGINE(0x01),
    START_RECORD(0x02),
    GET_PARTIAL_RESULT(0x03),
    VOLUME_CHANGE(0x04),
    STOP_RECORD(0x05),
    ON_ERROR(0x06),
    GET_SCORE(0x07)
  }

  private fun getEngine(): SpeechEngine {
    return engineLazy.value
  }

}
