package com.bytedance.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the RPC SDK's wire field description (not served), read by rpc.adapter.FieldBinding. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldInfo {
    int id();

    Label label() default Label.OPTIONAL;

    enum Label { OPTIONAL, REQUIRED, REPEATED, PACKED, ONE_OF }
}
