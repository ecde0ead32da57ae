package com.bytedance.rpc.serialize;

import com.bytedance.rpc.transport.TransportBody;

import java.lang.reflect.Type;

/** Stand-in for the RPC SDK's deserializer base (not served): keeps the answer body and the wanted type. */
public abstract class AbstractDeserializer implements Deserializer {
    protected final TransportBody body;
    protected final Type type;

    protected AbstractDeserializer(TransportBody body, Type type) {
        this.body = body;
        this.type = type;
    }

    /** The kept body as the kept type. */
    public Object deserialize() throws Exception {
        return deserialize(body, type);
    }
}
