/*
 * Logs which SDK method was called and from where by walking the current stack trace. It does
 * nothing unless QualityStat.DEBUG is set, and it logs through StatLogger.info with the called
 * frame's file name, minus its extension, as the tag.
 */
package com.tt.quality.stat.event

import com.tt.quality.stat.QualityStat

/**
 * SDK debug logger
 */
internal object DebugLogger {
    fun logCallSite(info: Any? = null) {
        if (!QualityStat.DEBUG) {
            return
        }

        try {
            val exception = Exception()
            val stackTrace = exception.stackTrace

            // If no frame's class contains "UserStatDebugUtil", this is -1, so after the increment
            // the walk starts at frame 1.
            var selfStackIndex = stackTrace.indexOfFirst { itTrace ->
                itTrace.className.contains("UserStatDebugUtil")
            }

            selfStackIndex++
            // the first frame outside the SDK package is the caller, the frame before it is the called method
            var callerIndex = selfStackIndex + 1
            var srcCallStack = exception.stackTrace[callerIndex]
            // Skips frames inside the SDK package and stops on the first outside frame. Running
            // past the end throws, and the catch below logs it.
            while (srcCallStack.className.contains("com.tt.quality.stat")
            ) {
                callerIndex++
                srcCallStack = exception.stackTrace[callerIndex]
            }
            // Steps back to the last SDK frame. Example: the frames QualityStat.reportCost then
            // App.onClick give call reportCost and src onClick.
            callerIndex--

            val callStack = exception.stackTrace[callerIndex]
            val callSourceFile = callStack?.fileName?.substringBeforeLast(".") ?: ""
            val src = "${srcCallStack.className.substringAfterLast(".")}::${srcCallStack.methodName}(${srcCallStack.lineNumber})"

            val call = "${callStack.className.substringAfterLast(".")}::${callStack.methodName}(${callStack.lineNumber})"

            StatLogger.info("$callSourceFile", "call [$call] from [$src] , info: $info")

        } catch (e: Exception) {
            StatLogger.error("$e")
        }
    }
}
