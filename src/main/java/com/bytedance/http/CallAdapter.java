/*
 * Adapts a Call into a method's return type; the factory picks an adapter per return type and
 * gives subclasses raw-class lookup.
 */
package com.bytedance.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface CallAdapter<T> {
    Type responseType();

    <R> T adapt(Call<R> call);

    abstract class CallAdapterFactory {
        public abstract CallAdapter<?> get(Type returnType, Annotation[] annotations, RetrofitConfig retrofit);

        protected static Class<?> getRawType(Type type) {
            return OkHttpBodies.getRawType(type);
        }
    }
}
