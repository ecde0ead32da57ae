/*
 * Marks an interface method so the fake proxy returns intValue as an Integer, 0 when unset.
 */
package com.ss.android.ex.fake.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReturnInt {
    int intValue() default 0;
}
