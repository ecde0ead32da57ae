/* Stand-in for the JS bridge SDK (com.bytedance.sdk.bridge): one bridge method with its access, thread mode and parameters. */
package com.bytedance.sdk.bridge;

import java.lang.reflect.Method;

public class SubscriberMethod {
    public final Method method;
    public final String name;
    public final String access;
    public final String threadMode;
    public final ParamInfo[] paramInfos;

    public SubscriberMethod(Method method, String name, String access, String threadMode, ParamInfo[] paramInfos) {
        this.method = method;
        this.name = name;
        this.access = access;
        this.threadMode = threadMode;
        this.paramInfos = paramInfos;
    }
}
