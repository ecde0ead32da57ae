/*
 * Lifecycle hooks, event injection and a view accessor for the player that UnityFactory creates.
 * Both injectEvent overloads report a Boolean result, and getView may return null.
 */
package com.ss.android.ex.unee3d

import android.content.res.Configuration
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

interface IUnityPlayer {
    fun windowFocusChanged(hasFocus: Boolean)

    fun pause()

    //  需要在resume时调用
    fun resume()

    fun start()

    fun stop()

    fun lowMemory()

    fun destroy()

    fun configurationChanged(configuration: Configuration?)

    fun injectEvent(event: KeyEvent?): Boolean

    fun injectEvent(event: MotionEvent): Boolean

    fun getView(): View?
}
