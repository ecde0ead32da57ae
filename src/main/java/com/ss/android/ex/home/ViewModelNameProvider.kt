package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.reflect.KClass

/**
 * Supplies the Java class name of the given view model class.
 *
 * @param viewModelClass The explicitly passed in viewmodel class.
 */
class ViewModelNameProvider(private val viewModelClass: KClass<*>) : Function0<String> {
    override fun invoke(): String {
        // When changeQuickRedirect supports id 26426, its result replaces the class name.
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 26426, arrayOf<Class<*>>(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26426, arrayOf<Class<*>>(), String::class.java) as String
        }
        // This is the JVM binary name, so a nested class gives Outer$Inner rather than the Kotlin
        // qualified name.
        return viewModelClass.java.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
