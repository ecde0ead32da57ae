/*
 * Runs a recorded classroom's slides: it reports fixed mode answers (not a large class, team mode,
 * toolbar on, view switching allowed), marks each slide URI as fake-live, sends slide page changes
 * as timestamped channel messages, and passes slide video waits and size changes to the classroom
 * presenter. Voice recording from slide bridge events goes to a SlideVoiceRecordHandler that
 * records through the RTC engine. That handler is built on first use, which is a recording start,
 * a slide load start or a connection change.
 */
package com.ss.android.ex.classroom.connection

import android.net.Uri
import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import com.ss.android.ex.classroom.audio.RtcAudioRecorder
import com.ss.android.ex.classroom.chat.contract.BaseSlidePresenter
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.SlideVoiceRecordHandler
import com.ss.android.ex.classroom.playback.SlideReplayPresenter.ErrorListener
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.RecordClassRtcEngine

class SlideRecordPresenter internal constructor(
        view: ClassroomView, loadRoomId: String, loadUserId: String, userRole: Int,
        private val recordClassRoomPresenter: RecordClassRoomPresenter,
        private var errorListener: ErrorListener?,
        private val rtcEngine: RecordClassRtcEngine) : BaseSlidePresenter(view) {

    private val roomId: String = loadRoomId
    private val userId: String = loadUserId
    private val userRole: Int = userRole
    /**
     * The base presenter reads the room, user and role through these overrides, and the values
     * stay fixed after construction.
     */
    override fun getRoomId(): String = roomId
    override fun getUserId(): String = userId
    override fun getUserRole(): Int = userRole
    /**
     * Starts false. Only a type 37 page change sets it, and nothing in this class clears it.
     */
    var fakeLiveEnabled = false
    /**
     * Built on the first handler call, so a presenter that never records never creates an
     * RtcAudioRecorder.
     */
    private val slideVoiceRecordHandler: SlideVoiceRecordHandler by lazy {
        SlideVoiceRecordHandler(
                RtcAudioRecorder(rtcEngine, userId),
                view,
                roomId, userId, true)
    }

    override fun isLargeClass(): Boolean = false

    override fun isTeamMode(): Boolean = true

    override fun onPptPageChanged(type: Int, content: String) {
        // message type 37 sets the fake-live flag
        if (type == 37) {
            fakeLiveEnabled = true
        }
        // Every page change is sent with the current TimestampHolder time, type 37 included.
        ChannelMsgSender.sendTimedMessage(roomId, userId, type, content, TimestampHolder.getTimestamp())
    }

    override fun decorateUri(slideUriBuilder: Uri.Builder) {
        // Added before the base class adds its own parameters, so this flag is present whatever
        // the base decoration does.
        slideUriBuilder.appendQueryParameter("isFakeLive", "true")
        super.decorateUri(slideUriBuilder)
    }

    override fun onPptPageLoaded(errorCode: Int, errTips: String) {
        super.onPptPageLoaded(errorCode, errTips)
        // This runs for every load result after the base handling, because no error code is
        // checked here. With a null listener only the base handling runs.
        errorListener?.onError(errorCode, errTips)
    }

    override fun onPptVoiceRecordStart(bridgeContext: e, time: Long, startTime: String?, vid: String?) {
        slideVoiceRecordHandler.onPptVoiceRecordStart(bridgeContext, time, startTime, vid)
    }

    override fun onPptLoadStart(url: String?) {
        // Starting any slide load stops the current voice record and gives the handler the new
        // URL.
        slideVoiceRecordHandler.stopVoiceRecord(url)
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        // The base class handles the change first. The handler then receives only the new state.
        super.onConnectionStateChanged(oldState, newState)
        slideVoiceRecordHandler.onRoomStateChanged(newState)
    }

    override fun isToolbarEnabled(): Boolean = true

    override fun onPptSizeChanged(width: Int, height: Int) {
        recordClassRoomPresenter.showPptQuizWillPlayResult(width, height)
    }

    override fun canSwitchPptView(): Boolean = true

    override fun onPptVideoWaitPause() {
        recordClassRoomPresenter.onPptVideoWaitPause()
    }

    override fun onPptVideoWaitResume() {
        recordClassRoomPresenter.onPptVideoWaitResume()
    }

    init {
        // Runs after every field above is set, so callbacks from the view never see an unset room
        // or user id.
        view.setCallback(this)
    }

}
