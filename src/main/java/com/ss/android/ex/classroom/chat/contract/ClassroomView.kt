/*
 * Declares a view contract that adds load-state callbacks, an interaction toggle, full-screen
 * switching, tips and slide-URL loading to the inherited voice-view methods.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.apputil.ExAutoDisposable

interface ClassroomView : ViewMarker, PptVoiceView {

    val autoDisposable: ExAutoDisposable

    fun onLoadStart()

    fun onLoadEnd()

    fun onLoadError()

    fun setInteractive(interactive: Boolean)

    fun setCallback(callback: RoomMessageCallback)

    fun enterFullScreen()

    fun exitFullScreen()

    fun showTip(s: String?)

    fun loadUrl(slideUrl: String?, localProxy: Boolean)

    fun hideTip(s: String?)
}
