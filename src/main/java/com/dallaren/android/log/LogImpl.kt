/*
 * Implements ILog by passing each call straight to the LogPrinter method of the same level, with
 * no filtering or formatting of its own.
 */
package com.dallaren.android.log

/**
 * The v, i, d and w levels each have a plain form and a vararg form, while e has one form with a
 * Throwable and one without.
 */
class LogImpl : ILog{
    override fun v(tag: String, msg: String) {
        LogPrinter.v(tag, msg)
    }

    override fun v(tag: String, msg: String, vararg args: Any) {
        LogPrinter.v(tag, msg, args)
    }

    override fun i(tag: String, msg: String, vararg args: Any) {
        LogPrinter.i(tag, msg, args)
    }

    override fun i(tag: String, msg: String) {
        LogPrinter.i(tag, msg)
    }

    override fun d(tag: String, msg: String) {
        LogPrinter.d(tag, msg)
    }

    override fun d(tag: String, msg: String, vararg args: Any) {
        LogPrinter.d(tag, msg, args)
    }

    override fun w(tag: String, msg: String) {
        LogPrinter.w(tag, msg)
    }

    override fun w(tag: String, msg: String, vararg args: Any) {
        LogPrinter.w(tag, msg, args)

    }

    override fun e(tag: String, throwable: Throwable, msg: String, vararg args: Any) {
        LogPrinter.e(tag, throwable, msg, args)
    }

    override fun e(tag: String, msg: String) {
        LogPrinter.e(tag, msg)

    }
}
