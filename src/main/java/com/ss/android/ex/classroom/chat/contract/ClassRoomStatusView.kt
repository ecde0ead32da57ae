/*
 * Declares a status view that shows errors by code and message, toggles loading, shows status
 * text, exposes its View and tears down.
 */
package com.ss.android.ex.classroom.chat.contract

import android.view.View

interface ClassRoomStatusView : ViewMarker {
    fun showError(errorCode: Int, errorMessage: String?)
    fun showLoading()
    fun hideLoading()
    fun getStatusView(): View?
    fun destroy()
    fun showStatusText(message: String)
}
