/*
 * Stand-in for the maker's ALog reflection helper (SDK, not served):
 * calls a static method by class and method name, matching the arguments' boxed types.
 */
package com.ss.android.agilelogger.util;

import java.lang.reflect.Method;

public class ReflectUtils {
    public static Object invokeStaticMethod(String className, String methodName, Object... args) {
        try {
            Class<?> cls = Class.forName(className);
            for (Method m : cls.getDeclaredMethods()) {
                if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length) {
                    m.setAccessible(true);
                    try {
                        return m.invoke(null, args);
                    } catch (IllegalArgumentException ignored) {
                        // another overload may match
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
