package com.bytedance.rpc.serialize;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RPC SDK's JSON serializer setup (not served): the Gson that the RPC runtime
 * uses, with the type adapter factories that registered {@link com.bytedance.rpc.serialize.json.a_2}s add.
 */
public final class JsonSerializeFactory {
    private final Gson gson;

    private JsonSerializeFactory(Gson gson) {
        this.gson = gson;
    }

    public Gson gson() {
        return gson;
    }

    /** Builder: a(registrar) adds a registrar, DB() builds. */
    public static final class a_2 {
        private final List<com.bytedance.rpc.serialize.json.a_2> registrars = new ArrayList<>();

        public a_2 a(com.bytedance.rpc.serialize.json.a_2 registrar) {
            registrars.add(registrar);
            return this;
        }

        public JsonSerializeFactory DB() {
            ConstructorConstructor ctor = new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap());
            List<TypeAdapterFactory> factories = new ArrayList<>();
            for (com.bytedance.rpc.serialize.json.a_2 r : registrars) {
                r.a(ctor, factories);
            }
            GsonBuilder b = new GsonBuilder();
            for (TypeAdapterFactory f : factories) {
                b.registerTypeAdapterFactory(f);
            }
            return new JsonSerializeFactory(b.create());
        }
    }
}
