package com.bytedance.geckox.log;

/**
 * 日志接口类
 */
public interface GeckoLogger {
    /**
     * 用于打印debug日志
     * @param tag
     * @param msg
     */
    void debug(String tag, Object... msg);

    /**
     * 用于打印 warn 日志
     * @param tag
     * @param rawMsg
     * @param throwable
     */
    void warn(String tag, String rawMsg, Throwable throwable);

    /**
     * 用于打印错误日志
     * @param tag
     * @param rawMsg
     * @param throwable
     */
    void error(String tag, String rawMsg, Throwable throwable);
}
