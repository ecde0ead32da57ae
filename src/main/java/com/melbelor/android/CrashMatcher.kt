/*
 * A rule that matches a throwable by its exact class name and one exact stack frame string.
 */
package com.melbelor.android

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * 匹配规则
 */
class CrashMatcher {
    /**
     * 规则的throwable名字
     */
    @JvmField
    @SerializedName("throwable_name")
    var throwableName: String = ""

    /**
     * 规则需要匹配的堆栈行字符串
     */
    @JvmField
    @SerializedName("crash_message")
    var message: String = ""

    fun matches(throwable: Throwable): Boolean {
        if (throwable.javaClass.name != this.throwableName) return false
        // An empty message never matches, so a rule with only a class name matches nothing.
        if (TextUtils.isEmpty(this.message)) return false
        for (trace in throwable.stackTrace) {
            // Compares the whole frame text exactly, for example pkg.Cls.run(Cls.java:12).
            if (trace.toString() == this.message) return true
        }
        return false
    }
}
