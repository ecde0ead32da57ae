/*
 * Decodes a protobuf body into an object using the Wire ProtoAdapter found for the target type,
 * reading straight from the body's stream.
 */
package com.bytedance.rpc.serialize.wire;

import com.bytedance.rpc.adapter.WireAdapters;
import com.bytedance.rpc.serialize.AbstractDeserializer;
import com.bytedance.rpc.transport.TransportBody;
import com.bytedance.rpc.util.RpcUtils;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public class WireDeserializer extends AbstractDeserializer {
    public WireDeserializer(TransportBody body, Type type) {
        super(body, type);
    }

    @Override
    public Object deserialize(TransportBody body, Type type) throws Exception {
        // The target type must be a Class; a parameterised Type fails this cast.
        ProtoAdapter<Object> adapter = WireAdapters.getAdapter((Class<Object>) type);
        InputStream inputStream = body.openStream();
        try {
            return adapter.decode(inputStream);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked with the cause attached, and the stream is
            // closed whether decoding succeeds or fails.
            throw new RuntimeException(e);
        } finally {
            RpcUtils.closeSilently(inputStream);
        }
    }
}
