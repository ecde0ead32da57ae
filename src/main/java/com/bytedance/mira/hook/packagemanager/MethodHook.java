/*
 * Base for per-method hooks, whose defaults return null before the call and pass the result
 * through unchanged afterwards.
 */
package com.bytedance.mira.hook.packagemanager;

import java.lang.reflect.Method;

public abstract class MethodHook {
    public Object afterHookedMethod(Object receiver, Method method, Object[] args, Object result) {
        return result;
    }

    public Object beforeHookedMethod(Object receiver, Method method, Object[] args) {
        return null;
    }
}
