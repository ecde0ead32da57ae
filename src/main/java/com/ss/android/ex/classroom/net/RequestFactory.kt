/*
 * Creates ClassroomApi instances, either unbound through newBuilder or tied to an ExAutoDisposable
 * through withDisposable. The init block runs once, when the object is first used, before either
 * factory method returns.
 */
package com.ss.android.ex.classroom.net

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.network.RequestDisposableFactory

object RequestFactory {

    fun newBuilder(): ClassroomApi {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 21755, arrayOf<Class<*>>(), ClassroomApi::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 21755, arrayOf<Class<*>>(), ClassroomApi::class.java) as ClassroomApi
        }
        // Passing null gives an api with no disposable attached.
        return ClassroomApi(null)
    }

    init {
        RequestDisposableFactory.createWithoutDisposable()
    }

    fun withDisposable(disposable: ExAutoDisposable): ClassroomApi {
        if (PatchProxy.isSupport(arrayOf<Any>(disposable), this, changeQuickRedirect, false, 21756, arrayOf<Class<*>>(ExAutoDisposable::class.java), ClassroomApi::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(disposable), this, changeQuickRedirect, false, 21756, arrayOf<Class<*>>(ExAutoDisposable::class.java), ClassroomApi::class.java) as ClassroomApi
        }
        // Hands the disposable to ClassroomApi; the factory itself keeps no reference to it.
        return ClassroomApi(disposable)
    }

    var changeQuickRedirect: ChangeQuickRedirect? = null
}
