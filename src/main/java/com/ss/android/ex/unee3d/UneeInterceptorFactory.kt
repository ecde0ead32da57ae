/*
 * Factory for IUneeInterceptorFactory that returns a new UneeInterceptor on each getInterceptor
 * call.
 */
package com.ss.android.ex.unee3d

import com.bytedance.router.interceptor.RouteInterceptor
import com.ss.android.ex.router.unee3d.IUneeInterceptorFactory

class UneeInterceptorFactory : IUneeInterceptorFactory {

    override fun getInterceptor(): RouteInterceptor {
        return UneeInterceptor()
    }
}
