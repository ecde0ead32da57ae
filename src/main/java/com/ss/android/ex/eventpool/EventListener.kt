package com.ss.android.ex.eventpool

/**
 * Receives the events published under the ids it is added for. Listeners of higher priority get an
 * event first; one returning true from onEvent consumes it, so the ones after it don't get it.
 */
abstract class EventListener(val priority: Int) {
    abstract fun onEvent(event: Event): Boolean
}
