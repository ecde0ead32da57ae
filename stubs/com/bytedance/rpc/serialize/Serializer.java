package com.bytedance.rpc.serialize;

/** Stand-in for the RPC SDK's request body serializer (not served). */
public interface Serializer {
    byte[] serialize(Object object, String charset) throws Exception;

    SerializeType getSerializeType();
}
