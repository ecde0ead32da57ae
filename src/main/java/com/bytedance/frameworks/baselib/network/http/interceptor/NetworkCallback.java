/*
 * Contract for reporting a request's outcome: either the exception that ended it or its response.
 */
package com.bytedance.frameworks.baselib.network.http.interceptor;

import okhttp3.Request;
import okhttp3.Response;

public interface NetworkCallback {

    void onFailure(Request request, Exception exception);

    void onResponse(Request request, Response response);
}
