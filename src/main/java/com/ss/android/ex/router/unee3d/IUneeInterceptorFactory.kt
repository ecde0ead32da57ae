/*
 * Service contract that hands the router a RouteInterceptor to apply.
 */
package com.ss.android.ex.router.unee3d

import com.bytedance.news.common.service.manager.IService
import com.bytedance.router.interceptor.RouteInterceptor

interface IUneeInterceptorFactory : IService {
    fun getInterceptor(): RouteInterceptor
}
