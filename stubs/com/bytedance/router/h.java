package com.bytedance.router;

import android.content.Context;

/**
 * Stand-in for the router SDK's short front end as its callers write it: h.q(context, url) builds
 * the route.
 */
public final class h {
    private h() {
    }

    public static SmartRoute q(Context context, String url) {
        return Router.buildRoute(context, url);
    }
}
