package com.bytedance.router.handler;

import android.content.Context;
import android.content.Intent;

import com.bytedance.router.util.RouterLogger;

/**
 * Stand-in for the router SDK's launcher base: builds the Intent for the Activity the request's url
 * resolves to, with the request's extras and flags, and hands it to openIntent.
 */
public abstract class BaseLauncher extends RouteHandler {
    @Override
    public void launch(Context context) {
        String target = getResolvedUrl();
        if (target == null) {
            RouterLogger.e("no screen for " + request.mUrl);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, target);
        if (request.extra != null) {
            intent.putExtras(request.extra);
            intent.addFlags(request.extra.getFlags());
        }
        openIntent(context, intent);
    }

    public abstract void openIntent(Context context, Intent intent);
}
