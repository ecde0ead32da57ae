/*
 * Startup task that turns on cookies for web views and the HTTP stack. It installs
 * OssCookieHandler, wrapping the WebView CookieManager, as the process-wide java.net
 * CookieHandler. Any failure is printed and startup carries on.
 */
package com.ss.android.ex.kid.init

import android.os.Process
import android.webkit.CookieManager
import com.bytedance.frameworks.baselib.network.http.HttpHeaderResolver
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.config.OssCookieHandler
import java.net.CookieHandler

class CookieInitTask : LambdaInitializer({
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            HttpHeaderResolver.setCookieEnabled(true)
            CookieHandler.setDefault(OssCookieHandler(cookieManager))

            ExLog.d(
                "Process",
                " CookieManager = $cookieManager pid = ${Process.myPid()}"
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    })
