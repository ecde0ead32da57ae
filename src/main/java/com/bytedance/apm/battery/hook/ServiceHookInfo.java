/*
 * Names the AIDL interface to hook and receives each call before forwarding.
 */
package com.bytedance.apm.battery.hook;

import java.lang.reflect.Method;

public interface ServiceHookInfo {
    String getInterfaceName();

    void onInvoke(Object proxy, Method method, Object[] args);
}
