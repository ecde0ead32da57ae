/*
 * Mutable holder of eight fields: two session ids, audio data, two sequence numbers, star, score
 * and lastSeqNo. Its equals, hashCode and toString cover all eight fields, and each method first
 * defers to a Robust patch when changeQuickRedirect holds one.
 */
package com.ss.android.ex.book.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class BookDubDataModel(var sessionId: String? = null,
                       var audioData: String? = null,
                       var seqNo: Int = 0,
                       var responseSessionId: String? = null,
                       var responseSeqNo: Int = 0,
                       var star: Int = 0,
                       var score: Int = 0,
                       @Volatile
                       var lastSeqNo: Int = -1) {
    override fun equals(other: Any?): Boolean {
        if (PatchProxy.isSupport(arrayOf(other), this, changeQuickRedirect, false, 18649, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(other), this, changeQuickRedirect, false, 18649, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        if (this === other) return true
        if (other !is BookDubDataModel) return false

        // Kotlin's == on String? is null-safe, so two null session ids count as equal here.
        if (sessionId != other.sessionId) return false
        if (audioData != other.audioData) return false
        if (seqNo != other.seqNo) return false
        if (responseSessionId != other.responseSessionId) return false
        if (responseSeqNo != other.responseSeqNo) return false
        if (star != other.star) return false
        if (score != other.score) return false
        if (lastSeqNo != other.lastSeqNo) return false

        return true
    }

    override fun hashCode(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18648, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18648, arrayOf<Class<*>>(), Int::class.javaPrimitiveType) as Int
        }
        // Null strings contribute 0, so an all-default instance hashes to -1: every term stays 0
        // until lastSeqNo adds -1. Because every field is a var feeding this hash, reassigning any
        // one changes the instance's hash.
        var result = sessionId?.hashCode() ?: 0
        result = 31 * result + (audioData?.hashCode() ?: 0)
        result = 31 * result + seqNo
        result = 31 * result + (responseSessionId?.hashCode() ?: 0)
        result = 31 * result + responseSeqNo
        result = 31 * result + star
        result = 31 * result + score
        result = 31 * result + lastSeqNo
        return result
    }

    override fun toString(): String {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 18647, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 18647, arrayOf<Class<*>>(), String::class.java) as String
        }
        return "BookDubDataModel(sessionId=$sessionId, audioData=$audioData, seqNo=$seqNo, responseSessionId=$responseSessionId, responseSeqNo=$responseSeqNo, star=$star, score=$score, lastSeqNo=$lastSeqNo)"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
