/*
 * Process-wide debug switch; when true, MemoryLog's default logger prints debug messages.
 */
package com.bytedance.memory.support;

public class LogConfig {

    /**
     * 是否打开调试信息
     */
    public static boolean DEBUG = false;
}
