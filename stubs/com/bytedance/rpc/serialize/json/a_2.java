package com.bytedance.rpc.serialize.json;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;

import java.util.List;

/** Stand-in for the RPC SDK's Gson registrar (not served): adds type adapter factories to the RPC Gson. */
public interface a_2 {
    void a(ConstructorConstructor ctor, List<TypeAdapterFactory> factories);
}
