/*
 * Wraps a Gson adapter so that reads always go to the wrapped delegate. Writes may switch to the
 * adapter for the value's actual class. The Gson instance and the declared type are stored so that
 * the runtime adapter can be looked up on each write.
 */
package com.bytedance.rpc.serialize.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Type Adapter used to handle real runtime type when serialize object
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        // For example, a field declared as Animal that holds a Dog is written with Dog's adapter.
        // A declared List<String> is left as it is, because it is neither a Class nor a
        // TypeVariable.
        Type runtimeType = getRuntimeTypeIfMoreSpecific(type, value);
        if (runtimeType != type) {
            chosen = context.getAdapter(TypeToken.get(runtimeType));
            // If the runtime class only resolves to Gson's reflective adapter but the declared
            // type had a non-reflective one, the declared adapter is kept, so custom output is not
            // replaced by field-by-field output.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter &&
                    !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = delegate;
            }
        }
        chosen.write(out, value);
    }

    private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        if (value != null
                && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
            // A null value keeps the declared type, so the delegate writes the null.
            type = value.getClass();
        }
        return type;
    }
}
