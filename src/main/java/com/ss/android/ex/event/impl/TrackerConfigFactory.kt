/*
 * Resolves the tracker config once, preferring a registered service and otherwise falling back to
 * a single shared default instance.
 */
package com.ss.android.ex.event.impl

import com.bytedance.news.common.service.manager.lookup.getService
import com.ss.android.ex.event.api.ITrackerConfigFactory

object TrackerConfigFactory: ITrackerConfigFactory {

    private val factory by lazy {
        getService(ITrackerConfigFactory::class)
    }
    private val config by lazy {
        TrackerConfigImpl()
    }

    override fun getTrackerConfig() = factory?.getTrackerConfig() ?: config
}
