/*
 * Declares a host that shows a timed error message.
 */
package com.ss.android.ex.classroom.chat.contract

interface ErrorViewHost : ViewMarker {
    /**
     * whenHide defaults to an empty lambda, so callers may leave it out.
     */
    fun showErrorView(msg: String?, time: Long, whenHide: () -> Unit = {})
}
