package com.bytedance.rpc.serialize;

import com.bytedance.rpc.transport.TransportBody;

import java.lang.reflect.Type;

/** Stand-in for the RPC SDK's serializer factory (not served): one per wire format. */
public interface SerializerFactory {
    Deserializer getDeserializer(TransportBody body, Type type);

    Serializer getSerializer(Object object, SerializeType serializeType);

    SerializeType getSerializeType();

    boolean isReflectSupported();
}
