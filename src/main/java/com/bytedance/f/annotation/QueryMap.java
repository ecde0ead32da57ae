/*
 * Runtime-retained annotation for method parameters whose only member is an enabled flag
 * defaulting to true.
 */
package com.bytedance.f.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryMap {

    boolean enabled() default true;
}
