/*
 * Abstract base that stores the request passed to setup and resolves its URL through the given
 * UrlResolver; setup must run before getResolvedUrl, or the resolver is still null.
 */
package com.bytedance.router.handler;

import android.net.Uri;

import com.bytedance.router.RouteRequest;
import com.bytedance.router.UrlResolver;

/**
 * Base route handler.
 */

public abstract class RouteHandler implements RouteLauncher{

    public RouteRequest request;

    private String mUrl;
    private Uri mUri;
    private UrlResolver urlResolver;


    public void setup(RouteRequest routeRequest, UrlResolver urlResolver) {
        request = routeRequest;
        mUrl = request.mUrl;
        mUri = Uri.parse(mUrl);
        this.urlResolver = urlResolver;
    }

    protected String getResolvedUrl() {
        return urlResolver.resolve(mUrl);
    }
}
