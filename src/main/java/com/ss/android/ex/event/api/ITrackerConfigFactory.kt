package com.ss.android.ex.event.api

import com.bytedance.news.common.service.manager.IService

/**
 * Service contract for the tracker's settings; TrackerConfigFactory uses the registered one and
 * falls back to its local default.
 */
interface ITrackerConfigFactory : IService {

    fun getTrackerConfig(): EventConfig
}
