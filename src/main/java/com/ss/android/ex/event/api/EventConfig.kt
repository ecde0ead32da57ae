/*
 * Declares tracking and reporting switches, a session id and per-event permission.
 */
package com.ss.android.ex.event.api

interface EventConfig {

    fun isTrackingEnabled(): Boolean

    fun isReportingEnabled(): Boolean

    fun getSessionId(): String?

    fun isEventAllowed(eventName: String): Boolean
}
