/*
 * Marks an interface method so the fake proxy returns classValue, which has no default and must be
 * given.
 */
package com.ss.android.ex.fake.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReturnClass {
    Class<?> classValue();
}
