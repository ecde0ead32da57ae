/*
 * Supplies the settings for joining a room: an app id and key, a default parameter map for
 * TKRoomManager, and a TkClassRoomModel built for a given serial. Building a model reads the
 * AdminStore public-class flag and then clears it, so a flag set beforehand affects only the next
 * model.
 */
package com.ss.android.ex.tkclassroom.doc

import com.ss.android.ex.account.ExAccountManager
import com.ss.android.ex.admin.AdminStore
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.home.api.HomePageApi
import com.ss.android.ex.tkclassroom.TKClassRoomFlags
import com.ss.android.ex.tkclassroom.whiteboard.TkClassRoomModel
import com.velmeren.room.TKRoomManager

class TkRoomConfig {

    companion object Factory {
        @JvmField
        var APP_ID = "talkplus"

        fun getAppId(): String {
            return APP_ID
        }

        /** The room service's app key; none is configured, and the room stand-in asks for none. */
        @JvmField
        var AppKey = ""

        /**
         * A new map is built on each call, so callers can change it freely; it caps reconnects at
         * 5 and turns off the secure socket.
         */
        fun createDefaultParams(): HashMap<String, Any> {
            val dataMap: HashMap<String, Any> = HashMap()
            dataMap[TKRoomManager.max_reconnect_count] = 5
            dataMap[TKRoomManager.useSecureSocket] = false
            return dataMap
        }

        fun createRoomConfig(serial: String): TkClassRoomModel {
            // A pending public-class request forces true; otherwise the TKClassRoomFlags default
            // is used.
            val isEnabled =
                if (AdminStore.instance.isPublicClass) {
                    true
                } else {
                    TKClassRoomFlags.defaultEnabled
                }
            // Cleared right after it is read, so one request affects one room only.
            AdminStore.instance.isPublicClass = false

            val userInfo =
                FakeFactory.obtain(HomePageApi::class.java).getStudentInfo()
            // The user id is the student id when student info has one, else the account user id,
            // with "_8" appended; for example, 123 becomes "123_8".
            return TkClassRoomModel(
                host = "demo.talk-cloud.net",
                port = 80,
                serial = serial,
                userId = "${userInfo?.studentId ?: ExAccountManager.getUserId()}_8",
                nickname = "demo_student",
                isPublicClass = isEnabled
            )
        }
    }
}
