// Stand-in for the service-manager SDK's Kotlin lookup front ends, under the names their callers
// write (a_2.c, ServiceLookup.findService, ProviderServiceLookup.getService, getService, KClass.c): each returns the
// service ServiceManager registers or builds for the class, or null.
package com.bytedance.news.common.service.manager.lookup

import com.bytedance.news.common.service.manager.ServiceManager
import kotlin.reflect.KClass

object a_2 {
    @JvmStatic
    fun <T : Any> c(cls: KClass<T>): T? = ServiceManager.getService(cls.java)
}

object ServiceLookup {
    @JvmStatic
    fun <T : Any> findService(cls: KClass<T>): T? = ServiceManager.getService(cls.java)
}

object ProviderServiceLookup {
    @JvmStatic
    fun <T : Any> getService(cls: KClass<T>): T? = ServiceManager.getService(cls.java)
}

/** The same lookup as an extension on the service's class, as in ILog::class.c(). */
fun <T : Any> KClass<T>.c(): T? = ServiceManager.getService(this.java)

/** The same lookup as a top-level function, as in getService(INetwork::class); null when nothing is registered. */
fun <T : Any> getService(cls: KClass<T>): T? = ServiceManager.getService(cls.java)
