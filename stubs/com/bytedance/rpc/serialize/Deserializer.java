package com.bytedance.rpc.serialize;

import com.bytedance.rpc.transport.TransportBody;

import java.lang.reflect.Type;

/** Stand-in for the RPC SDK's answer deserializer (not served). */
public interface Deserializer {
    Object deserialize(TransportBody body, Type type) throws Exception;
}
