/*
 * A composite Gson factory that asks its registered factories in order and returns the first
 * non-null adapter. If none gives one, it returns null so that Gson moves on to its other
 * factories.
 */
package com.bytedance.rpc.serialize.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TypeAdapterFactoryContainer implements TypeAdapterFactory {
    /**
     * Registration order decides priority: an earlier factory shadows later ones for any type both
     * handle, and duplicates are kept.
     */
    private final List<TypeAdapterFactory> factories = new ArrayList<TypeAdapterFactory>();

    public void registerFactory(TypeAdapterFactory factory) {
        factories.add(factory);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        for (TypeAdapterFactory factory : factories) {
            TypeAdapter<T> adapter = factory.create(gson, type);
            if (null != adapter) {
                return adapter;
            }
        }
        return null;
    }
}
