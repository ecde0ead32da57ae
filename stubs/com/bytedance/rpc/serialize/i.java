package com.bytedance.rpc.serialize;

/** Stand-in for the RPC SDK's body format (not served): FORM = url-encoded fields, JSON = JSON body. */
public enum i {
    FORM, JSON
}
