package com.bytedance.mira.hook.packagemanager;

import java.lang.reflect.Method;

public abstract class MethodHook {
    /**
     * Default hands back the last argument unchanged.
     */
    public Object afterHookedMethod(Object obj, Method method, Object[] objArr, Object obj2) {
        return obj2;
    }

    public Object beforeHookedMethod(Object obj, Method method, Object[] objArr) {
        return null;
    }
}
