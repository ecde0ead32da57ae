/*
 * Receives room-level callbacks: errors, leaving, connection state changes, join and check
 * results, user and team membership changes, config and room files. Every method has an empty
 * default body, so implementers override only the events they need.
 */
package com.ss.android.ex.classroom.rtc

import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.ss.android.ex.classroom.awardbox.TeamUserIndex
import com.tt.exkid.Common

interface RoomEventListener {
  fun onErrorCode(code: Int) {}

  fun onLeaveRoom(code: Int, reason: String) {}

  /**
   * Both the previous and the new state are passed, so a listener can react to specific
   * transitions.
   */
  fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {}

  fun onResult(result: JoinStatus) {}

  fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {}

  fun onCheckRoom(localUserInfo: Common.UserInfo,
      checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
      roomInfo: Common.RoomInfo,
      roomStatusInfo: Common.RoomStatusInfo) {}

  fun onUsersJoined(users: List<Common.UserInfo>) {}

  fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {}

  fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {}

  fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) {}

  fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {}
}
