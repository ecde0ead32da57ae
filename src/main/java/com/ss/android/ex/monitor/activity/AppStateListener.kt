/*
 * Callback contract for app-wide transitions, invoked by AppStateNotifier's notify methods.
 */
package com.ss.android.ex.monitor.activity

interface AppStateListener {
    fun onForeground()
    fun onBackground()
}
