/*
 * Converter turns a value of type F into T and may throw IOException. ConverterFactory offers five
 * lookups: response body, request body, object, string and header. Each returns null by default,
 * so a subclass overrides only the lookups it handles, and null means that factory has no
 * converter for the type.
 */
package com.bytedance.http;

import com.bytedance.http.body.Body;
import com.bytedance.http.body.MediaBody;
import com.bytedance.f.request.Header;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface Converter<F, T> {
    T convert(F value) throws IOException;

    abstract class ConverterFactory {
        public Converter<MediaBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
            return null;
        }

        public Converter<?, Body> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                       Annotation[] methodAnnotations, RetrofitConfig retrofit) {
            return null;
        }

        public Converter<?, Object> objectConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
            return null;
        }

        public Converter<?, String> stringConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
            return null;
        }

        public Converter<?, Header> callConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
            return null;
        }
    }
}
