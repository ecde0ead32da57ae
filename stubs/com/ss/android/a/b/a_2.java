// Stand-in for the sign-in token SDK's HTTP interceptor (not served): requests to the hosts of the token
// config pass on as they are, since the local account stand-in issues no token header.
package com.ss.android.a.b;

import com.bytedance.http.Response;
import com.bytedance.http.intercept.Interceptor;

public class a_2 implements Interceptor {
    @Override
    public Response<?> intercept(Chain chain) throws Exception {
        return chain.proceed(chain.request());
    }
}
