/*
 * Bundles the values used to join a room: room, user, role, auth code, room type, and optional
 * profile, class and course values. fromUrl builds one from a URL through QueryUserInfoProvider
 * and leaves classId and courseType at their defaults. Each method with a PatchProxy check first
 * calls PatchProxy.isSupport with changeQuickRedirect, and when that returns true it returns
 * accessDispatch's result instead of running its own body. equals, hashCode and toString cover the
 * nine constructor values but not joined.
 */
package com.ss.android.ex.classroom.rtc

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.center.classroom.launch.ClassRoomLaunchPresenter
import com.ss.android.ex.classroom.util.firstNonNull

class JoinRoomConfig(
    val roomId: String,
    val userId: String,
    val userRole: Int,
    val authCode: String,
    var roomType: Int,
    var userName: String = "",
    var userAvatar: String = "",
    classId: String = "",
    var courseType: Int = -1
) {

    /**
     * The constructor argument goes straight into the backing field, so the setter and its
     * dispatch run only on later assignments.
     */
    var classId: String = classId
        set(value) {
            if (PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 21118, arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 21118, arrayOf(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * Left out of equals, hashCode and toString, so configs that differ only in joined compare
     * equal.
     */
    var joined = false

    companion object {
        fun fromUrl(url: String, roomType: Int): JoinRoomConfig {
            if (PatchProxy.isSupport(arrayOf(url, roomType), this, changeQuickRedirect, false, 21124, arrayOf(String::class.java, Integer.TYPE), JoinRoomConfig::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(url, roomType), this, changeQuickRedirect, false, 21124, arrayOf(String::class.java, Integer.TYPE), JoinRoomConfig::class.java) as JoinRoomConfig
            }
            // Each provider value is passed through orEmpty, so a missing value becomes "" rather
            // than null.
            val provider = ClassRoomLaunchPresenter.QueryUserInfoProvider(url)
            // toIntOrNull gives null for a missing or non-numeric role such as "x", and
            // firstNonNull then receives 2 as its other argument.
            return JoinRoomConfig(
                roomId = provider.roomId.orEmpty(),
                userId = provider.userId.orEmpty(),
                userRole = firstNonNull(provider.userRole.orEmpty().toIntOrNull(), 2),
                roomType = roomType,
                authCode = provider.authCode.orEmpty(),
                userName = provider.userName.orEmpty(),
                userAvatar = provider.userAvatar.orEmpty()
            )
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Reference equality short-circuits only when nothing is dispatched. Otherwise the nine values
     * are compared in order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 21123, arrayOf(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 21123, arrayOf(Any::class.java), Boolean::class.java) as Boolean
        } else if (this === other) return true
        if (other !is JoinRoomConfig) return false

        if (roomId != other.roomId) return false
        if (userId != other.userId) return false
        if (userRole != other.userRole) return false
        if (authCode != other.authCode) return false
        if (roomType != other.roomType) return false
        if (userName != other.userName) return false
        if (userAvatar != other.userAvatar) return false
        if (classId != other.classId) return false
        if (courseType != other.courseType) return false

        return true
    }

    /**
     * Folds the same nine values that equals compares, so equal configs hash alike. Because var
     * fields such as roomType feed it, changing them while the object is a hash key breaks lookup.
     */
    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21122, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21122, arrayOf<Class<*>>(), Int::class.java) as Int
        }
        var result = roomId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + userRole.hashCode()
        result = 31 * result + authCode.hashCode()
        result = 31 * result + roomType.hashCode()
        result = 31 * result + userName.hashCode()
        result = 31 * result + userAvatar.hashCode()
        result = 31 * result + classId.hashCode()
        result = 31 * result + courseType.hashCode()
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21121, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21121, arrayOf<Class<*>>(), String::class.java) as String
        }
        return "JoinRoomConfig(" +
                "roomId=$roomId, " +
                "userId=$userId, " +
                "userRole=$userRole, " +
                "authCode=$authCode, " +
                "roomType=$roomType, " +
                "userName=$userName, " +
                "userAvatar=$userAvatar, classId=$classId, courseType=$courseType)"
    }

}
