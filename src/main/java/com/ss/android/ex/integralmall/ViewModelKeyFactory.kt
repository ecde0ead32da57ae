/*
 * Returns the given class's Java name as a view model key, so every factory built for the same
 * class produces the same key; for a nested class the name contains '$'.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import kotlin.reflect.KClass

class ViewModelKeyFactory(private val viewModelClass: KClass<*>) : () -> String {
    override fun invoke(): String {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 27845, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 27845, arrayOf(), String::class.java) as String;
        }
        return viewModelClass.java.getName();
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
}
