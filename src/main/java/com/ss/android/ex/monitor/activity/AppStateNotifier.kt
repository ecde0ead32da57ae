/*
 * Keeps a listener list without duplicates, guarded by its own lock, and sends each foreground or
 * background event to every registered listener.
 */
package com.ss.android.ex.monitor.activity

object AppStateNotifier {

    private val listeners = ArrayList<AppStateListener>()

    fun addListener(listener: AppStateListener) {
        synchronized(listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun removeListener(listener: AppStateListener) {
        synchronized(listeners) { listeners.remove(listener) }
    }

    fun notifyBackground() {
        // Copies the list under the lock and calls listeners outside it, so a listener may add or
        // remove listeners during dispatch.
        synchronized(listeners) { listeners.toTypedArray() }.forEach {
            it.onBackground()
        }
    }

    fun notifyForeground() {
        synchronized(listeners) { listeners.toTypedArray() }.forEach {
            it.onForeground()
        }
    }
}
