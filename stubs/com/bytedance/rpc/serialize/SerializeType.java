package com.bytedance.rpc.serialize;

/** Stand-in for the RPC SDK's serialize type (not served): FORM/JSON bodies, PB for the wire serializers. */
public enum SerializeType {
    FORM, JSON, PB
}
