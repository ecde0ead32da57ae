/*
 * Declares a lazy factory whose create() getService calls once before discarding its registration.
 */
package com.bytedance.news.common.service.manager;

public interface ServiceProvider<T> {
    T create();
}
