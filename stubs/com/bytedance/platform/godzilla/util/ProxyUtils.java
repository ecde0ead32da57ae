/*
 * Stand-in for the crash-guard SDK's proxy helper (SDK, not served): a dynamic proxy over every interface
 * the target's class and its superclasses implement, calls going to the handler (Mira's ProxyFactory).
 */
package com.bytedance.platform.godzilla.util;

import com.bytedance.mira.hook.packagemanager.ProxyFactory;

import java.lang.reflect.InvocationHandler;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    public static Object createProxy(Object target, InvocationHandler handler) {
        return ProxyFactory.createProxy(target, handler);
    }
}
