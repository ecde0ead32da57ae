/*
 * Callbacks RecordClassManager makes into its view: media toggles, room state changes, the loaded
 * data store, errors, eviction and room sync. RecordClassRoomPresenter implements them.
 */
package com.ss.android.ex.classroom.connection

import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.tt.exkid.Common

interface ClassRoomView {

    fun setVideoEnabled(enable: Boolean)

    fun setAudioEnabled(enable: Boolean)

    fun onRoomStateChanged(from: RoomConnectionState, to: RoomConnectionState)

    fun bindRoomDataStore(roomDataStore: RoomDataStore)

    fun hideStatusView()

    fun showVideoErrorDialog()

    fun onEnterClassRoomError()

    fun onEvictUser(msg: Common.EvictUserMsg)

    fun onSyncInfo(roomInfo: Common.RoomInfo, userInfo: Common.UserInfo)


}
