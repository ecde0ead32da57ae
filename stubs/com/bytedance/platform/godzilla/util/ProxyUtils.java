/*
 * Stand-in for the crash-guard SDK's proxy helper (SDK, not served): a dynamic proxy over every interface
 * the target's class and its superclasses implement, calls going to the handler.
 */
package com.bytedance.platform.godzilla.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    public static Object createProxy(Object target, InvocationHandler handler) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            Collections.addAll(interfaces, c.getInterfaces());
        }
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), handler);
    }
}
