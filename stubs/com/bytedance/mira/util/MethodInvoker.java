// Stand-in for the Mira plug-in SDK's method reflection (a host program): calls a named method, declared on the
// class or one of its superclasses, accessible or not; without parameter types the method is the one of that
// name whose parameters take the arguments.
package com.bytedance.mira.util;

import java.lang.reflect.Method;

public final class MethodInvoker {
    private MethodInvoker() {
    }

    public static Method getAccessibleMethod(Class<?> cls, String name, Class<?>... types) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Method find(Class<?> cls, String name, Object[] args) throws NoSuchMethodException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(cls + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }

    public static Object invokeMethod(Object target, String name, Object... args) throws ReflectiveOperationException {
        return find(target.getClass(), name, args).invoke(target, args);
    }

    public static Object invokeStaticMethod(Class<?> cls, String name, Object... args) throws ReflectiveOperationException {
        return find(cls, name, args).invoke(null, args);
    }

    public static Object invokeStaticMethod(Class<?> cls, String name, Object[] args, Class<?>[] types) throws ReflectiveOperationException {
        Method method = getAccessibleMethod(cls, name, types);
        if (method == null) {
            throw new NoSuchMethodException(cls + "." + name);
        }
        return method.invoke(null, args);
    }
}
