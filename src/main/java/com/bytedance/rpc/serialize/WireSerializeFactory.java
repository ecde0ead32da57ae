/*
 * Builds a new Wire-backed protobuf serializer or deserializer on every call and keeps no state of
 * its own. It reports PB as its serialize type and says reflection is supported.
 */
package com.bytedance.rpc.serialize;

import com.bytedance.rpc.serialize.wire.WireDeserializer;
import com.bytedance.rpc.serialize.wire.WireSerializer;
import com.bytedance.rpc.transport.TransportBody;

import java.lang.reflect.Type;

public class WireSerializeFactory implements SerializerFactory {
    @Override
    public Deserializer getDeserializer(TransportBody body, Type type) {
        // Each body gets its own deserializer, so separate calls never share decoding state.
        return new WireDeserializer(body, type);
    }

    @Override
    public Serializer getSerializer(Object object, SerializeType serializeType) {
        return new WireSerializer(object, serializeType);
    }

    @Override
    public SerializeType getSerializeType() {
        return SerializeType.PB;
    }

    @Override
    public boolean isReflectSupported() {
        return true;
    }
}
