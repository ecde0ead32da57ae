package com.bytedance.rpc.log;

/** Stand-in for the RPC SDK's log interceptor (not served): returns true to swallow a log line or throwable. */
public interface LogInterceptor {
    boolean intercept(String tag, CharSequence msg, LogLevel level);

    boolean intercept(Throwable throwable, boolean canRecover);
}
