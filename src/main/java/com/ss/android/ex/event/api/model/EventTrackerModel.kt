/*
 * Holds a mutable bit mask that selects which event outputs are enabled.
 */
package com.ss.android.ex.event.api.model

data class EventTrackerModel(var platform:Int = 3)
