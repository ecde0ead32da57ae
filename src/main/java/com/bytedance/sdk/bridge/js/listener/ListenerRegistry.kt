/*
 * Holds the shared listener list and the ready flag that dispatch checks first.
 */
package com.bytedance.sdk.bridge.js.listener

object ListenerRegistry {

    private var ready = true

    fun isReady() = ready


    val listeners: MutableList<PageLifecycleListener> = mutableListOf()


}
