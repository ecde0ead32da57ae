/*
 * Pairs a fixed index with a user id and user info that may be filled in later, and compares
 * instances on all three fields. Its equals, hashCode and toString first try PatchProxy dispatch
 * through the shared changeQuickRedirect and otherwise run field-by-field logic.
 */
package com.ss.android.ex.classroom.awardbox

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tt.exkid.Common

data class TeamUserIndex(val index: Int,
                         var userId: String? = null,
                         var userInfo: Common.UserInfo? = null) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 23925, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 23925, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            if (this === other) return true
            if (other !is TeamUserIndex) return false

            if (index != other.index) return false
            if (userId != other.userId) return false
            // userInfo is compared with Common.UserInfo's own equals, and Kotlin's != treats two
            // nulls as equal.
            if (userInfo != other.userInfo) return false

            return true
        }
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23924, arrayOf(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23924, arrayOf(), Int::class.javaPrimitiveType) as Int
        } else {
            // userId and userInfo are var and both feed the hash, so changing either after the
            // object is used as a hash set entry or map key changes its hash. Example: index 2
            // with both fields null gives 2, then 31*2+0=62, then 31*62+0=1922.
            var result = index
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (userInfo?.hashCode() ?: 0)
            return result
        }
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 23923, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 23923, arrayOf(), String::class.java) as String
        } else {
            return "TeamUserIndex(index=$index, userId=$userId, userInfo=$userInfo)"
        }
    }

}
