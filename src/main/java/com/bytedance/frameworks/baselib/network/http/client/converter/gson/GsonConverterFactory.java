/*
 * Supplies converters that turn JSON responses into objects and objects into JSON request bodies,
 * all sharing one Gson instance. create builds a Gson with default settings, and createWith takes
 * one from the caller. Each converter method asks that Gson for a TypeAdapter matching the
 * declared type. It then wraps the adapter, together with the same Gson, in a
 * GsonResponseBodyConverter or a GsonRequestBodyConverter.
 */
package com.bytedance.frameworks.baselib.network.http.client.converter.gson;

import com.bytedance.http.Converter;
import com.bytedance.http.RetrofitConfig;
import com.bytedance.http.body.Body;
import com.bytedance.http.body.MediaBody;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.ConverterFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses a default Gson; a caller that needs custom naming, adapters or null handling passes its
     * own Gson to createWith.
     */
    public static GsonConverterFactory create() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 9103, new Class[0], GsonConverterFactory.class)) {
            return (GsonConverterFactory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 9103, new Class[0], GsonConverterFactory.class);
        } else {
            return createWith(new Gson());
        }
    }

    /**
     * A null gson makes the constructor throw NullPointerException here, rather than failing later
     * at the first conversion.
     */
    public static GsonConverterFactory createWith(Gson gson) {
        if (PatchProxy.isSupport(new Object[]{gson}, null, changeQuickRedirect, true, 9104, new Class[]{Gson.class}, GsonConverterFactory.class)) {
            return (GsonConverterFactory) PatchProxy.accessDispatch(new Object[]{gson}, null, changeQuickRedirect, true, 9104, new Class[]{Gson.class}, GsonConverterFactory.class);
        } else {
            return new GsonConverterFactory(gson);
        }
    }

    /**
     * Set once at construction and used in both directions, so request and response mapping follow
     * the same settings.
     */
    private final Gson gson;

    /**
     * Private, so instances come only from create or createWith.
     */
    private GsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            this.gson = gson;
        }
    }

    @Override
    public Converter<MediaBody, ?> responseBodyConverter(Type type, Annotation[] annotations, RetrofitConfig retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 9105, new Class[]{Type.class, Annotation[].class, RetrofitConfig.class}, Converter.class)) {
            return (Converter) PatchProxy.accessDispatch(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 9105, new Class[]{Type.class, Annotation[].class, RetrofitConfig.class}, Converter.class);
        } else {
            // Annotations and the config are not consulted; only the type decides the adapter, so
            // a List<User> return type yields an adapter for List<User>.
            TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
            return new GsonResponseBodyConverter(this.gson, adapter);
        }
    }

    @Override
    public Converter<?, Body> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitConfig retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, changeQuickRedirect, false, 9106, new Class[]{Type.class, Annotation[].class, Annotation[].class, RetrofitConfig.class}, Converter.class)) {
            return (Converter) PatchProxy.accessDispatch(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, changeQuickRedirect, false, 9106, new Class[]{Type.class, Annotation[].class, Annotation[].class, RetrofitConfig.class}, Converter.class);
        } else {
            TypeAdapter<?> adapter = this.gson.getAdapter(TypeToken.get(type));
            // Same lookup as for responses; the converter returned turns a value of this type into
            // a JSON Body.
            return new GsonRequestBodyConverter<>(this.gson, adapter);
        }
    }
}
