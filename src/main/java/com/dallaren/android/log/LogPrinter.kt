package com.dallaren.android.log

import android.util.Log

/**
 * Writes LogImpl's messages to the system log. A message with args is formatted with
 * String.format first; a message that does not fit its args is written as given.
 */
object LogPrinter {
    fun v(tag: String, msg: String, args: Array<out Any> = emptyArray()) {
        Log.v(tag, format(msg, args))
    }

    fun d(tag: String, msg: String, args: Array<out Any> = emptyArray()) {
        Log.d(tag, format(msg, args))
    }

    fun i(tag: String, msg: String, args: Array<out Any> = emptyArray()) {
        Log.i(tag, format(msg, args))
    }

    fun w(tag: String, msg: String, args: Array<out Any> = emptyArray()) {
        Log.w(tag, format(msg, args))
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    fun e(tag: String, throwable: Throwable, msg: String, args: Array<out Any>) {
        Log.e(tag, format(msg, args), throwable)
    }

    private fun format(msg: String, args: Array<out Any>): String {
        if (args.isEmpty()) {
            return msg
        }
        return try {
            String.format(msg, *args)
        } catch (e: java.util.IllegalFormatException) {
            msg
        }
    }
}
