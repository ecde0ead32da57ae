// Stand-in for the Mira plug-in SDK's hook base (a host program): an invocation handler over the real object
// (mTarget) that runs the method hook registered under the called method's name before and after the call.
// The hook map is one static map that every proxy registers into.
package com.bytedance.mira.hook.packagemanager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseHook implements InvocationHandler {
    protected static final Map<String, MethodHook> methodHooks = new ConcurrentHashMap<>();

    public Object mTarget;

    public void setTarget(Object target) {
        mTarget = target;
    }

    /** Installs the hook: finds the real object (setTarget) and puts the proxy in its place. */
    public abstract void onHookInstall();

    public MethodHook getMethodHook(String name) {
        return methodHooks.get(name);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws InvocationTargetException, IllegalAccessException {
        MethodHook hook = getMethodHook(method.getName());
        if (hook != null) {
            Object replaced = hook.beforeHookedMethod(mTarget, method, args);
            if (replaced != null) {
                return replaced;
            }
        }
        Object result = method.invoke(mTarget, args);
        return hook == null ? result : hook.afterHookedMethod(mTarget, method, args, result);
    }
}
