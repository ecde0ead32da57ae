/*
 * Runtime-retained annotation for methods carrying one integer value, which is 1 unless it is set.
 */
package com.bytedance.f.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Priority {

    int value() default 1;
}
