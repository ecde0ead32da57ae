/*
 * Both methods take a Request and return a RawResponse, and intercept also receives an existing
 * response.
 */
package com.bytedance.f.interceptor;

import com.bytedance.f.request.Request;
import com.bytedance.http.request.RawResponse;

public interface Interceptor {

    RawResponse proceed(Request request);

    RawResponse intercept(Request request, final RawResponse response);
}
