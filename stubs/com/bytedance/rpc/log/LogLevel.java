package com.bytedance.rpc.log;

/** Stand-in for the RPC SDK's log level (not served); ordered from most to least verbose, NONE logs nothing. */
public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, NONE;

    public boolean log() {
        return this != NONE;
    }
}
