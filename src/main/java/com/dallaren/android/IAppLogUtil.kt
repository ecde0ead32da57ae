package com.dallaren.android

import com.bytedance.news.common.service.manager.IService
import org.json.JSONObject

/**
 * Sends an analytics event with its parameters.
 */
interface IAppLogUtil : IService {
    fun onEvent(event: String?, params: JSONObject?)
}
