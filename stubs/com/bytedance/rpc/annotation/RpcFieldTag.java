package com.bytedance.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the RPC SDK's proto field tag annotation (not served). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RpcFieldTag {
    int id();

    Tag tag() default Tag.OPTIONAL;

    enum Tag { OPTIONAL, REQUIRED, REPEATED }
}
