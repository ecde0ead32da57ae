package com.bytedance.rpc.log;

/**
 * Replaces android.util.Log as RpcLogger's output and decides which levels are loggable.
 */
public interface LogSink {
    void debug(String tag, CharSequence msg);

    void error(String tag, CharSequence msg);

    boolean isLoggable(LogLevel level);

    void logThrowable(Throwable throwable, boolean canRecover);

    void warn(String tag, CharSequence msg);
}
