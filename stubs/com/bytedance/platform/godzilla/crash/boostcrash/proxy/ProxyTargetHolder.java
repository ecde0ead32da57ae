/*
 * Stand-in for the crash-guard SDK's proxy handler (SDK, not served): holds the real object (mTarget) and
 * the method hooks by method name; a call on the proxy asks the method's hook first (a non-null answer
 * replaces the call), then runs the real method and lets the hook replace its result.
 */
package com.bytedance.platform.godzilla.crash.boostcrash.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class ProxyTargetHolder implements InvocationHandler {
    public Object mTarget;
    protected final Map<String, MethodHook> methodHooks = new HashMap<>();

    public void setTarget(Object target) {
        mTarget = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHook hook = methodHooks.get(method.getName());
        if (hook != null) {
            Object before = hook.beforeInvoke(mTarget, method, args);
            if (before != null) {
                return before;
            }
        }
        Object result;
        try {
            result = method.invoke(mTarget, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return hook != null ? hook.afterInvoke(mTarget, method, args, result) : result;
    }
}
