package com.bytedance.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bytedance.router.util.UrlUtils;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the router SDK's route builder: collects the extras, flags, animations and result
 * code of one route and opens it. The short method names are the ones callers write for the same
 * builders (aK: String, M: int, o: long, x: boolean, a: Serializable, j: intent, CC: the intent).
 */
public class SmartRoute {
    private final Context context;
    private final RouteRequest request = new RouteRequest();

    SmartRoute(Context context, String url) {
        this.context = context;
        String scheme = Router.options.scheme;
        String full = TextUtils.isEmpty(url) || TextUtils.isEmpty(scheme) ? url : UrlUtils.completeUrl(scheme, url);
        request.mUrl = full;
        if (!TextUtils.isEmpty(full) && UrlUtils.isHierarchicalUrl(full)) {
            request.uri = Uri.parse(full);
            request.mHost = request.uri.getAuthority();
            request.path = "//" + request.mHost + (request.uri.getPath() == null ? "" : request.uri.getPath());
            for (Map.Entry<String, String> param : UrlUtils.getQueryParams(full).entrySet()) {
                request.extra.putExtra(param.getKey(), param.getValue());
            }
        }
    }

    public SmartRoute withParam(String key, String value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, int value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, long value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, boolean value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Serializable value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Parcelable value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withParam(String key, Bundle value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withString(String key, String value) {
        return withParam(key, value);
    }

    public SmartRoute putString(String key, String value) {
        return withParam(key, value);
    }

    public SmartRoute putSerializable(String key, Serializable value) {
        return withParam(key, value);
    }

    public SmartRoute putBoolean(String key, boolean value) {
        return withParam(key, value);
    }

    public SmartRoute withInt(String key, int value) {
        return withParam(key, value);
    }

    public SmartRoute withSerializable(String key, Serializable value) {
        return withParam(key, value);
    }

    public SmartRoute aK(String key, String value) {
        return withParam(key, value);
    }

    public SmartRoute M(String key, int value) {
        return withParam(key, value);
    }

    public SmartRoute o(String key, long value) {
        return withParam(key, value);
    }

    public SmartRoute x(String key, boolean value) {
        return withParam(key, value);
    }

    public SmartRoute a(String key, Serializable value) {
        return withParam(key, value);
    }

    public SmartRoute h(String key, String[] value) {
        request.extra.putExtra(key, value);
        return this;
    }

    public SmartRoute withAnimation(int enterAnim, int exitAnim) {
        request.enterAnim = enterAnim;
        request.exitAnim = exitAnim;
        return this;
    }

    public SmartRoute addFlags(int flags) {
        request.extra.addFlags(flags);
        return this;
    }

    /** Takes the extras and flags of the given intent; the route's own intent (CC()) is kept as is. */
    public SmartRoute withIntent(Intent intent) {
        if (intent != null && intent != request.extra) {
            if (intent.getExtras() != null) {
                request.extra.putExtras(intent.getExtras());
            }
            request.extra.setFlags(intent.getFlags());
        }
        return this;
    }

    public SmartRoute j(Intent intent) {
        return withIntent(intent);
    }

    /** The intent that carries this route's extras and flags. */
    public Intent CC() {
        return request.extra;
    }

    public boolean open() {
        return Router.open(context, request);
    }

    public boolean open(int requestCode) {
        request.requestCode = requestCode;
        return Router.open(context, request);
    }
}
