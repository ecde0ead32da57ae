/*
 * Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge): one parameter of a bridge method.
 * Type 1 is the bridge host (the call context), type 0 a named value read from the call's params.
 */
package com.bytedance.sdk.bridge;

public class ParamInfo {
    public static final int TYPE_PARAM = 0;
    public static final int TYPE_CONTEXT = 1;

    public final int type;
    public final Class<?> paramClass;
    public final String name;
    public final Object defaultValue;
    public final boolean required;

    public ParamInfo(int type) {
        this(type, null, null, null, false);
    }

    public ParamInfo(int type, Class<?> paramClass, String name, Object defaultValue, boolean required) {
        this.type = type;
        this.paramClass = paramClass;
        this.name = name;
        this.defaultValue = defaultValue;
        this.required = required;
    }
}
