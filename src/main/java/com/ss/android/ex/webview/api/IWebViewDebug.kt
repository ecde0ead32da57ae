/*
 * Service interface with one switch that turns WebView contents debugging on or off.
 */
package com.ss.android.ex.webview.api

import com.bytedance.news.common.service.manager.IService

interface IWebViewDebug : IService {
    fun setWebContentsDebuggingEnabled(enabled: Boolean)
}
