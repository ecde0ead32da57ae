/*
 * Callbacks the playback manager uses to report room lifecycle, sync data, buffering, recording
 * state and progress; ClassRoomPlaybackPresenter implements them.
 */
package com.ss.android.ex.classroom.playback

import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.tt.exkid.Common

interface RoomSyncListener {

    fun onEnterRoom()

    fun onLeaveRoom()

    fun onRoomReady()

    fun onRoomClosed()

    fun onSyncStart(roomInfo: Common.RoomInfo, userInfo: Common.UserInfo?, syncInfo: Pb_RoomV1SyncInfo.SyncInfoData)

    fun onBufferEnd()

    fun onBufferStart()

    fun setRecording(isRecording: Boolean)

    fun onUserJoined(student: Common.UserInfo?)

    fun onProgress(progressMs: Long, durationMs: Long)
}
