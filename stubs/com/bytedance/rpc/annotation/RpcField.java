package com.bytedance.rpc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Stand-in for the RPC SDK's named proto field annotation (not served). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RpcField {
    int id();

    Label label() default Label.OPTIONAL;

    enum Label { OPTIONAL, REQUIRED, REPEATED }
}
