/*
 * Runs one live classroom screen: it joins a room through TKRoomManager, turns room events into
 * calls on ClassRoomView, and keeps the class, teacher, chat, media and answer state that those
 * calls depend on. Construction builds the whiteboard and draw board fragments. enterClassroom
 * then runs its setup once: it joins the room, starts the chat, ticket, media and refresh
 * requests, and registers room and media observers that are built with this presenter. Flags such
 * as joinedRoom, inClass, teacherInRoom and classEnded are shared by many handlers and decide what
 * is reported or shown. exit either closes the screen or, after leaveRoom, joins the room again.
 */
package com.ss.android.ex.tkclassroom.presenter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.ex.chat_history.proto.Pb_ChatHistory
import com.bytedance.ex.class_media_brow.proto.Pb_ClassMediaBrow
import com.bytedance.ex.recourse_search.proto.Pb_RecourseSearch
import com.bytedance.ex.student_user_v1_info_summary.proto.Pb_StudentUserV1InfoSummary
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.admin.AppPrefs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.ClassRoomAlarmManager
import com.ss.android.ex.center.classroom.ClassRoomProblemListDialog
import com.ss.android.ex.center.classroom.ClassRoomRecourseSearchHandler
import com.ss.android.ex.center.classroom.RoomRefreshManager
import com.ss.android.ex.center.net.ApiProvider
import com.ss.android.ex.center.report.StatsTracker
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomCommonParams
import com.ss.android.ex.monitor.slardar.classroom.event.VelmeRenTracker
import com.ss.android.ex.monitor.slardar.classroom.event.TkClassroomEventReporter
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.TTNetHandler
import com.ss.android.ex.tkclassroom.chat.TkChatFragment
import com.ss.android.ex.tkclassroom.chat.TkChatListController
import com.ss.android.ex.tkclassroom.chat.model.ChatMessage
import com.ss.android.ex.tkclassroom.chat.model.SystemChatModel
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils
import com.ss.android.ex.tkclassroom.doc.TkRoomConfig
import com.ss.android.ex.tkclassroom.drawboard.TkDrawBoardFragment
import com.ss.android.ex.tkclassroom.fragment.TkWBFragment
import com.ss.android.ex.tkclassroom.tools.AnswerDialog
import com.ss.android.ex.tkclassroom.tools.LotteryPopup
import com.ss.android.ex.tkclassroom.whiteboard.TkClassRoomModel
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.DisplayUtils
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.ex.ui.classroom.event.RequireDisableDrawEvent
import com.ss.android.exo.kid.R
import com.velmeren.room.RoomUser
import com.velmeren.room.TKRoomManager
import com.velmeren.room.TkAudioStatsReport
import com.velmeren.room.TkVideoStatsReport
import java.util.Timer
import java.util.TimerTask
import org.json.JSONException
import org.json.JSONObject

/**
 * isPublicClass switches off much of the per-student behaviour: ticket polling, gift stars, audio
 * and video publishing, the unread badge and the force-finish receiver. Chat sending is throttled
 * instead.
 */
class ClassRoomPresenter(view: ClassRoomView, room: TkClassRoomModel, classId: String?, courseType: Int, isPublicClass: Boolean,
                         goingToClassTime: Long) : BasePresenter<ClassRoomPresenter.ClassRoomView>(view),
    TkChatFragment.MessageListener {
  val roomModel: TkClassRoomModel = room
  val classId: String? = classId
  val courseType: Int = courseType
  val isPublicClass: Boolean = isPublicClass
  /**
   * Compared with classStartTime + CLASS_DURATION_MILLIS in onCreate and onClassStart. For a start
   * time T, any moment at or after T + 2,400,000 ms counts as past the class window.
   */
  val classStartTime: Long = goingToClassTime
  private var chatFragment: TkChatFragment? = null
  /**
   * Set only when onCreate registers the receiver, so that onDestroy unregisters only a receiver
   * that was registered.
   */
  private var receiverRegistered = false
  /**
   * Makes enterClassroom a one-shot call for this presenter. Nothing shown here resets it.
   */
  private var initialized = false
  /**
   * Holds the last join result from onJoinRoomResult and is cleared by exit. onStart, both publish
   * toggles and onCountdown do nothing while it is false.
   */
  private var joinedRoom = false
  var whiteboardVisible = false
  var speakerOn = false
  private var whiteboardFragment: TkWBFragment? = null
  /**
   * Cleared by exit. Teacher page timing starts and stops only while it is true, and a teacher's
   * audio requested while it is false is held in audioPeerId.
   */
  var inClass = false
  /**
   * Set by onClassEnd and cleared by onClassStart. It picks the teacher-leave toast text and the
   * immersive mode used when the chat is shown.
   */
  var classEnded = false
  private var classMediaStruct: Pb_ClassMediaBrow.ClassMediaStruct? = null
  private var drawBoardFragment: TkDrawBoardFragment? = null
  private var publicChatPresenter: TkChatListController? = null
  private var velmeRenHelper: RoomRefreshManager? = null
  private var logReporter = StatsTracker("velmeren", false)
  var currentQuestionKey = ""
  var questionId = ""
  /**
   * Replaced by the server's list in onTicketIdsCollected. Whether it is empty decides whether
   * ticket polling keeps running.
   */
  var ticketIds: MutableList<String> = ArrayList()
  /**
   * Non-null only while polling runs. stopTicketPolling cancels it and sets it back to null so
   * that a later start can make a fresh Timer.
   */
  private var ticketTimer: Timer? = null
  /**
   * Runs on the Timer's own thread, not the main thread, and sends the current ticket ids again
   * with no new key. Each read makes a new task, as a TimerTask can be scheduled only once.
   */
  private val ticketTask: TimerTask get() = object : TimerTask() {
    override fun run() {
      requestTicketTips("")
    }
  }
  /**
   * Set by leaveRoom and read by exit, which then joins again instead of closing the screen. It is
   * cleared only after the rejoin has run.
   */
  var leavingRoom = false
  private var studentInfo: Pb_StudentUserV1InfoSummary.StudentUserV1InfoSummary? = null
  private val boundVideoPeers: MutableList<String> = ArrayList()
  /**
   * History messages that arrived while the chat fragment was not attached. They are not counted
   * in the unread badge.
   */
  private val pendingChats: MutableList<ChatMessage> = ArrayList()
  /**
   * Live messages that arrived while the chat fragment was not attached. countUnread counts them
   * for the badge, leaving out system notices.
   */
  private val unreadChats: MutableList<ChatMessage> = ArrayList()
  /**
   * Reacts only to the force-finish action with a class_id that equals this class. It marks the id
   * as skipped in the alarm manager and hides the teacher panel.
   */
  private val classForceFinishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      if (intent != null && TextUtils.equals(intent.action, "intent.action.CLASS_FORCE_FINISH")) {
        val id = intent.getStringExtra("class_id")
        if (TextUtils.equals(id, classId)) {
          ClassRoomAlarmManager.addSkippedClassId(id)
          view.setTeacherPanel(false)
        }
      }
    }
  }
  /**
   * Both observers are registered with the SDK in joinRoom. exit clears only the room observer,
   * then destroys the SDK instance.
   */
  private val roomObserver = ClassroomRoomObserver(this)
  private val mediaObserver = PresenterFrameObserver(this)
  /**
   * onClassMediaLoaded skips all its work when this is 4.
   */
  private var classStatus: Int = 3

  init {
    // The fragments exist before enterClassroom runs, so the draw board is wired up before any
    // room event can arrive.
    initFragments()
  }

  /**
   * The whiteboard fragment has to be created first because the draw board is handed its
   * presenter. The whiteboard starts with playback off, matching whiteboardVisible being false.
   * The draw board presenter is also given to the room observer. Public classes get a list
   * controller, and addChatMessage feeds it as well.
   */
  private fun initFragments() {
    whiteboardFragment = TkWBFragment.newInstance(false, R.id.wbLayoutContainer)
    whiteboardFragment!!.updatePlayback(whiteboardVisible, false)
    if (!whiteboardFragment!!.isAdded) {
      view.replaceFragment(whiteboardFragment)
    }
    drawBoardFragment = TkDrawBoardFragment.newInstance(this)
    if (drawBoardFragment != null) {
      roomObserver.setDrawBoardPresenter(drawBoardFragment!!.drawBoardPresenter)
      drawBoardFragment!!.setWbPresenter(whiteboardFragment!!.presenter)
      if (!drawBoardFragment!!.isAdded) {
        view.removeFragment(drawBoardFragment)
      }
    }
    if (isPublicClass) {
      publicChatPresenter = TkChatListController(view.activity)
    }
  }

  fun enterClassroom() {
    // Runs the whole setup once. The tracker's session info is set before joinRoom so that the
    // join and later reports carry the class, serial and course type. stopLoading runs as soon as
    // the calls return, without waiting for any of the request callbacks.
    if (!initialized) {
      view.startLoading()
      studentInfo = FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()
      val params =
        ClassRoomCommonParams(roomModel.userId, classId ?: "", if (isPublicClass) "0" else "1", courseType.toString())
      VelmeRenTracker.setInfo(params)
      logReporter.setSessionInfo(
        roomModel.userId, roomModel.serial, classId ?: "", courseType.toString(),
        if (isPublicClass) 0 else 1
      )
      logReporter.startRound(leavingRoom)
      initialized = true
      joinRoom()
      loadChatHistory()
      if (!isPublicClass) {
        ClassRoomProblemListDialog.attach(view.disposable)
        requestTicketTips("")
      }
      requestClassMedia(roomModel.serial)
      view.stopLoading()
      startVelmeRen()
    }
  }

  /**
   * Also called from exit's delayed rejoin, so each call initialises the SDK again and registers
   * both observers again. Registering happens before joinRoom so that callbacks from the join
   * itself reach the observers.
   */
  fun joinRoom() {
    TKRoomManager.init(AppContext.getContext(), TkRoomConfig.getAppId(), TkRoomConfig.AppKey)
    TKRoomManager.getInstance().registerRoomObserver(roomObserver)
    TKRoomManager.getInstance().registerMediaFrameObserver(mediaObserver)
    ExLog.i(
      TAG, "joinRoom params: " + roomModel.wrapMapParams() + " \n" + "properties: " +
          ClassroomUtils.getDeviceInfo()
    )
    TKRoomManager.getInstance().joinRoom(
      roomModel.host, roomModel.port, roomModel.nickname,
      roomModel.wrapMapParams(), ClassroomUtils.getDeviceInfo()
    )
    TkClassroomEventReporter.reportInitAndJoinRoom(
      TkRoomConfig.getAppId(), roomModel.host, roomModel.port,
      AppPrefs.tkclassroomServerName ?: "", roomModel.userId, roomModel.serial
    )
    if (isPublicClass) {
      // In a public class the event is published on the main thread to ask that drawing be
      // disabled.
      EventPool.asyncPublishInMain(RequireDisableDrawEvent())
    }
  }

  /**
   * The stored result gates later SDK property changes. The tracker gets the result with code -1
   * and a fixed failure text.
   */
  fun onJoinRoomResult(result: Boolean) {
    this.joinedRoom = result
    logReporter.reportResult(result, -1, "join room failed")
  }

  /**
   * Null stats are dropped. Audio stats go through reportTiming, while video stats in
   * reportVideoStats go through reportEvent with the frame rate added.
   */
  fun reportAudioStats(peerId: String?, stats: TkAudioStatsReport?) {
    if (stats != null) {
      logReporter.reportTiming(
        peerId,
        stats.bitsPerSecond,
        stats.currentDelay,
        stats.packetsLost
      )
    }
  }

  /**
   * Ends teacher page timing when the peer is known to ClassroomUtils and its role passes
   * isStateNone. Unknown or null peers are ignored.
   */
  fun onPeerRoleCheck(peerId: String?) {
    if (peerId != null) {
      val user = ClassroomUtils.getUser(peerId)
      if (user != null && ClassroomUtils.isStateNone(user.role)) {
        logReporter.markPageEnd()
      }
    }
  }

  fun reportVideoStats(peerId: String?, stats: TkVideoStatsReport?) {
    if (stats != null) {
      logReporter.reportEvent(
        peerId,
        stats.bitsPerSecond,
        stats.currentDelay,
        stats.packetsLost,
        stats.frameRate
      )
    }
  }

  fun onStreamStart(peerId: String?) {
    logReporter.markEventStart(peerId)
  }

  fun onStreamStop(peerId: String?) {
    logReporter.markEventEnd(peerId)
  }

  /**
   * Creates at most one refresh helper, and only when classId is not empty. On the first callback
   * with code true the helper is stopped and dropped, then the view is told the room was joined,
   * along with the reported count.
   */
  private fun startVelmeRen() {
    if (velmeRenHelper == null && !TextUtils.isEmpty(classId)) {
      velmeRenHelper = RoomRefreshManager(
        "velmeren", classId ?: "", roomModel.serial, courseType, view.disposable,
        object : RoomRefreshManager.RefreshListener {
          override fun onRefreshResult(
            vendor: String, classId: String, serial: String,
            count: Int, code: Boolean
          ) {
            if (code) {
              stopVelmeRen()
              view.onRoomJoined(classId, serial, count)
            }
          }
        })
      velmeRenHelper?.startRefresh()
    }
  }

  /**
   * Safe to call repeatedly. It also runs from the refresh callback and from exit.
   */
  fun stopVelmeRen() {
    velmeRenHelper?.stopRefresh()
    velmeRenHelper = null
  }

  /**
   * Does nothing for public classes or while a timer already exists. The first resend happens
   * 30,000 ms after scheduling and then every 30,000 ms.
   */
  fun startTicketPolling() {
    if (isPublicClass) {
      return
    }
    if (ticketTimer == null) {
      ticketTimer = Timer()
      ticketTimer?.schedule(ticketTask, 30 * 1000L, 30 * 1000L)
    }
  }

  fun stopTicketPolling() {
    // A cancelled Timer cannot schedule again, which is why the field is nulled as well.
    ticketTimer?.cancel()
    ticketTimer = null
  }

  /**
   * Only private classes with a classId send requests. A non-empty key is added once, and an empty
   * key, as sent by the timer, just resends the current list. The ids go out comma-joined, so
   * ["a", "b"] becomes "a,b".
   */
  fun requestTicketTips(key: String) {
    if (!isPublicClass && !TextUtils.isEmpty(classId)) {
      if (key.length != 0 && !ticketIds.contains(key)) {
        ticketIds.add(key)
      }
      ClassRoomRecourseSearchHandler.requestRecourseSearch(
        view.disposable, classId ?: "", ticketIds.joinToString(","),
        object : ClassRoomRecourseSearchHandler.RecourseSearchCallback {
          override fun onRecourseItem(first: Boolean, ok: Boolean, data: Pb_RecourseSearch.RecourseSearchStruct) {
            view.showRecourseTips(first, ok, data.ticketTips)
          }

          // The server's list replaces the local one. Polling continues while any ticket is listed
          // and stops once the list comes back empty.
          override fun onTicketIdsCollected(ticketList: MutableList<String>) {
            ticketIds = ticketList
            if (ticketIds.size > 0) {
              startTicketPolling()
            } else {
              stopTicketPolling()
            }
          }

          override fun onPrimaryQuestion(key: String) {
            currentQuestionKey = key
          }

          override fun onSecondaryQuestion(key: String) {
            questionId = key
          }
        })
    }
  }

  fun leaveRoom() {
    // 主动离开课堂，可能继续加入课堂
    leavingRoom = true
    ToastUtils.showToastRes(R.string.gogoclassroom_LoadingText)
    // Cleared so that every peer can be bound again after the rejoin that exit performs.
    boundVideoPeers.clear()
    TKRoomManager.getInstance().leaveRoom()
    TkClassroomEventReporter.reportLeaveRoom()
  }

  /**
   * The response list is walked from its last item to its first: for [m1, m2, m3], m3 is added
   * first. The items are added as history, so while the chat is hidden they wait in pendingChats
   * and do not raise the badge.
   */
  private fun loadChatHistory() {
    val request = Pb_ChatHistory.ChatHistoryRequest()
    request.serial = roomModel.serial
    RequestDisposableFactory.createWithDisposable(view.disposable)
      .getChatHistory(request)
      .subscribe({ response ->
        for (`object` in response.data.reversed()) {
          val model = ChatMessage.fromChatData(`object`)
          if (model != null) {
            addChatMessage(model, true)
          }
        }
        TkClassroomEventReporter.reportHistoryChatResult(true)
      }, { TkClassroomEventReporter.reportHistoryChatResult(false) })
  }

  /**
   * Private classes only. The form post runs on the network pool and adds up every giftnumber in
   * giftinfo; for example, entries of 2 and 3 give 5. The star count is then set on the UI thread.
   * A non-zero result is reported as success with 0, and an HTTP failure as false with -1.
   * Exceptions are printed and nothing is reported for them.
   */
  fun loadGiftInfo() {
    if (isPublicClass) {
      return
    }
    val url = "http://" + roomModel.host + ":" + roomModel.port + "/ClientAPI/getgiftinfo"
    val params: HashMap<String, String> = HashMap()
    params["serial"] = roomModel.serial
    val me = ClassroomUtils.mySelf
    val peerId = me?.peerId ?: ""
    params["receiveid"] = peerId

    PrekThreadPool.network().execute(Runnable {
      try {
        val response =
          RequestDisposableFactory.getRequestHelper().executePost(url, false, params, 20480)
        ExLog.i(TAG, "response.body: " + response.body)
        if (response.isSuccessful) {
          val json = JSONObject(response.body as String)
          if (json.optInt("result") == 0) {
            val array = json.optJSONArray("giftinfo")
            var number = 0
            val length = array.length()
            for (i in 0..<length) {
              val item = array.optJSONObject(i)
              if (item != null) {
                number += item.optInt("giftnumber", 0)
              }
            }
            ExLog.i(TAG, "giftnumber: $number")
            view.activity.runOnUiThread(Runnable { updateStarNum(number) })
            TkClassroomEventReporter.reportGiftNumResult(true, number)
          } else {
            TkClassroomEventReporter.reportGiftNumResult(true, 0)
          }
        } else {
          TkClassroomEventReporter.reportGiftNumResult(false, -1)
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    })
  }

  /**
   * Clamps the count into 0..5, so 7 becomes 5 and -2 becomes 0. The value is sent to every other
   * user as the giftnumber property and then shown with false, where incrementStar passes true.
   */
  fun updateStarNum(count: Int) {
    if (count < 0) {
      roomModel.starNum = 0
    } else if (count > 5) {
      roomModel.starNum = 5
    } else {
      roomModel.starNum = count
    }
    val me = ClassroomUtils.mySelf
    val me_id = me?.peerId
    TKRoomManager.getInstance()
      .changeUserProperty(me_id, "__allExceptSender", "giftnumber", roomModel.starNum)
    view.setStarNum(roomModel.starNum, false)
  }

  /**
   * Raises the star count locally only, capped at 5, so 5 stays 5. Unlike updateStarNum, it does
   * not change the user property.
   */
  fun incrementStar() {
    var count = roomModel.starNum + 1
    if (count < 0) {
      count = 0
    } else if (count > 5) {
      count = 5
    }
    roomModel.starNum = count
    view.setStarNum(count, true)
  }

  /**
   * The report carries the state before the toggle, and only for toggles that did not come from
   * the draw board. The view and the whiteboard playback are both switched before the flag flips.
   */
  fun toggleWhiteboard(fromDrawBoard: Boolean) {
    if (!fromDrawBoard) {
      VelmeRenTracker.reportControlPpt(whiteboardVisible)
    }
    if (whiteboardVisible) {
      view.setWhiteboardOn(false)
      if (whiteboardFragment != null) {
        whiteboardFragment!!.updatePlayback(false, fromDrawBoard)
      }
      whiteboardVisible = false
    } else {
      view.setWhiteboardOn(true)
      if (whiteboardFragment != null) {
        whiteboardFragment!!.updatePlayback(true, fromDrawBoard)
      }
      whiteboardVisible = true
    }
  }

  fun toggleSpeaker() {
    if (speakerOn) {
      view.setSpeakerOn(false)
      speakerOn = false
    } else {
      view.setSpeakerOn(true)
      speakerOn = true
    }
  }

  /**
   * Two separate flags: audioOpen says whether audio may be shown at all, and audioEnabled is the
   * requested state. For example, setAudioEnabled(true) while audio is closed only stores true,
   * and onAudioOpenChanged(true) later passes that true to the view.
   */
  private var audioOpen = true

  fun onAudioOpenChanged(open: Boolean) {
    if (isPublicClass) {
      return
    }
    audioOpen = open
    if (audioOpen) {
      setAudioEnabled(audioEnabled)
    } else {
      view.hideVideo()
    }
  }

  private var audioEnabled = false

  fun setAudioEnabled(enabled: Boolean) {
    if (isPublicClass) {
      return
    }
    audioEnabled = enabled
    if (audioOpen) {
      view.setAudioEnabled(audioEnabled)
    }
  }

  /**
   * isShow starts true, so malformed JSON still makes the lottery visible without rotating it. The
   * animate flag stays true only when an angle is present, isShow is false and the popup is not
   * already showing. For example, "rotate(120deg)" yields 120f. An angle of 0 or none skips
   * rotateTo.
   */
  fun onLotteryMessage(data: String?) {
    var animate = true
    var angle = 0f
    var isShow = true
    try {
      val json = JSONObject(data)
      isShow = json.optBoolean("isShow")
      val rotationAngle = json.optString("rotationAngle")
      if (!TextUtils.isEmpty(rotationAngle)) {
        // Take the number between "(" and "deg"
        angle = rotationAngle.split("(")[1].split("deg")[0].toFloat()
        if (!isShow) {
          if (LotteryPopup.getInstance().isShowing) {
            animate = false
          }
        } else {
          animate = false
        }
      } else {
        animate = false
      }
    } catch (e: JSONException) {
      e.printStackTrace()
      animate = false
    }
    view.setLotteryVisible(isShow)
    if (angle > 0) {
      LotteryPopup.getInstance().rotateTo(angle, !animate)
    }
  }

  /**
   * Moves the view only when isDrag is true. A missing percentage defaults to 0.0, and malformed
   * JSON is logged and ignored.
   */
  fun onDragPosition(data: String?) {
    try {
      val json = JSONObject(data)
      val isDrag = json.optBoolean("isDrag")
      val left = json.optDouble("percentLeft", 0.0)
      val top = json.optDouble("percentTop", 0.0)
      if (isDrag) {
        view.moveTo(left, top)
      }
    } catch (e: JSONException) {
      e.printStackTrace()
    }
  }

  /**
   * Level 1 gives wifi3, levels 2–3 give wifi2, levels 4–5 give wifi1, and anything else, such as
   * 0 or 6, gives wifi0. The icon is set through runOnUiThread, so any thread may call this.
   */
  fun updateNetworkSignal(on: Boolean, level: Int) {
    val resId: Int
    when (level) {
      1 -> resId = R.drawable.wifi3
      2, 3 -> resId = R.drawable.wifi2
      4, 5 -> resId = R.drawable.wifi1
      else -> resId = R.drawable.wifi0
    }
    view.activity.runOnUiThread(Runnable {
      if (on) {
        view.setNetworkIconOn(resId)
      } else {
        view.setNetworkIconOff(resId)
      }
    })
  }

  /**
   * Starts false. updateVoiceLevel shows the closed microphone icon while it is true, whatever the
   * level.
   */
  var micMuted: Boolean = false

  /**
   * Works only when hint is true. resolveToggle returns null while the state is unchanged, so
   * repeated reports of the same state add no chat notice and no report. Because micMuted starts
   * false, an initial unmuted report is ignored. When it is non-null the returned value equals
   * mute, so true posts the mic-off notice.
   */
  fun updateMicStatus(hint: Boolean, mute: Boolean) {
    val resId = if (mute) R.drawable.x_voice_close else R.drawable.x_voice
    view.activity.runOnUiThread(Runnable {
      if (hint) {
        val changed = resolveToggle(micMuted, mute)
        if (changed != null) {
          view.setVoiceIcon(resId)
          micMuted = mute
          if (!isPublicClass) {
            if (changed) addChatMessage(SystemChatModel(view.activity.getString(R.string.classroom_chat_mic_off)))
            else addChatMessage(SystemChatModel(view.activity.getString(R.string.classroom_chat_mic_on)))
          }
          VelmeRenTracker.reportCloseAudio(changed)
        }
      }
    })
  }

  fun updateVoiceLevel(level: Int) {
    // The thresholds are strict, so 4500 gives x_voice10, 250 gives x_voice02, and 200 or below
    // gives x_voice01.
    val resId = if (micMuted) R.drawable.x_voice_close
    else if (level > 4500) R.drawable.x_voice11
    else if (level > 4000) R.drawable.x_voice10
    else if (level > 3500) R.drawable.x_voice09
    else if (level > 2800) R.drawable.x_voice08
    else if (level > 2200) R.drawable.x_voice07
    else if (level > 1800) R.drawable.x_voice06
    else if (level > 1000) R.drawable.x_voice05
    else if (level > 800) R.drawable.x_voice04
    else if (level > 400) R.drawable.x_voice03
    else if (level > 300) R.drawable.x_voice02
    else if (level > 200) R.drawable.x_voice02
    else R.drawable.x_voice01
    view.activity.runOnUiThread(Runnable { view.setVoiceIcon(resId) })
  }

  /**
   * Starts null, unlike micMuted, so the first hinted camera report always counts as a change and
   * is shown.
   */
  private var cameraMuted: Boolean? = null

  /**
   * The hinted path mirrors updateMicStatus but runs on the caller's thread and also switches the
   * camera view. Without a hint, a mute or being outside the class shows the teacher-in toast, and
   * otherwise the teacher video is hidden.
   */
  fun updateCameraStatus(hint: Boolean, mute: Boolean) {
    val resId = if (mute) R.drawable.x_camera_close else R.drawable.x_camera
    if (hint) {
      val changed = resolveToggle(cameraMuted, mute)
      if (changed != null) {
        view.setCameraIcon(resId)
        view.setCameraOn(!mute)
        cameraMuted = mute
        if (!isPublicClass) {
          if (changed) addChatMessage(SystemChatModel(view.activity.getString(R.string.classroom_camera_off)))
          else addChatMessage(SystemChatModel(view.activity.getString(R.string.classroom_chat_cemera_on)))
        }
        VelmeRenTracker.reportCloseVideo(changed)
      }
    } else {
      if (mute || !inClass) {
        view.showToast(true, R.string.tkclassroom_teacherin)
      } else {
        view.hideTeacherVideo()
      }
    }
  }

  fun handleKeyEvent(event: KeyEvent): Boolean {
    // Returns false when the chat fragment is missing or not attached, leaving the key to the
    // caller.
    return chatFragment != null && chatFragment!!.isAdded && chatFragment!!.dispatchKeyEvent(event)
  }

  /**
   * Returns the new mute value when the old state is unknown or differs, and null when nothing
   * changed. For example, (null, false) gives false, (true, false) gives false and (true, true)
   * gives null.
   */
  fun resolveToggle(state: Boolean?, mute: Boolean): Boolean? {
    if (state == null) {
      return mute
    } else if (state.xor(mute)) {
      return mute
    }
    return null
  }

  var teacherInRoom: Boolean = false

  /**
   * teacherAudioOn is kept so that onClassStart can hide the teacher video again. Page timing
   * starts only when the student is also in class. A join notice naming the teacher is always
   * posted.
   */
  fun onTeacherEnter(user: RoomUser, audioOn: Boolean) {
    teacherInRoom = true
    if (teacherInRoom && inClass) {
      logReporter.markPageStart()
    }
    this.teacherAudioOn = audioOn
    if (!audioOn && inClass) {
      view.hideTeacherVideo()
    } else {
      view.showToast(true, R.string.tkclassroom_teacherin)
    }
    addChatMessage(SystemChatModel(user.nickName + view.activity.getString(R.string.classroom_chat_teacherin)))
  }

  /**
   * Page timing ends only while in class. The toast reads as class over once classEnded is set,
   * and as the teacher being on the way otherwise.
   */
  fun onTeacherLeave(user: RoomUser) {
    teacherInRoom = false
    if (inClass) {
      logReporter.markPageEnd()
    }
    val resId = if (classEnded) R.string.tkclassroom_classover2 else R.string.classroom_teacheronway
    view.showToast(false, resId)
    addChatMessage(SystemChatModel(user.nickName + view.activity.getString(R.string.classroom_chat_teacherleave)))
  }

  var teacherAudioOn: Boolean = false
  /**
   * A teacher peer whose audio was requested before class. onClassStart plays it.
   */
  var audioPeerId: String? = null

  /**
   * Public classes ignore student audio. Student audio always plays, while teacher audio plays
   * only in class and is held in audioPeerId before that.
   */
  fun playAudio(peerId: String, student: Boolean) {
    if (isPublicClass && student) {
      return
    }
    if (student || inClass) {
      ExLog.d(TAG, "playAudio $peerId")
      TKRoomManager.getInstance().playAudio(peerId)
      TkClassroomEventReporter.reportPlayAudio(if (student) "student" else "teacher", peerId)
    } else if (!student && !inClass) {
      audioPeerId = peerId
    }
  }

  /**
   * Has no public-class or in-class checks, unlike playAudio.
   */
  fun muteAudio(peerId: String, student: Boolean) {
    ExLog.d(TAG, "muteAudio $peerId")
    TKRoomManager.getInstance().unPlayAudio(peerId)
    TkClassroomEventReporter.reportUnPlayAudio(if (student) "student" else "teacher", peerId)
  }

  /**
   * boundVideoPeers keeps each peer bound only once; unbindVideo and leaveRoom remove entries so
   * a later bind works again. A teacher stream is muted and hidden here instead of bound.
   */
  fun bindVideo(peerId: String, student: Boolean) {
    if (isPublicClass && student) {
      return
    }
    if (boundVideoPeers.contains(peerId)) {
      return
    }
    ExLog.i(TAG, "bindVideoIfNotBind $peerId $student")
    boundVideoPeers.add(peerId)

    if (student) {
      view.bindVideoOf(peerId)
    } else {
      view.muteVideoOf(peerId)
      view.hideTeacherVideo()
    }
  }

  /**
   * Removing the peer lets a later bindVideo bind it again. A teacher stream is hidden rather than
   * unbound.
   */
  fun unbindVideo(peerId: String, student: Boolean) {
    if (isPublicClass && student) {
      return
    }
    ExLog.i(TAG, "unbindVideo $peerId $student")
    boundVideoPeers.remove(peerId)
    if (student) {
      view.unbindVideoOf(peerId)
    } else {
      view.hideVideoOf(peerId)
    }
  }

  /**
   * Acts only when isShow is false and options are present. A stored non-zero answer type wins
   * over the message's answerType. Type 1 marks every option, and otherwise an option is marked
   * when its name appears in the comma-joined right answers. The values are saved in AppPrefs so
   * that onAnswerUpdate can rebuild the dialog.
   */
  fun showAnswerDialog(extra: JSONObject) {
    if (!extra.optBoolean("isShow")) {
      val optional = extra.optJSONArray("optionalAnswers")
      if (optional != null) {
        val right = extra.optJSONArray("rightAnswers")
        val rights = right.join(",")
        var type = AppPrefs.tkclassroomAnswerType
        if (type == 0) {
          type = extra.optInt("answerType")
        }
        val answers = ArrayList<AnswerDialog.AnswerItem>()
        var i = 0
        val len = optional.length()
        while (i < len) {
          val name = optional.optJSONObject(i).optString("name")
          val checked = type == 1 || rights.contains(name)
          answers.add(AnswerDialog.AnswerItem(name, checked))
          i++
        }
        // For type 0, one right answer gives 1 and several give 2. Type 1 gives 3, and any other
        // type gives 1.
        val ansType = if (type == 0) {
          if (right.length() == 1) 1 else 2
        } else if (type == 1) 3
        else 1

        val beginTime = extra.optLong("teacherBeginAnswerTime")
        // Whole seconds since the teacher started. A start 10,500 ms ago gives 10.
        val timePassed = (System.currentTimeMillis() - beginTime) / 1000
        val duration = extra.optLong("countdown")
        AnswerDialog.showAnswer(view.activity, answers, ansType, duration, timePassed, 0)
        AppPrefs.apply {
          setTkclassroomRightAnswer(rights)
          setTkclassroomAnswerBeginTime(beginTime)
          setTkclassroomAnswerDuration(duration)
          setTkclassroomAnswerType(type)
        }
        // Per-option counts are read under keys made of id and name: option id 2 named "B" is
        // looked up as "2_B", and the length of its inner "2_B" array is the count. Results are
        // shown only if at least one option was found.
        val select = extra.optJSONObject("dataChoose")
        if (select != null) {
          val allFinished = extra.optInt("allNumbers")
          val finished: MutableList<Int> = ArrayList()
          var i = 0
          val len = optional.length()
          while (i < len) {
            val id = optional.optJSONObject(i).optInt("id")
            val name = optional.optJSONObject(i).optString("name")
            val item = select.optJSONObject("${id}_$name")
            if (item != null) {
              finished.add(item.optJSONArray("$id" + "_" + name).length())
            }
            i++
          }
          if (finished.size > 0) {
            AnswerDialog.updateResult(true, allFinished, finished)
          }
        }
      }
    }
  }

  /**
   * Only updates addressed to this user are handled. The dialog is rebuilt from the answer data
   * saved in AppPrefs, with each option's own sel flag, and shown with mode 1 where
   * showAnswerDialog uses 0.
   */
  fun onAnswerUpdate(peerId: String?, extra: JSONObject) {
    if (peerId == null || peerId != roomModel.userId) {
      return
    }

    val optional = extra.optJSONArray("optionalAnswers")
    if (optional != null) {
      val answers = ArrayList<AnswerDialog.AnswerItem>()
      val ansType = AppPrefs.tkclassroomAnswerType
      var i = 0
      val len = optional.length()
      while (i < len) {
        val name = optional.optJSONObject(i).optString("name")
        val sel = optional.optJSONObject(i).optBoolean("sel")
        val rights = AppPrefs.tkclassroomRightAnswer
        val checked = ansType == 1 || rights?.contains(name) == true
        answers.add(AnswerDialog.AnswerItem(name, checked, selected = sel))
        i++
      }

      var beginTime = AppPrefs.tkclassroomAnswerBeginTime
      // After clearAnswerData the saved begin time is 0, so the message's times value in seconds
      // is used instead. For example, 1,000 becomes 1,000,000 ms.
      if (beginTime == 0L) {
        val times = extra.optLong("times")
        beginTime = times * 1000
      }
      val timePassed = (System.currentTimeMillis() - beginTime) / 1000
      val duration = AppPrefs.tkclassroomAnswerDuration
      AnswerDialog.showAnswer(view.activity, answers, ansType, duration, timePassed, 1)
    }
  }

  /**
   * Counts are taken in the key order of answerState. A missing answerState passes an empty list
   * along with the total.
   */
  fun onAnswerStatistics(extra: JSONObject, ended: Boolean) {
    val allSelected = extra.optInt("allNumbers")
    val selected: MutableList<Int> = ArrayList()
    val chose = extra.optJSONObject("answerState")
    if (chose != null) {
      val ittr = chose.keys()
      while (ittr.hasNext()) {
        selected.add(chose.optInt(ittr.next()))
      }
    }
    AnswerDialog.updateResult(ended, allSelected, selected)
  }

  /**
   * Zeroing the saved type makes the next showAnswerDialog take answerType from the message again.
   */
  fun clearAnswerData() {
    AnswerDialog.dismissAnswer()
    AppPrefs.apply {
      setTkclassroomRightAnswer("")
      setTkclassroomAnswerBeginTime(0)
      setTkclassroomAnswerDuration(0)
      setTkclassroomAnswerType(0)
      setTkclassroomMyAnswer("")
    }
  }

  private var lastSpeakTime: Long = 0

  /**
   * Public classes allow one message per 2,000 ms. Sends at t and t + 1,500 ms reject the second
   * with a toast and false, while t + 2,000 ms is accepted. Private classes always send, report
   * and return true.
   */
  override fun onSendMessage(content: String): Boolean {
    if (isPublicClass) {
      val timeDelta = System.currentTimeMillis() - lastSpeakTime
      if (timeDelta >= 2 * 1000) {
        ClassroomUtils.sendChatMessage(content)
        VelmeRenTracker.reportSendMessage()
        lastSpeakTime = System.currentTimeMillis()
        return true
      } else {
        ToastUtils.showToastRes(R.string.tkclassroom_notice_speekfast)
        return false
      }
    } else ClassroomUtils.sendChatMessage(content)
    VelmeRenTracker.reportSendMessage()
    return true
  }

  /**
   * Two independent bans. The chat footer is shown again only when neither is active.
   */
  private var chatBanned = false
  private var teacherChatBanned = false
  var teacherOnlyChat: Boolean = false

  /**
   * The view is updated only while the teacher ban is off, since that ban's state stays on screen
   * until it is lifted. The notice is posted in every case.
   */
  fun setChatBanned(ban: Boolean) {
    chatBanned = ban
    if (!teacherChatBanned) {
      if (chatFragment != null) {
        chatFragment!!.setFooterVisible(!ban)
      }
      view.setChatState(ban, false)
    }
    if (ban) {
      addChatMessage(SystemChatModel(AppContext.getString(R.string.tkclassroom_chatbanned)))
    } else {
      addChatMessage(SystemChatModel(AppContext.getString(R.string.tkclassroom_chatbanned_off)))
    }
  }

  /**
   * When this ban is lifted and the other ban is still on, the view falls back to the plain banned
   * state and the footer stays hidden.
   */
  fun setTeacherChatBanned(ban: Boolean) {
    teacherChatBanned = ban
    if (ban) {
      if (!chatBanned && chatFragment != null) {
        chatFragment!!.setFooterVisible(false)
      }
      view.setChatState(true, true)
      addChatMessage(SystemChatModel(AppContext.getString(R.string.tkclassroom_teacherbannedchat)))
    } else {
      if (chatBanned) {
        view.setChatState(true, false)
      } else {
        if (chatFragment != null) {
          chatFragment!!.setFooterVisible(true)
        }
        view.setChatState(false, true)
      }
      addChatMessage(SystemChatModel(AppContext.getString(R.string.tkclassroom_teacherbannedchat_off)))
    }
  }

  /**
   * Only flips the flag and posts the matching notice.
   */
  fun toggleTeacherOnly() {
    teacherOnlyChat = !this.teacherOnlyChat
    if (teacherOnlyChat) {
      addChatMessage(SystemChatModel(AppContext.getString(R.string.classroom_open_teacher_only)))
    } else {
      addChatMessage(SystemChatModel(AppContext.getString(R.string.classroom_close_teacher_only)))
    }
  }

  /**
   * Public classes also feed the list controller. After that, a message goes to the attached chat
   * fragment, to pendingChats if it is history, or to unreadChats with a badge update.
   */
  fun addChatMessage(model: ChatMessage, history: Boolean = false) {
    if (isPublicClass) {
      publicChatPresenter?.addModel(model)
    }
    if (chatFragment != null && chatFragment!!.isAdded) {
      chatFragment!!.addMessage(model)
    } else if (history) {
      pendingChats.add(model)
    } else {
      unreadChats.add(model)
      updateUnreadBadge()
    }
  }

  /**
   * The fragment is created once and needs a non-null chatContainer. History is replayed before
   * unread messages, keeping that order, and both buffers are emptied so the badge clears. After
   * class, plain immersive mode is used, and sticky immersive mode is used otherwise.
   */
  fun showChatFragment() {
    if (chatFragment == null) {
      chatFragment = TkChatFragment.newInstance(view.chatContainer!!, this)
    }
    chatFragment!!.setMessages(pendingChats)
    pendingChats.clear()
    chatFragment!!.setMessages(unreadChats)
    unreadChats.clear()
    updateUnreadBadge()
    view.addFragment(chatFragment)
    val win = view.activity.window
    if (classEnded) {
      DisplayUtils.setImmersiveMode(win)
    } else {
      DisplayUtils.setStickyImmersiveMode(win)
    }
  }

  /**
   * Private classes only. No unread messages gives a null badge, 5 gives "5", and 120 gives the
   * over-99 string.
   */
  private fun updateUnreadBadge() {
    if (isPublicClass) {
      return
    }
    val count = countUnread()
    var badge: String?
    if (count <= 0) {
      badge = null
    } else if (count > 99) {
      badge = AppContext.getString(R.string.tkclassroom_chat_unread_over99)
    } else {
      badge = "" + count
    }
    view.setUnreadBadge(badge)
  }

  private fun countUnread(): Int {
    var count = 0
    for (model in unreadChats) {
      if (model !is SystemChatModel) {
        count++
      }
    }
    return count
  }

  fun onBandwidthLevel(level: Int) {
    view.onBandwidthLevel(level)
  }

  /**
   * For a private class whose 40-minute window has passed, the teacher panel is just hidden.
   * Otherwise the force-finish receiver is registered for this activity.
   */
  fun onCreate() {
    if (!isPublicClass) {
      if (classStartTime + CLASS_DURATION_MILLIS <= System.currentTimeMillis()) {
        view.setTeacherPanel(false)
      } else {
        val filter = IntentFilter()
        filter.addAction("intent.action.CLASS_FORCE_FINISH")
        view.activity.registerReceiver(classForceFinishReceiver, filter, null, null)
        receiverRegistered = true
      }
    }
  }

  /**
   * Acts only after a successful join and for a user whose role passes isStateTwo. It clears the
   * background flag for the SDK and for other users, and turns video publishing back on if it is
   * off.
   */
  fun onStart() {
    val me = ClassroomUtils.mySelf
    if (joinedRoom && me != null && ClassroomUtils.isStateTwo(me.role)) {
      TKRoomManager.getInstance()
        .changeUserProperty(me.peerId, "__allExceptSender", "isInBackGround", false)
      TKRoomManager.getInstance().setInBackGround(false)
      if (!ClassroomUtils.hasVideoPublish(me.publishState)) {
        toggleVideoPublish()
      }
    }
  }

  /**
   * The reverse of onStart: it marks the user as in the background and turns video publishing off.
   * toggleVideoPublish itself still requires joinedRoom.
   */
  fun onStop() {
    val me = ClassroomUtils.mySelf
    if (me != null && ClassroomUtils.isStateTwo(me.role)) {
      TKRoomManager.getInstance()
        .changeUserProperty(me.peerId, "__allExceptSender", "isInBackGround", true)
      TKRoomManager.getInstance().setInBackGround(true)
      if (ClassroomUtils.hasVideoPublish(me.publishState)) {
        toggleVideoPublish()
      }
    }
  }

  fun onDestroy() {
    // Guarded because unregistering a receiver that was never registered throws
    // IllegalArgumentException.
    if (receiverRegistered) {
      view.activity.unregisterReceiver(classForceFinishReceiver)
      receiverRegistered = false
    }
  }

  /**
   * When leaveRoom has set leavingRoom, the SDK is torn down but the screen stays open. Otherwise
   * the refresh helper, the screen and the stats tracker are all closed.
   */
  fun exit() {
    if (inClass) {
      logReporter.markPageEnd()
    }
    joinedRoom = false
    inClass = false
    TKRoomManager.getInstance().registerRoomObserver(null)
    TKRoomManager.getInstance().destroy()
    TkClassroomEventReporter.reportDestroy()
    stopTicketPolling()
    if (!leavingRoom) {
      stopVelmeRen()
      view.exit()
      logReporter.exit()
    } else {
      // Rejoin the room after a short delay
      Handler().postDelayed(Runnable {
        joinRoom()
        leavingRoom = false
      }, 800)
    }
  }

  private fun clearPaint() {
    if (drawBoardFragment != null) {
      drawBoardFragment!!.clearPaint()
    }
  }

  /**
   * Page timing resumes only with the teacher present. onCountdown(-1) shows the no-teacher state
   * once joined. Held teacher audio is played, and drawings from before class are pulled from the
   * remote side. A private student not publishing both streams is switched to both for every user.
   * The teacher panel is shown only inside the 40-minute window.
   */
  fun onClassStart() {
    classEnded = false
    if (inClass && teacherInRoom) {
      logReporter.markPageStart()
    }
    logReporter.resumeTiming()
    LotteryPopup.getInstance().dismiss()
    onCountdown(-1)
    view.showSmallWindow()
    clearPaint()
    if (!teacherAudioOn) {
      view.hideTeacherVideo()
    }
    val peerId = audioPeerId
    if (peerId != null) {
      TKRoomManager.getInstance().playAudio(peerId)
      TkClassroomEventReporter.reportPlayAudio("teacher", peerId)
    }
    if (drawBoardFragment != null) {
      drawBoardFragment!!.drawBeforeClassFromRemote()
    }
    val me = ClassroomUtils.mySelf
    if (me != null && !isPublicClass && !ClassroomUtils.isPublishBoth(me.publishState)) {
      TKRoomManager.getInstance()
        .changeUserProperty(me.peerId, "__all", "publishstate", RoomUser.PUBLISH_STATE_BOTH)
    }

    if (!isPublicClass) {
      if (classStartTime + CLASS_DURATION_MILLIS <= System.currentTimeMillis()) {
        view.setTeacherPanel(false)
      } else {
        view.setTeacherPanel(true)
      }
    }
  }

  /**
   * Pauses reporting, goes back to the pre-class media, and hides the chat footer before resetting
   * the chat and teacher panel views.
   */
  fun onClassEnd() {
    classEnded = true
    logReporter.pauseReport()
    LotteryPopup.getInstance().dismiss()
    playPreMedia()
    chatFragment?.let {
      chatFragment!!.setFooterVisible(false)
    }
    view.setChatState(false, false)
    view.setTeacherPanel(false)
  }

  /**
   * Does nothing until requestClassMedia has stored a struct with pre-class media.
   */
  private fun playPreMedia() {
    val preMedia = classMediaStruct?.preMedia
    if (preMedia != null) {
      val vid = preMedia.ttVid
      view.playTtVideo(vid)
    }
  }

  /**
   * Unknown actions are ignored. "normal" goes back to the pre-class video.
   */
  fun onMediaAction(action: String) {
    when (action) {
      "small" -> view.showSmallWindow()
      "play" -> view.playMedia()
      "pause" -> view.pauseMedia()
      "normal" -> playPreMedia()
    }
  }

  /**
   * A media file shared in the room (state above 0) takes over from the local video, which is
   * released as the "small" media action does.
   */
  fun onShareMediaStateChanged(peerId: String, state: Int, attrs: Map<String, Any>?) {
    ExLog.i(TAG, "onShareMediaStateChanged $peerId $state $attrs")
    if (state > 0) {
      view.showSmallWindow()
    }
  }

  fun onPeerMessage(fromPeerID: String, type: Int, map: Map<String?, Any?>?) {
    view.onPeerMessage(fromPeerID, type, map)
  }

  /**
   * The new state depends on the current one. With audio on, "both" becomes video only and audio
   * only becomes mute-all. With audio off, mute-all becomes audio only and video only becomes
   * both. The change is sent to every user.
   */
  fun toggleAudioPublish() {
    if (isPublicClass) {
      return
    }
    val me = ClassroomUtils.mySelf
    if (joinedRoom && me != null && ClassroomUtils.isStateTwo(me.role)) {
      val state: Int
      if (ClassroomUtils.hasAudioPublish(me.publishState)) {
        TkClassroomEventReporter.reportAudioControl(true)
        state = if (ClassroomUtils
            .isPublishBoth(me.publishState)
        ) RoomUser.PUBLISH_STATE_VIDEOONLY
        else RoomUser.PUBLISH_STATE_MUTE_ALL
      } else {
        TkClassroomEventReporter.reportAudioControl(false)
        state = if (ClassroomUtils
            .isMuteAll(me.publishState)
        ) RoomUser.PUBLISH_STATE_AUDIOONLY
        else RoomUser.PUBLISH_STATE_BOTH
      }
      TKRoomManager.getInstance().changeUserProperty(me.peerId, "__all", "publishstate", state)
    }
  }

  /**
   * Mirrors toggleAudioPublish with the roles swapped. With video on, "both" becomes audio only
   * and video only becomes mute-all. With video off, mute-all becomes video only and audio only
   * becomes both.
   */
  fun toggleVideoPublish() {
    if (isPublicClass) {
      return
    }
    val me = ClassroomUtils.mySelf
    if (joinedRoom && me != null && ClassroomUtils.isStateTwo(me.role)) {
      val state: Int
      if (ClassroomUtils.hasVideoPublish(me.publishState)) {
        TkClassroomEventReporter.reportVideoControl(true)
        state = if (ClassroomUtils
            .isPublishBoth(me.publishState)
        ) RoomUser.PUBLISH_STATE_AUDIOONLY
        else RoomUser.PUBLISH_STATE_MUTE_ALL
      } else {
        TkClassroomEventReporter.reportVideoControl(false)
        state = if (ClassroomUtils
            .isMuteAll(me.publishState)
        ) RoomUser.PUBLISH_STATE_VIDEOONLY
        else RoomUser.PUBLISH_STATE_BOTH
      }
      TKRoomManager.getInstance().changeUserProperty(me.peerId, "__all", "publishstate", state)
    }
  }

  /**
   * Ignored before the join succeeds. A positive value shows the countdown, and zero or a negative
   * value shows the no-teacher state.
   */
  fun onCountdown(sec: Long) {
    if (!joinedRoom) {
      return
    }
    view.showCountdown(sec)
    if (sec > 0) {
      view.showCountdown(sec)
    } else {
      view.showNoTeacherState()
    }
  }

  /**
   * Plays the pre-class media only while not in class, then hides the teacher panel.
   */
  fun onClassMediaLoaded() {
    if (classStatus == 4) {
      return
    }
    if (!inClass) {
      playPreMedia()
    }
    view.setTeacherPanel(false)
  }

  /**
   * The struct stored here is what playPreMedia reads later. On failure it stays null, so no
   * pre-class video plays.
   */
  private fun requestClassMedia(serial: String) {
    val request = Pb_ClassMediaBrow.ClassMediaBrowRequest()
    request.classKey = serial
    ApiProvider.withDisposable(view.disposable)
      .browseClassMedia(request)
      .subscribe({ response ->
        classMediaStruct = response.data
        onClassMediaLoaded()
        TkClassroomEventReporter.reportNetMediaResult(true)
      }, { TkClassroomEventReporter.reportNetMediaResult(false) })
  }

  interface ClassRoomView : BasePresenter.LoadingView {
    /**
     * Handed to each request the presenter starts, and to the problem list and refresh helpers.
     */
    val disposable: ExAutoDisposable
    fun setUnreadBadge(text: CharSequence?)
    fun showRecourseTips(action: Boolean, key: Boolean, tips: String?)
    fun onRoomJoined(classId: String?, roomId: String?, count: Int)
    fun onPeerMessage(from: String?, type: Int, data: Map<String?, Any?>?)
    fun onBandwidthLevel(level: Int)
    fun setNetworkIconOn(resId: Int)
    fun setNetworkIconOff(resId: Int)
    fun setVoiceIcon(resId: Int)
    fun setCameraIcon(resId: Int)
    fun setWhiteboardOn(b: Boolean)
    fun setSpeakerOn(b: Boolean)
    fun setCameraOn(b: Boolean)
    fun setAudioEnabled(b: Boolean)
    fun setStarNum(num: Int, r: Boolean)
    fun setChatState(banned: Boolean, teacher: Boolean)
    fun setTeacherPanel(animate: Boolean)
    fun setLotteryVisible(b: Boolean)
    fun showToast(coming: Boolean, resId: Int)
    fun hideVideo()
    fun hideTeacherVideo()
    fun showNoTeacherState()
    fun showCountdown(sec: Long)
    fun moveTo(x: Double, y: Double)
    fun showSmallWindow()
    fun pauseMedia()
    fun playMedia()
    fun playTtVideo(vid: String?)
    fun bindVideoOf(peerId: String?)
    fun unbindVideoOf(peerId: String?)
    fun hideVideoOf(peerId: String?)
    fun muteVideoOf(peerId: String?)
    /**
     * Used for strings, for registering the receiver, for posting to the UI thread and for the
     * window's immersive mode.
     */
    val activity: Activity
    /**
     * Must be non-null the first time showChatFragment runs, because it is force-unwrapped there.
     */
    val chatContainer: View?
    fun addFragment(fragment: Fragment?)
    fun replaceFragment(fragment: Fragment?)
    fun removeFragment(fragment: Fragment?)
    fun exit()
  }

  companion object {
    private const val TAG = "TkClassRoomPresenter"

    // 40 minutes
    private const val CLASS_DURATION_MILLIS = 2400000L
  }
}
