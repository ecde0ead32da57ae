// Stand-in for the TTNet SDK's client registry (not served): the interceptors the app adds for every client.
package com.bytedance.ttnet.g;

import com.bytedance.http.intercept.Interceptor;

import java.util.ArrayList;
import java.util.List;

public final class e {
    private static final List<Interceptor> INTERCEPTORS = new ArrayList<>();

    private e() {
    }

    /** Adds an interceptor for all clients (once). */
    public static synchronized void d(Interceptor interceptor) {
        if (interceptor != null && !INTERCEPTORS.contains(interceptor)) {
            INTERCEPTORS.add(interceptor);
        }
    }

    public static synchronized List<Interceptor> getInterceptors() {
        return new ArrayList<>(INTERCEPTORS);
    }
}
