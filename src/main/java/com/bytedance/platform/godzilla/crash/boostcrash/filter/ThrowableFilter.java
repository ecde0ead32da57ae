/*
 * Declares a filter with an active flag and a handler taking a message and a throwable.
 */
package com.bytedance.platform.godzilla.crash.boostcrash.filter;

public interface ThrowableFilter {

    boolean isActive();

    boolean handle(Object message, Throwable e);
}
