package com.bytedance.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.router.handler.IntentLauncher;
import com.bytedance.router.interceptor.RouteInterceptor;
import com.bytedance.router.util.RouterLogger;
import com.bytedance.router.util.UrlUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the router SDK: opens the Activity that the app's route table maps a url to. A url is
 * "//name", "scheme://name" (the app's scheme, set by setScheme) or any url whose host and path name a
 * route; its query parameters become String extras. Interceptors see each request first; one that
 * matches and intercepts it stops it.
 */
public final class Router {
    static final RouteOptions options = new RouteOptions();
    private static final List<RouteInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private static Map<String, String> routes;
    private static Context appContext;

    private Router() {
    }

    public static void setScheme(String scheme) {
        options.scheme = scheme;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        routes();
    }

    public static void addInterceptor(RouteInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public static SmartRoute buildRoute(Context context, String url) {
        return new SmartRoute(context, url);
    }

    public static SmartRoute build(Context context, String url) {
        return new SmartRoute(context, url);
    }

    /** The class name of the Activity the url opens, or null. */
    public static String resolve(String url) {
        if (TextUtils.isEmpty(url) || !UrlUtils.isHierarchicalUrl(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        return routes().get("//" + uri.getAuthority() + (uri.getPath() == null ? "" : uri.getPath()));
    }

    static synchronized Map<String, String> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ((RouteMapping) Class.forName("com.ss.android.ex.router.RouteTable")
                        .getDeclaredConstructor().newInstance()).load(routes);
            } catch (ReflectiveOperationException e) {
                RouterLogger.e("no route table: " + e);
            }
        }
        return routes;
    }

    static boolean open(Context context, RouteRequest request) {
        if (context == null) {
            context = appContext;
        }
        for (RouteInterceptor interceptor : interceptors) {
            if (interceptor.matchInterceptRules(request) && interceptor.onInterceptRoute(context, request)) {
                RouterLogger.d("intercepted " + request.mUrl);
                return true;
            }
        }
        if (resolve(request.mUrl) == null) {
            RouterLogger.e("no screen for " + request.mUrl);
            return false;
        }
        IntentLauncher launcher = new IntentLauncher();
        launcher.setup(request, Router::resolve);
        launcher.launch(context);
        return true;
    }
}
