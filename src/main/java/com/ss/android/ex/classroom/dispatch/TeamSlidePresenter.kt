/*
 * Fits the shared slide presenter to team classes: it answers the base class's queries from the
 * given RoomInfo, adds team parameters to the slide URI, and relays room and team messages to the
 * slide page. Team and interaction ids arrive through the check-room, room-status, team-check and
 * interaction-control callbacks. Each id goes through a trim-and-compare update that pushes a JSON
 * event to the page only when the value really changes. Voice-recording callbacks go to one lazily
 * built SlideVoiceRecordHandler. The check-room time is stored so that a successful page load can
 * be timed against it. Every method except isFullScreenEnabled first defers to a PatchProxy patch
 * when one applies.
 */
package com.ss.android.ex.classroom.dispatch

import android.net.Uri
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.sdk.bridge.subscribe.BridgeHost as e
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.audio.RtcAudioRecorder
import com.ss.android.ex.classroom.chat.contract.BaseSlidePresenter
import com.ss.android.ex.classroom.chat.contract.ClassroomView
import com.ss.android.ex.classroom.chat.contract.SlideVoiceRecordHandler
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.GroupClassRtcEngine
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.tt.exkid.Common
import org.json.JSONException
import org.json.JSONObject

/**
 * engine feeds the audio recorder built for voice capture, and classRoomManager supplies the ids,
 * flags and user name that the overrides below return.
 */
class TeamSlidePresenter(val engine: GroupClassRtcEngine, view : ClassroomView, val classRoomManager: RoomInfo) : BaseSlidePresenter(view) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The handler is built on first access only, from onPptVoiceRecordStart, onPptLoadStart or
     * onConnectionStateChanged, and is then reused for the presenter's lifetime.
     */
    private val slideVoiceRecordHandler: SlideVoiceRecordHandler by lazy {
        // Each guard like this passes the arguments, their types and a per-method id to
        // PatchProxy. When the guard reports support, the patched result is returned and the body
        // below is skipped. This initializer has two such guards, each with its own id and return
        // type.
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21852, arrayOfNulls<Class<*>>(0), Object::class.java)) {
            return@lazy PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21852, arrayOfNulls<Class<*>>(0), Object::class.java) as SlideVoiceRecordHandler
        }
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21853, arrayOfNulls<Class<*>>(0), SlideVoiceRecordHandler::class.java)) {
            return@lazy PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21853, arrayOfNulls<Class<*>>(0), SlideVoiceRecordHandler::class.java) as SlideVoiceRecordHandler
        }
        // The room and class ids are read once, at first access, so later changes in
        // classRoomManager do not reach the handler.
        val roomId = classRoomManager.getRoomId()
        val classId = classRoomManager.getClassId()
        SlideVoiceRecordHandler(
            RtcAudioRecorder(engine, classId),
            view,
            roomId,
            classId,
            true
        )
    }

    init {
        // Property initializers and init blocks run in textual order. teamId, interactId and
        // checkRoomTime therefore get their defaults after this call, so any value written to them
        // by a callback during setCallback would be replaced.
        view.setCallback(this)
    }

    /**
     * Last non-blank, trimmed team id. It is sent in decorateUri and to the page in
     * ppt_team_id_change.
     */
    private var teamId: String = ""
    /**
     * Last non-blank, trimmed interaction id, sent to the page in ppt_interact_id_change.
     */
    private var interactId: String = ""

    /**
     * Has no patch guard and always answers false.
     */
    override fun isFullScreenEnabled(): Boolean {
        return false
    }

    override fun isWebViewIntercepting(): Boolean {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21828, arrayOfNulls<Class<*>>(0), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21828, arrayOfNulls<Class<*>>(0), Boolean::class.java) as Boolean
        }
        // The answer is the teacher flag of classRoomManager.
        return classRoomManager.isTeacher()
    }

    override fun isLargeClass(): Boolean {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21829, arrayOfNulls<Class<*>>(0), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21829, arrayOfNulls<Class<*>>(0), Boolean::class.java) as Boolean
        }
        // The answer is classRoomManager's audio-enabled flag.
        return classRoomManager.isAudioEnabled()
    }

    override fun canSwitchPptView(): Boolean {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21830, arrayOfNulls<Class<*>>(0), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21830, arrayOfNulls<Class<*>>(0), Boolean::class.java) as Boolean
        }
        // PPT view switching follows classRoomManager's ready state.
        return classRoomManager.isReady()
    }

    override fun getRoomId(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21831, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21831, arrayOfNulls<Class<*>>(0), String::class.java) as String
        }
        return classRoomManager.getRoomId()
    }

    override fun getUserId(): String {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21832, arrayOfNulls<Class<*>>(0), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21832, arrayOfNulls<Class<*>>(0), String::class.java) as String
        }
        // The user id is answered with the class id.
        return classRoomManager.getClassId()
    }

    override fun getUserRole(): Int {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21833, arrayOfNulls<Class<*>>(0), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21833, arrayOfNulls<Class<*>>(0), Int::class.java) as Int
        }
        // The role is answered with the course type.
        return classRoomManager.getCourseType()
    }

    override fun decorateUri(slideUriBuilder: Uri.Builder) {
        if (PatchProxy.isSupport(arrayOf(slideUriBuilder), this, changeQuickRedirect, false, 21834, arrayOf(Uri.Builder::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(slideUriBuilder), this, changeQuickRedirect, false, 21834, arrayOf(Uri.Builder::class.java), Void.TYPE)
            return
        }
        // The URI gets teamId as it stands when the call happens, so a team id that arrives later
        // is not in an earlier URI; the page learns of it only through ppt_team_id_change.
        slideUriBuilder.appendQueryParameter("isTeam", "true")
        slideUriBuilder.appendQueryParameter("teamId", teamId)
        // The classId parameter carries the user name from classRoomManager.
        slideUriBuilder.appendQueryParameter("classId", classRoomManager.getUserName())
    }

    override fun onResultTimeout() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21835, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21835, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // The base timeout handling runs first, then the loading error is reported to the tracker.
        super.onResultTimeout()
        GroupClassRoomTracker.reportClientInitLoadingError()
    }

    override fun onPptVoiceRecordStart(bridgeContext: e, startTime: Long, fileName: String?, mode: String?) {
        if (PatchProxy.isSupport(arrayOf(bridgeContext, startTime, fileName, mode), this, changeQuickRedirect, false, 21836, arrayOf(e::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(bridgeContext, startTime, fileName, mode), this, changeQuickRedirect, false, 21836, arrayOf(e::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java), Void.TYPE)
            return
        }
        // If the handler does not exist yet, this call builds it before forwarding the arguments
        // unchanged.
        slideVoiceRecordHandler.onPptVoiceRecordStart(bridgeContext, startTime, fileName, mode)
    }

    override fun onPptLoadStart(url: String?) {
        if (PatchProxy.isSupport(arrayOf(url), this, changeQuickRedirect, false, 21837, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(url), this, changeQuickRedirect, false, 21837, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Any recording in progress is stopped when a page starts loading, and the url is passed
        // along.
        slideVoiceRecordHandler.stopVoiceRecord(url)
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        if (PatchProxy.isSupport(arrayOf(oldState, newState), this, changeQuickRedirect, false, 21838, arrayOf(RoomConnectionState::class.java, RoomConnectionState::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(oldState, newState), this, changeQuickRedirect, false, 21838, arrayOf(RoomConnectionState::class.java, RoomConnectionState::class.java), Void.TYPE)
            return
        }
        // Only newState is forwarded. Like the voice callbacks, this can trigger the lazy creation
        // of the handler.
        slideVoiceRecordHandler.onRoomStateChanged(newState)
    }

    override fun onPptPageLoaded(errCode: Int, errTips: String) {
        if (PatchProxy.isSupport(arrayOf(errCode, errTips), this, changeQuickRedirect, false, 21839, arrayOf(Int::class.javaPrimitiveType, String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(errCode, errTips), this, changeQuickRedirect, false, 21839, arrayOf(Int::class.javaPrimitiveType, String::class.java), Void.TYPE)
            return
        }
        super.onPptPageLoaded(errCode, errTips)
        // Only error code 0 is timed. For example, with checkRoomTime at 10000 and the load
        // finishing at 16500, the delay is 6500 ms, which is over 5000 and gets reported; a delay
        // of 4000 ms is not.
        if (errCode == 0) {
            val pptLoadTime = System.currentTimeMillis() - checkRoomTime
            if (pptLoadTime > 5000) {
                GroupClassRoomTracker.reportCoursewareDelay(pptLoadTime)
            }
        }
    }

    /**
     * Wall-clock time in milliseconds at the last onCheckRoom. onPptPageLoaded subtracts it to get
     * the load delay.
     */
    private var checkRoomTime = 0L

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        if (PatchProxy.isSupport(arrayOf(data), this, changeQuickRedirect, false, 21840, arrayOf(Common.TeamCheckTeamV1Data::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(data), this, changeQuickRedirect, false, 21840, arrayOf(Common.TeamCheckTeamV1Data::class.java), Void.TYPE)
            return
        }
        super.onTeamCheckResult(data)
        // After the base handling, the team id from the check result goes through the same change
        // filter as room status updates.
        updateTeamId(data.team.teamId)
    }

    override fun onRoomTeamStatus(
        message: Common.Message,
        teamStatusInfo: Common.RoomTeamStatusInfo
    ) {
        if (PatchProxy.isSupport(arrayOf(message, teamStatusInfo), this, changeQuickRedirect, false, 21841, arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, teamStatusInfo), this, changeQuickRedirect, false, 21841, arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)
            return
        }
        // This override does not call super. It only feeds the team id into the change filter.
        updateTeamId(teamStatusInfo.teamId)
    }

    private fun updateTeamId(newTeamId: String?) {
        if (PatchProxy.isSupport(arrayOf(newTeamId), this, changeQuickRedirect, false, 21842, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(newTeamId), this, changeQuickRedirect, false, 21842, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // A null id is ignored. Otherwise the trimmed value must be non-blank and different from
        // the stored one: " t1 " after "t1" does nothing, while "t2" replaces it and notifies the
        // page.
        newTeamId ?: return
        val trimTeamId = newTeamId.trim()
        if (trimTeamId.isNotEmpty() && trimTeamId != teamId) {
            teamId = trimTeamId
            reportTeamIdChange()
        }
    }

    private fun reportTeamIdChange() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21843, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21843, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Sends a payload such as {"teamId":"t1"} to the page's ppt_team_id_change handler.
        val jsonObject = JSONObject()
        jsonObject.put("teamId", teamId)
        triggerJsFunction("ppt_team_id_change", jsonObject.toString())
    }

    override fun onRoomStatus(
        message: Common.Message,
        info: Common.RoomStatusInfo?
    ) {
        if (PatchProxy.isSupport(arrayOf(message, info), this, changeQuickRedirect, false, 21844, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, info), this, changeQuickRedirect, false, 21844, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)
            return
        }
        super.onRoomStatus(message, info)
        // The interaction id is taken only when status info is present and interactionType is
        // non-zero.
        if (info != null && info.interactionType != 0) {
            updateInteractId(info.interactionId)
        }
    }

    override fun onTeamInteractionControl(
        message: Common.Message,
        msg: Common.TeamInteractionControlMsg
    ) {
        if (PatchProxy.isSupport(arrayOf(message, msg), this, changeQuickRedirect, false, 21845, arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, msg), this, changeQuickRedirect, false, 21845, arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java), Void.TYPE)
            return
        }
        super.onTeamInteractionControl(message, msg)
        // Only control type 1 carries an interaction id to apply. Other control types change
        // nothing here.
        if (msg.controlType == 1) {
            updateInteractId(msg.interactionId)
        }
    }

    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        if (PatchProxy.isSupport(arrayOf(localUserInfo, checkRoomData, roomInfo, roomStatusInfo), this, changeQuickRedirect, false, 21846, arrayOf(Common.UserInfo::class.java, Pb_RoomV1CheckRoom.CheckRoomData::class.java, Common.RoomInfo::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(localUserInfo, checkRoomData, roomInfo, roomStatusInfo), this, changeQuickRedirect, false, 21846, arrayOf(Common.UserInfo::class.java, Pb_RoomV1CheckRoom.CheckRoomData::class.java, Common.RoomInfo::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)
            return
        }
        super.onCheckRoom(localUserInfo, checkRoomData, roomInfo, roomStatusInfo)
        // Set after the base handling, so the page-load delay is measured from the moment the room
        // check has been processed.
        checkRoomTime = System.currentTimeMillis()
        // Same rule as onRoomStatus: a zero interactionType leaves interactId as it is.
        if (roomStatusInfo.interactionType != 0) {
            updateInteractId(roomStatusInfo.interactionId)
        }
    }

    private fun updateInteractId(newInteractionId: String?) {
        if (PatchProxy.isSupport(arrayOf(newInteractionId), this, changeQuickRedirect, false, 21847, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(newInteractionId), this, changeQuickRedirect, false, 21847, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Mirrors updateTeamId: null, blank and unchanged ids are dropped, and only a new trimmed
        // id is stored and sent to the page.
        newInteractionId ?: return
        val trimId = newInteractionId.trim()
        if (trimId.isNotEmpty() && trimId != interactId) {
            interactId = trimId
            reportInteractIdChange()
        }
    }

    private fun reportInteractIdChange() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21848, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21848, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        // Sends a payload such as {"interactId":"i1"} to the page's ppt_interact_id_change
        // handler.
        val jsonObject = JSONObject()
        jsonObject.put("interactId", interactId)
        triggerJsFunction("ppt_interact_id_change", jsonObject.toString())
    }

    override fun onPptVideoStop() {
        if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false, 21849, arrayOfNulls<Class<*>>(0), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 21849, arrayOfNulls<Class<*>>(0), Void.TYPE)
            return
        }
        super.onPptVideoStop()
        // Both ids are sent again here even if they have not changed, so the page gets the current
        // team and interaction ids after a video stops.
        reportTeamIdChange()
        reportInteractIdChange()
    }

    @Throws(JSONException::class)
    override fun onBridgeFetchSuccess(event: String, parmas: JSONObject) {
        if (PatchProxy.isSupport(arrayOf(event, parmas), this, changeQuickRedirect, false, 21850, arrayOf(String::class.java, JSONObject::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(event, parmas), this, changeQuickRedirect, false, 21850, arrayOf(String::class.java, JSONObject::class.java), Void.TYPE)
            return
        }
        // Bridge fetch results are only forwarded to the tracker as an event name and its params.
        GroupClassRoomTracker.trackEvent(event, parmas)
    }

    override fun isDispatchable(message: Common.Message): Boolean {
        if (PatchProxy.isSupport(arrayOf(message), this, changeQuickRedirect, false, 21851, arrayOf(Common.Message::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(message), this, changeQuickRedirect, false, 21851, arrayOf(Common.Message::class.java), Boolean::class.java) as Boolean
        }
        // Every message is accepted for dispatch to this presenter.
        return true
    }

}
