/*
 * Runtime-retained annotation for method parameters, carrying one required string value that
 * reflection can read.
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
public @interface AddCommonParams {

    String value();
}
