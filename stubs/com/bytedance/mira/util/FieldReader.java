// Stand-in for the Mira plug-in SDK's field reflection (a host program): reads and writes a named field,
// declared on the class or one of its superclasses, accessible or not; an unknown field is an
// IllegalArgumentException.
package com.bytedance.mira.util;

import java.lang.reflect.Field;

public final class FieldReader {
    private FieldReader() {
    }

    private static Field find(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + cls);
    }

    public static Object readField(Object target, String name) throws IllegalAccessException {
        return find(target.getClass(), name).get(target);
    }

    public static Object readStaticField(Class<?> cls, String name) throws IllegalAccessException {
        return find(cls, name).get(null);
    }

    public static void writeField(Object target, String name, Object value) throws IllegalAccessException {
        find(target.getClass(), name).set(target, value);
    }

    public static void writeStaticField(Class<?> cls, String name, Object value) throws IllegalAccessException {
        find(cls, name).set(null, value);
    }
}
