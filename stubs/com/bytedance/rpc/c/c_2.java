package com.bytedance.rpc.c;

/** Stand-in for the RPC SDK's log level (not served). */
public enum c_2 {
    VERBOSE, DEBUG, INFO, WARN, ERROR, NONE
}
