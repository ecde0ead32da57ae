/*
 * Runtime-retained method annotation with a required key, a default value that falls back to an
 * empty string, and an encoded flag that defaults to false.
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
public @interface Field2 {

    String key();

    String defaultValue() default "";

    boolean encoded() default false;

}
