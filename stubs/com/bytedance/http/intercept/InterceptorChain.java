package com.bytedance.http.intercept;

import com.bytedance.f.request.Request;
import com.bytedance.http.Call;
import com.bytedance.http.RequestMetrics;
import com.bytedance.http.Response;

import java.util.List;

/** Stand-in for the maker's HTTP SDK interceptor chain: runs the interceptors in order; the last one answers. */
public final class InterceptorChain implements Interceptor.Chain {
    private final List<Interceptor> interceptors;
    private final int index;
    private final Request request;
    private final RequestMetrics metrics;

    public InterceptorChain(List<Interceptor> interceptors, int index, Request request) {
        this(interceptors, index, request, null, null);
    }

    /** call: the SDK call that runs the chain (the caller passes it; the chain needs only its metrics). */
    public InterceptorChain(List<Interceptor> interceptors, int index, Request request, Call<?> call, RequestMetrics metrics) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
        this.metrics = metrics;
    }

    @Override public RequestMetrics metrics() {
        return metrics;
    }

    @Override public Request request() {
        return request;
    }

    @Override public Response<?> proceed(Request request) throws Exception {
        if (index >= interceptors.size()) throw new IllegalStateException("no interceptor answered " + request.url);
        return interceptors.get(index).intercept(new InterceptorChain(interceptors, index + 1, request, null, metrics));
    }
}
