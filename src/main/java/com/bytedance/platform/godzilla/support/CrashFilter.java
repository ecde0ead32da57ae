/*
 * Predicate that CrashHandler asks whether to swallow an uncaught throwable instead of passing it
 * on.
 */
package com.bytedance.platform.godzilla.support;

public interface CrashFilter {
    boolean handles(Thread thread, Throwable throwable) throws Throwable;
}
