/*
 * Service interface for opening a URL in an in-app web screen from a Context, with an optional
 * back icon, background colour and slide-back setting.
 */
package com.ss.android.ex.webview.api

import android.content.Context
import com.bytedance.news.common.service.manager.IService

interface WebViewApi : IService {

    fun launch(
            context: Context,
            url: String,
            needBackIcon: Boolean = false,
            backGroundColor: Int? = null,
            isSlideBack: Boolean = false
    )

    /**
     * Unlike launch, position has no default, so every caller must pass it, and there is no
     * slide-back flag.
     */
    fun launchSpeakWeb(
            context: Context,
            url: String,
            needBackIcon: Boolean = false,
            backGroundColor: Int? = null,
            position: String
    )
}
