package com.bytedance.router;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the router SDK's front end that screens and server-given schemas use.
 */
public final class SmartRouter {
    private SmartRouter() {
    }

    public static SmartRoute buildRoute(Context context, String url) {
        return Router.buildRoute(context, url);
    }

    public static SmartRoute route(Context context, String url) {
        return Router.buildRoute(context, url);
    }

    public static boolean isSmartIntent(Intent intent) {
        return intent instanceof SmartIntent;
    }

    public static Intent smartIntent(Intent intent) {
        return intent instanceof SmartIntent ? intent : new SmartIntent(intent);
    }
}
