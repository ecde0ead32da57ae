/*
 * Stand-in for the patch SDK's field writer (SDK, not served).
 */
package com.bytedance.frankie.util;

import java.lang.reflect.Field;

public class ReflectFields {
    public static void writeStaticField(Field field, Object value) throws IllegalAccessException {
        field.setAccessible(true);
        field.set(null, value);
    }
}
