/*
 * Encodes an object to protobuf bytes with the Wire adapter for its runtime class; the charset
 * argument is not used.
 */
package com.bytedance.rpc.serialize.wire;

import com.bytedance.rpc.adapter.WireAdapters;
import com.bytedance.rpc.serialize.AbstractSerializer;
import com.bytedance.rpc.serialize.SerializeType;
import com.squareup.wire.ProtoAdapter;

public class WireSerializer extends AbstractSerializer {
    public WireSerializer(Object object, SerializeType type) {
        super(object, type);
    }

    @Override
    public byte[] serialize(Object object, String charset) throws Exception {
        ProtoAdapter<Object> adapter = WireAdapters.getAdapter((Class<Object>) object.getClass());
        try {
            return adapter.encode(object);
        } finally {
            // The shared counts in WireAdapters are cleared after every encode, including one that
            // throws, so none carry over to the next call.
            WireAdapters.getCounts().clear();
        }
    }
}
