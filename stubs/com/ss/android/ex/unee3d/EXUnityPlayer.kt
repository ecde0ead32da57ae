/*
 * Stand-in for the Unity player of the Unee 3D plug-in (com.ss.android.ex.unee3d.EXUnityPlayer,
 * created by UnityFactory by name; Unity is an engine that can't be had here). A plain view in
 * the pet's place that follows the lifecycle calls; nothing is rendered.
 */
package com.ss.android.ex.unee3d

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class EXUnityPlayer(context: Context) : IUnityPlayer {

    enum class State { CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    var state = State.CREATED
        private set

    private var view: View? = FrameLayout(context).apply { setBackgroundColor(Color.rgb(0x6A, 0xB7, 0xE8)) }

    override fun windowFocusChanged(hasFocus: Boolean) {}

    override fun pause() {
        state = State.PAUSED
    }

    override fun resume() {
        state = State.RESUMED
    }

    override fun start() {
        state = State.STARTED
    }

    override fun stop() {
        state = State.STOPPED
    }

    override fun lowMemory() {}

    override fun destroy() {
        state = State.DESTROYED
        view = null
    }

    override fun configurationChanged(configuration: Configuration?) {}

    override fun injectEvent(event: KeyEvent?): Boolean = false

    override fun injectEvent(event: MotionEvent): Boolean = view?.dispatchTouchEvent(event) ?: false

    override fun getView(): View? = view
}
