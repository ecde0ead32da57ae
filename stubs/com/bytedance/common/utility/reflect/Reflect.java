/*
 * Stand-in for the maker's fluent reflection helper Reflect (SDK, not served): on(target).call(name, args).get(),
 * on(className).create(args).
 */
package com.bytedance.common.utility.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class Reflect {
    private final Object object;
    private final Class<?> type;

    private Reflect(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static Reflect on(Object object) {
        return new Reflect(object.getClass(), object);
    }

    public static Reflect on(Class<?> type) {
        return new Reflect(type, type);
    }

    public static Reflect on(String className) {
        try {
            return on(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public Reflect call(String name, Object... args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        Object target = object instanceof Class && object == type ? null : object;
                        Object result = m.invoke(target, args);
                        return result == null ? new Reflect(Object.class, null) : on(result);
                    } catch (IllegalArgumentException ignored) {
                        // try the next overload
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new RuntimeException("no method " + name + " on " + type);
    }

    /** The method with exactly these parameter types, looked up on the type and its superclasses. */
    public Reflect call(String name, Class<?>[] types, Object... args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Method m;
            try {
                m = c.getDeclaredMethod(name, types);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                m.setAccessible(true);
                Object target = object instanceof Class && object == type ? null : object;
                Object result = m.invoke(target, args);
                return result == null ? new Reflect(Object.class, null) : on(result);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("no method " + name + " on " + type);
    }

    public Reflect create(Object... args) {
        for (Constructor<?> ctor : type.getDeclaredConstructors()) {
            if (ctor.getParameterTypes().length == args.length) {
                try {
                    ctor.setAccessible(true);
                    return on(ctor.newInstance(args));
                } catch (IllegalArgumentException ignored) {
                    // try the next constructor
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("no constructor for " + type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    /** The value of the named field (searched up the class chain), as the given type. */
    @SuppressWarnings("unchecked")
    public <T> T get(String name, Class<T> type) {
        for (Class<?> c = this.type; c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(object instanceof Class && object == this.type ? null : object);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        throw new RuntimeException("no field " + name + " on " + this.type);
    }
}
