/*
 * Route interceptor for the unee3d host. When a request matches, it finds the Activity behind the
 * context and lets UneeHelper make sure the plugin is present. It then starts Unee3dActivity.
 */
package com.ss.android.ex.unee3d

import android.content.Context
import android.content.Intent
import com.bytedance.router.RouteRequest
import com.bytedance.router.interceptor.RouteInterceptor
import com.dallaren.android.util.ActivityUtils

class UneeInterceptor : RouteInterceptor {
    override fun onInterceptRoute(context: Context?, request: RouteRequest?): Boolean {
        // Without a context, or with no Activity behind it, the method returns false and nothing
        // is launched.
        context ?: return false
        val activity = ActivityUtils.getActivity(context) ?: return false
        UneeHelper.loadPlugin(activity) {
            context.startActivity(Intent(context, Unee3dActivity::class.java))
        }
        return true
    }

    override fun matchInterceptRules(request: RouteRequest?): Boolean {
        return "unee3d" == request?.mHost
    }

}
