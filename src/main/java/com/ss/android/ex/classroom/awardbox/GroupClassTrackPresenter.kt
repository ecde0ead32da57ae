/*
 * Forwards room, signalling and RTC callbacks to the static GroupClassRoomTracker, so the
 * presenter itself keeps no state beyond its two constructor arguments. The room check seeds the
 * tracker with the room id and the join config's values. Later room-status messages only move the
 * class stage. Interaction-control messages and engine warning and error callbacks each become one
 * or two report calls.
 */
package com.ss.android.ex.classroom.awardbox

import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.JoinRoomConfig
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.rtc.RtcEventHandler
import com.ss.android.ex.classroom.signal.MessageHandler
import com.tt.exkid.Common

/**
 * Group class tracking: fills GroupClassRoomTracker's common parameters and class stage from the
 * room, and reports interactions popping up and finishing (with the signalling delay) and RTC
 * warnings and errors.
 */
class GroupClassTrackPresenter(
    private val roomParams: JoinRoomConfig,
    private val classRoomManager: ClassRoomManager
) : RoomEventListener, MessageHandler, RtcEventHandler {

    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        // The room id comes from the manager; the user id, role, course type and class id all come
        // from roomParams.
        GroupClassRoomTracker.initCommonParams(
            classRoomManager.getRoomId(), roomParams.userId, roomParams.userRole,
            roomParams.courseType, roomParams.classId
        )
        // Stage and start time are taken from the same status snapshot that arrived with the room
        // check.
        GroupClassRoomTracker.setClassStage(roomStatusInfo.roomStatus)
        GroupClassRoomTracker.setStartTime(roomStatusInfo.startTime)
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        // A status message without info leaves the tracked stage as it was.
        info ?: return
        GroupClassRoomTracker.setClassStage(info.roomStatus)
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        // Control type 1 starts an interaction, 2 stops it.
        when (msg.controlType) {
            1 -> {
                GroupClassRoomTracker.reportPopupInteract(msg.interactionType, msg.interactionId)
                // The delay is reported only for a positive create time, because a zero time would
                // report the whole clock value as a delay. For example, a now of 1250 and a
                // createTime of 1000 report 250.
                if (message.createTime > 0) {
                    GroupClassRoomTracker.reportInteractionSignallingDelay(
                        msg.interactionType, msg.interactionId,
                        System.currentTimeMillis() - message.createTime
                    )
                }
            }
            // Any control type other than 1 or 2 falls through the when with no report.
            2 -> GroupClassRoomTracker.reportFinishInteract(msg.interactionType, msg.interactionId)
        }
    }

    /**
     * Every warning code is reported as is, with no filtering.
     */
    override fun onWarning(warn: Int) {
        GroupClassRoomTracker.reportRtcWarning(warn)
    }

    /**
     * Every error code is passed to the tracker unchanged.
     */
    override fun onError(err: Int) {
        GroupClassRoomTracker.reportRtcError(err)
    }
}
