package com.bytedance.router.interceptor;

import android.content.Context;

import com.bytedance.router.RouteRequest;

/**
 * Route interceptor.
 */

public interface RouteInterceptor {

    /**
     * Returns whether this interceptor's rules apply to the given request.
     */
    boolean matchInterceptRules(RouteRequest routeRequest);

    /**
     * Route intercept callback.
     *
     * @param context Android context.
     * @param routeRequest RouteRequest.
     */
    boolean onInterceptRoute(Context context, RouteRequest routeRequest);

}
