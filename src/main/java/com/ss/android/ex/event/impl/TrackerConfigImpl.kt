/*
 * Supplies the default tracker config. The output switches come from bits of a lazily created
 * model, per-event sampling is delegated to the monitoring agent, and reported event names get a
 * fixed prefix.
 */
package com.ss.android.ex.event.impl

import com.bytedance.apm.ApmAgent
import com.ss.android.ex.event.api.EventConfig
import com.ss.android.ex.event.api.model.EventTrackerModel

open class TrackerConfigImpl : EventConfig {

    private val eventTrackerModelDelegate = lazy {
            EventTrackerModel()
    }

    // bit 1: slardar tracking
    override fun isTrackingEnabled(): Boolean {
        // With the default platform 3 (binary 11), both this bit and the reporting bit are set.
        return (eventTrackerModel.platform and 1) != 0
    }

    // bit 2: tea reporting
    override fun isReportingEnabled(): Boolean {
        return (eventTrackerModel.platform and 2) != 0
    }

    override fun isEventAllowed(event: String): Boolean {
        return ApmAgent.getServiceSwitch(event)
    }

    open val eventTrackerModel: EventTrackerModel
        get() = loadEventTrackerModel()

    private fun loadEventTrackerModel(): EventTrackerModel {
        return eventTrackerModelDelegate.value
    }

    override fun getSessionId(): String {
        return "rd_"
    }
}
