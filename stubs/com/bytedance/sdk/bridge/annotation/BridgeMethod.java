/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge.annotation): marks a bridge method (read by the SDK's processor). */
package com.bytedance.sdk.bridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BridgeMethod {
    String value();

    String access() default "protected";

    String privilege() default "protected";

    String sync() default "ASYNC";
}
