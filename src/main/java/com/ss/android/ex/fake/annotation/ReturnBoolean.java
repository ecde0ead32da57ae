/*
 * Marks an interface method so the fake proxy returns booleanValue, false when unset; RUNTIME
 * retention lets invoke read it reflectively.
 */
package com.ss.android.ex.fake.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReturnBoolean {
    boolean booleanValue() default false;
}
