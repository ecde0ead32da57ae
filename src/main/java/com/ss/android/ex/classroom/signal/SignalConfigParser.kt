/*
 * Turns a JSON options string into a SignalConfig. A missing or unconvertible key takes the same
 * default as SignalConfig, and a string that cannot be parsed yields an all-default config.
 */
package com.ss.android.ex.classroom.signal

import org.json.JSONObject

object SignalConfigParser {
    @JvmStatic
    fun parse(connOpt: String?): SignalConfig {
        return try {
            // 解析失败时使用默认配置
            val json = JSONObject(connOpt)
            SignalConfig(
                    json.optLong("channel_frontier_timeout", 3000),
                    json.optInt("channel_frontier_wait_factor", 3),
                    json.optLong("channel_http_timeout", 3000),
                    json.optInt("channel_http_retry_times", 2)
            )
        } catch (e: Exception) {
            SignalConfig()
        }
    }
}
