/*
 * Stand-in for the crash-guard SDK's field helper (SDK, not served): reads a static field by name,
 * private or not, from the class or a superclass.
 */
package com.bytedance.platform.godzilla.util;

import java.lang.reflect.Field;

public final class FieldUtils {
    private FieldUtils() {
    }

    public static Object readStaticField(Class<?> cls, String name) throws Exception {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(null);
            } catch (NoSuchFieldException ignored) {
                // look further up
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + name);
    }
}
