/*
 * Holds the values shown for one medal detail entry (title, progress counts and percent, gained
 * flag, icon URL, gain time and gain rule) as an immutable value object with field-by-field
 * equality. Each of equals, hashCode and toString first asks PatchProxy whether a replacement is
 * registered through the shared changeQuickRedirect field; if one is, the dispatched result is
 * returned and the method's own body never runs.
 */
package com.ss.android.ex.home.view.medal

import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DetailItemData(
    val title: String,
    val currentProgress: Int,
    val totalProgress: Int,
    val progressPercent: Int,
    val gained: Boolean,
    val iconUrl: String,
    val gainTime: Long,
    val gainRule: Pb_StudentStudentCommon.MagicMedalGainRule
) {
    /**
     * Two instances are equal only when all eight constructor properties match, and gainRule is
     * compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27403, arrayOf<Class<*>>(Any::class.java), Boolean::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 27403, arrayOf<Class<*>>(Any::class.java), Boolean::class.java) as Boolean
        }

        if (this === other) return true
        if (other !is DetailItemData) return false
        if (title != other.title ||
            currentProgress != other.currentProgress ||
            totalProgress != other.totalProgress ||
            progressPercent != other.progressPercent ||
            gained != other.gained ||
            iconUrl != other.iconUrl ||
            gainTime != other.gainTime ||
            gainRule != other.gainRule
        ) return false
        return true
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 27402, arrayOf<Class<*>>(), Integer.TYPE)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 27402, arrayOf<Class<*>>(), Integer.TYPE) as Int
        }

        // Folds the properties into the hash with multiplier 31 in the same order equals compares
        // them, so equal objects hash alike; gained adds 1 or 0, and gainTime uses Long.hashCode.
        var result = title.hashCode()
        result = 31 * result + currentProgress
        result = 31 * result + totalProgress
        result = 31 * result + progressPercent
        result = 31 * result + (if (gained) 1 else 0)
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + gainTime.hashCode()
        result = 31 * result + gainRule.hashCode()
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any?>(), this, changeQuickRedirect, false, 27401, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(), this, changeQuickRedirect, false, 27401, arrayOf<Class<*>>(), String::class.java) as String
        }

        return "DetailItemData(title=$title, currentProgress=$currentProgress, totalProgress=$totalProgress, progressPercent=$progressPercent, gained=$gained, iconUrl=$iconUrl, gainTime=$gainTime, gainRule=$gainRule)"
    }

    /**
     * Shared by every instance; each overridden method passes it to PatchProxy before running its
     * own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
