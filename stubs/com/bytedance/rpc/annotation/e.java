package com.bytedance.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the RPC SDK's proto field annotation (not served): field id and label of a message field. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface e {
    int id();

    a_2 Dl() default a_2.OPTIONAL;

    enum a_2 { OPTIONAL, REQUIRED, REPEATED, PACKED, ONE_OF }
}
