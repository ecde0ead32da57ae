/*
 * Extension shortcuts that send a throwable, with or without a message, through
 * ThrowableUtilDelegator.
 */
package com.dallaren.android

fun Throwable.ensureNotReachHere() {
    ThrowableUtilDelegator.ensureNotReachHere(this)
}

fun Throwable.ensureNotReachHere(msg: String) {
    ThrowableUtilDelegator.ensureNotReachHere(msg, this)
}
