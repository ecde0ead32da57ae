/*
 * Holds one user's avatar string, name, score and local-user flag as an immutable value. Its
 * equals, hashCode and toString are written out by hand. Each first asks PatchProxy.isSupport
 * whether to dispatch through changeQuickRedirect; if so, it returns the cast result of
 * PatchProxy.accessDispatch instead of running the local body.
 */
package com.ss.android.ex.classroom.awardbox

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class AwardBoxRankingData(val userAvatar: String, val userName: String, val score: Int, val isLocalUser: Boolean) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf<Any?>(other), this, changeQuickRedirect, false, 22927, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(other), this, changeQuickRedirect, false, 22927, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        } else {
            if (this === other) return true
            if (other !is AwardBoxRankingData) return false

            // All four properties must match, and they are the same four that hashCode mixes, so
            // equal objects get equal hashes.
            if (userAvatar != other.userAvatar) return false
            if (userName != other.userName) return false
            if (score != other.score) return false
            if (isLocalUser != other.isLocalUser) return false

            return true
        }
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 22926, arrayOf(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 22926, arrayOf(), Int::class.javaPrimitiveType) as Int
        } else {
            // Example: avatar hash 1, name hash 2, score 3 and local user true give 1, then
            // 31*1+2=33, then 31*33+3=1026, then 31*1026+1=31807; larger values wrap on Int
            // overflow.
            var result = userAvatar.hashCode()
            result = 31 * result + userName.hashCode()
            result = 31 * result + score.hashCode()
            result = 31 * result + (if (isLocalUser) 1 else 0)
            return result
        }
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 22925, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 22925, arrayOf(), String::class.java) as String
        } else {
            return "AwardBoxRankingData(userAvatar=$userAvatar, userName=$userName, score=$score, isLocalUser=$isLocalUser)"
        }
    }

}
