/*
 * Base for per-method hooks: by default nothing is returned before a call, and the real result is
 * passed through unchanged after it.
 */
package com.bytedance.platform.godzilla.crash.boostcrash.proxy;

import java.lang.reflect.Method;

public abstract class MethodHook {

    public Object beforeInvoke(Object target, Method method, Object[] args) {
        return null;
    }

    public Object afterInvoke(Object target, Method method, Object[] args, Object result) {
        return result;
    }

}
