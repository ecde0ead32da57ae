/*
 * Reflective lookup of a class's methods by name and parameter types, and of its fields by name.
 */
package com.bytedance.platform.godzilla.support;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface MemberLookup {
    Method findMethod(Class<?> cls, String name, Class... parameterTypes);

    Field getField(Class<?> cls, String name);
}
