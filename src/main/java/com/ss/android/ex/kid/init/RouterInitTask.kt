/*
 * Sets up the router with the app's scheme and the application, then registers interceptors in
 * order. First comes an optional one from the service lookup, then one tying the pdf_preview route
 * to a plugin package, and last one that notifies the classroom module whenever the homepage main
 * route is opened.
 */
package com.ss.android.ex.kid.init

import android.content.Context
import com.bytedance.news.common.service.manager.lookup.ProviderServiceLookup
import com.bytedance.router.RouteRequest
import com.bytedance.router.Router
import com.bytedance.router.interceptor.RouteInterceptor
import com.ss.android.ex.classroom.api.ClassRoomApi
import com.ss.android.ex.fake.FakeFactory
import com.ss.android.ex.router.unee3d.IUneeInterceptorFactory
import com.ss.android.ugc.aweme.dynamicfeature.base.PluginRouteInterceptor

class RouterInitTask : LambdaInitializer({
    Router.setScheme("ex1280")
    Router.init(it.application)
    /**
     * If no IUneeInterceptorFactory service is found, or it returns no interceptor, nothing is
     * added here.
     */
    ProviderServiceLookup.getService(IUneeInterceptorFactory::class)?.getInterceptor()?.apply {
        Router.addInterceptor(this)
    }

    Router.addInterceptor(PluginRouteInterceptor(setOf("pdf_preview"), "com.ss.android.ex.pdfreader"))

    Router.addInterceptor(
        object : RouteInterceptor {
            override fun onInterceptRoute(context: Context?, request: RouteRequest?): Boolean {
                FakeFactory.obtain(ClassRoomApi::class.java).onEnterMainActivity()
                return false
            }

            // Matches only when the request path is exactly //homepage_main; a null request never
            // matches.
            override fun matchInterceptRules(request: RouteRequest?): Boolean {
                return request?.let {
                    it.path == "//homepage_main"
                } ?: false
            }
        }
    )
})
