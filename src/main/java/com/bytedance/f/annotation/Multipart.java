/*
 * Runtime-retained parameter annotation with a value that defaults to an empty string and an
 * encoding that defaults to "binary".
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
public @interface Multipart {

    String value() default "";

    String encoding() default "binary";
}
