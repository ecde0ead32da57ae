/*
 * Lets a Kotlin class reference fetch its service by passing the matching Java class to
 * ServiceManager.
 */
package com.bytedance.news.common.service.manager.lookup

import com.bytedance.news.common.service.manager.IService
import com.bytedance.news.common.service.manager.ServiceManager

import kotlin.reflect.KClass

fun <T : IService> KClass<T>.getService(): T {
    return ServiceManager.getService(this.java)
}
