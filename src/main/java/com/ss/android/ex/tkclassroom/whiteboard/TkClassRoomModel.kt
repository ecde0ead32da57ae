/*
 * Carries the settings for joining a classroom session as a serializable value and flattens them
 * into a string-keyed map, adding a stored server name when one exists. Equality and hashing cover
 * all eleven properties, including the mutable starNum, so changing it alters the hash of an
 * instance already held in a hash-based collection.
 */
package com.ss.android.ex.tkclassroom.whiteboard

import android.text.TextUtils
import com.ss.android.ex.admin.AppPrefs
import java.io.Serializable

data class TkClassRoomModel(
        val host: String,
        val port: Int,
        val serial: String,
        val userId: String,
        val password: String = "",
        val userRole: Int = 2,
        val clientType: String = "2",
        val volume: Int = 100,
        val nickname: String,
        var starNum: Int = 0,
        val isPublicClass: Boolean
) : Serializable {
    /**
     * Map keys differ from property names: userId becomes "userid" and userRole "userrole", while
     * starNum and isPublicClass are not sent.
     */
    fun wrapMapParams(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map["host"] = host
        map["port"] = port
        map["serial"] = serial
        map["userid"] = userId
        map["password"] = password
        map["userrole"] = userRole
        map["clientType"] = clientType
        map["volume"] = volume
        map["nickname"] = nickname

        val serverName = AppPrefs.tkclassroomServerName
        // isEmpty is true for null as well as for an empty string, so the !! below cannot throw
        // and servername is omitted when unset.
        if (!TextUtils.isEmpty(serverName)) {
            map["servername"] = serverName!!
        }

        return map
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TkClassRoomModel) return false
        return host == other.host && port == other.port && serial == other.serial
                && userId == other.userId && password == other.password
                && userRole == other.userRole && clientType == other.clientType
                && volume == other.volume && nickname == other.nickname
                && starNum == other.starNum && isPublicClass == other.isPublicClass
    }

    override fun hashCode(): Int {
        var result = host.hashCode()
        result = 31 * result + port
        result = 31 * result + serial.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + userRole
        result = 31 * result + clientType.hashCode()
        result = 31 * result + volume
        result = 31 * result + nickname.hashCode()
        result = 31 * result + starNum
        result = 31 * result + (if (isPublicClass) 1 else 0)
        return result
    }


}
