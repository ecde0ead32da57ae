package com.bytedance.f.interceptor;

import com.bytedance.f.request.Request;
import com.bytedance.f.request.Response;

/**
 * Either hook can be implemented; the final modifier on the response parameter does not bind
 * implementations.
 */
public interface Interceptor {

    Response proceed(Request request);

    Response intercept(Request request, final Response response);
}
