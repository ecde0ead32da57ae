package com.bytedance.rpc.serialize;

/** Stand-in for the RPC SDK's serializer base (not served): keeps the object and its format. */
public abstract class AbstractSerializer implements Serializer {
    protected final Object object;
    protected final SerializeType type;

    protected AbstractSerializer(Object object, SerializeType type) {
        this.object = object;
        this.type = type;
    }

    @Override
    public SerializeType getSerializeType() {
        return type;
    }

    /** The kept object in the given charset. */
    public byte[] serialize(String charset) throws Exception {
        return serialize(object, charset);
    }
}
