package com.ss.android.ex.classroom.connection

import com.ss.android.ex.classroom.rtc.ConnectionState2
import com.tt.exkid.Common

interface ClassRoomView {

    fun setVideoEnabled(enable: Boolean)

    fun setAudioEnabled(enable: Boolean)

    /**
     * Both the previous and the new state are passed, so a view can react to the transition
     * itself.
     */
    fun onRoomStateChanged(from: ConnectionState2, to: ConnectionState2)

    fun bindRoomDataStore(roomDataStore: RoomDataStore)

    fun hideStatusView()

    fun showVideoErrorDialog()

    fun onEnterClassRoomError()

    fun onEvictUser(msg: Common.EvictUserMsg)

    fun onSyncInfo(roomInfo: Common.RoomInfo, userInfo: Common.UserInfo)


}
