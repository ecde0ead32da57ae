/*
 * Handles return types whose raw class is Call. It returns an adapter that hands the Call back
 * unchanged and reports the response type taken from the return type.
 */
package com.bytedance.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class DefaultCallAdapterFactory extends CallAdapter.CallAdapterFactory {
    static final CallAdapter.CallAdapterFactory FACTORY = new DefaultCallAdapterFactory();

    DefaultCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?> get(final Type returnType, Annotation[] annotations, RetrofitConfig retrofit) {
        Class<?> rawType = getRawType(returnType);
        // Any other raw type, for example a plain String return, gets null.
        if (rawType != Call.class) {
            return null;
        }

        // Computed once for each get call and captured by the adapter returned below.
        final Type responseType = OkHttpBodies.getResponseType(returnType);
        return new CallAdapter<Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public <R> Call<R> adapt(Call<R> call) {
                return call;
            }
        };
    }
}
