/*
 * Describes how a medal is shown: the user's medal status, an unlocked icon and an optional locked
 * icon. The two companion factories build it from either a magic-medal or a course-medal protobuf
 * detail, so both kinds of medal can be rendered through one type. equals, hashCode and toString
 * cover all three properties. Like the factories, each of them first defers to PatchProxy through
 * the shared changeQuickRedirect field.
 */
package com.ss.android.ex.home.view.medal

import com.bytedance.ex.common.proto.ImageInfoStruct
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * lockMedalIcon defaults to null, and the course-medal factory relies on this because it passes no
 * locked icon.
 */
class MedalShowInfo(
    val userMedalStatus: Int,
    val unlockMedalIcon: ImageInfoStruct,
    val lockMedalIcon: ImageInfoStruct? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27612, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27612, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }

        if (this === other) return true
        if (other !is MedalShowInfo) return false
        if (userMedalStatus != other.userMedalStatus ||
            unlockMedalIcon != other.unlockMedalIcon ||
            lockMedalIcon != other.lockMedalIcon
        ) return false
        return true
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 27611, arrayOf<Class<*>>(), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 27611, arrayOf<Class<*>>(), Integer.TYPE) as Int
        }

        // Starts from the raw status int and mixes in the icons with multiplier 31, and a null
        // lockMedalIcon contributes 0; for example, status 2 with unlocked-icon hash u and no
        // locked icon gives 31*(62+u).
        var result = userMedalStatus
        result = 31 * result + unlockMedalIcon.hashCode()
        result = 31 * result + (lockMedalIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 27610, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 27610, arrayOf<Class<*>>(), String::class.java) as String
        }

        return "MedalShowInfo(userMedalStatus=$userMedalStatus, unlockMedalIcon=$unlockMedalIcon, lockMedalIcon=$lockMedalIcon)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Copies status, unlocked icon and locked icon straight from the magic-medal detail
         * without any checks.
         */
        fun fromMagicMedalDetail(
            data: Pb_StudentStudentCommon.MagicMedalDetail,
        ): MedalShowInfo {
            // If a patch is registered for this factory, its result replaces the object built
            // below.
            if (PatchProxy.isSupport(arrayOf<Any?>(data), this, changeQuickRedirect, false, 27613, arrayOf<Class<*>>(Pb_StudentStudentCommon.MagicMedalDetail::class.java), MedalShowInfo::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(data), this, changeQuickRedirect, false, 27613, arrayOf<Class<*>>(Pb_StudentStudentCommon.MagicMedalDetail::class.java), MedalShowInfo::class.java) as MedalShowInfo
            }

            return MedalShowInfo(
                userMedalStatus = data.userMedalStatus,
                unlockMedalIcon = data.unlockMedalIcon,
                lockMedalIcon = data.lockMedalIcon
            )
        }

        /**
         * Course medals supply only a logo, which becomes the unlocked icon; lockMedalIcon keeps
         * its null default, so objects built here never carry a locked icon.
         */
        fun fromCourseMedalDetail(
            data: Pb_StudentStudentCommon.CourseMedalDetail,
        ): MedalShowInfo {
            if (PatchProxy.isSupport(arrayOf<Any?>(data), this, changeQuickRedirect, false, 27614, arrayOf<Class<*>>(Pb_StudentStudentCommon.CourseMedalDetail::class.java), MedalShowInfo::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any?>(data), this, changeQuickRedirect, false, 27614, arrayOf<Class<*>>(Pb_StudentStudentCommon.CourseMedalDetail::class.java), MedalShowInfo::class.java) as MedalShowInfo
            }

            return MedalShowInfo(
                userMedalStatus = data.userMedalStatus,
                unlockMedalIcon = data.logo,
            )
        }
    }
}
