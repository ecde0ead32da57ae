/*
 * Declares a hook that ServiceManager invokes once with a service after storing it.
 */
package com.bytedance.news.common.service.manager;

public interface ServiceCallback<T> {
    void onServiceReady(T t);
}
