package com.ss.android.ex.classroom.rtc

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.center.classroom.launch.ClassRoomLaunchPresenter
import com.ss.android.ex.classroom.util.firstNonNull

/**
 * Identifies who joins which room; equality covers every constructor field but not joined.
 */
class JoinRoomConfig(
    val roomId: String,
    val joinUserId: String,
    val joinUserRole: Int,
    val joinAuthCode: String,
    var joinRoomType: Int,
    var joinUserName: String = "",
    var joinUserAvatar: String = "",
    classId: String = "",
    var courseType: Int = -1
) {

    /**
     * The constructor value is only the initial one; later writes go through the setter below.
     */
    var classId: String = classId
        set(value) {
            // When PatchProxy reports support, accessDispatch receives the value and the field
            // here stays unchanged.
            if (PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 21118, arrayOf(String::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 21118, arrayOf(String::class.java), Void.TYPE)
            } else {
                field = value
            }
        }

    /**
     * Left out of equals, hashCode and toString, so setting it never changes equality or hash.
     */
    var joined = false

    companion object {
        fun fromUrl(url: String, roomType: Int): JoinRoomConfig {
            if (PatchProxy.isSupport(arrayOf(url, roomType), this, changeQuickRedirect, false, 21124, arrayOf(String::class.java, Integer.TYPE), JoinRoomConfig::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(url, roomType), this, changeQuickRedirect, false, 21124, arrayOf(String::class.java, Integer.TYPE), JoinRoomConfig::class.java) as JoinRoomConfig
            }
            // Missing query values become empty strings. A role that is absent or not an integer
            // gives null from toIntOrNull, so 2 is used: "1" gives 1, "x" gives 2. classId and
            // courseType keep their defaults "" and -1.
            val provider = ClassRoomLaunchPresenter.QueryUserInfoProvider(url)
            return JoinRoomConfig(
                roomId = provider.getRoomId().orEmpty(),
                joinUserId = provider.getUserId().orEmpty(),
                joinUserRole = firstNonNull(provider.getUserRole().orEmpty().toIntOrNull(), 2),
                joinRoomType = roomType,
                joinAuthCode = provider.getAuthCode().orEmpty(),
                joinUserName = provider.getUserName().orEmpty(),
                joinUserAvatar = provider.getUserAvatar().orEmpty()
            )
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Several compared fields are var, so changing one after storing the object in a hashed
     * collection makes it unfindable there.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 21123, arrayOf(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 21123, arrayOf(Any::class.java), Boolean::class.java) as Boolean
        } else if (this === other) return true
        if (other !is JoinRoomConfig) return false

        if (roomId != other.roomId) return false
        if (joinUserId != other.joinUserId) return false
        if (joinUserRole != other.joinUserRole) return false
        if (joinAuthCode != other.joinAuthCode) return false
        if (joinRoomType != other.joinRoomType) return false
        if (joinUserName != other.joinUserName) return false
        if (joinUserAvatar != other.joinUserAvatar) return false
        if (classId != other.classId) return false
        if (courseType != other.courseType) return false

        return true
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21122, arrayOf<Class<*>>(), Int::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21122, arrayOf<Class<*>>(), Int::class.java) as Int
        }
        // Must use the same nine fields as equals, folded with the usual 31 multiplier.
        var result = roomId.hashCode()
        result = 31 * result + joinUserId.hashCode()
        result = 31 * result + joinUserRole.hashCode()
        result = 31 * result + joinAuthCode.hashCode()
        result = 31 * result + joinRoomType.hashCode()
        result = 31 * result + joinUserName.hashCode()
        result = 31 * result + joinUserAvatar.hashCode()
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
                "joinUserId=$joinUserId, " +
                "joinUserRole=$joinUserRole, " +
                "joinAuthCode=$joinAuthCode, " +
                "joinRoomType=$joinRoomType, " +
                "joinUserName=$joinUserName, " +
                "joinUserAvatar=$joinUserAvatar, classId=$classId, courseType=$courseType)"
    }

}
