/*
 * Stand-in for the platform SDK's reflection helper (SDK, not served): calls a static method by name.
 */
package com.bytedance.platform.godzilla.reflect;

import java.lang.reflect.Method;

public class ReflectionUtil {
    public static Object invokeStaticMethod(Class<?> cls, String methodName, Object... args) throws Exception {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().equals(methodName) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                return m.invoke(null, args);
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + methodName);
    }
}
