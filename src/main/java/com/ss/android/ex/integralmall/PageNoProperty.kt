/*
 * Provides a singleton KProperty1 for GoodListState's pageNo. get casts the receiver to
 * GoodListState and reads the field, and getOwner names GoodListState as the declaring class. As
 * with the other property objects here, get and getOwner let a patch in changeQuickRedirect answer
 * first through PatchProxy, running the local body only otherwise.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty1

class PageNoProperty private constructor(): PropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KProperty1<*, *> = PageNoProperty()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * pageNo is a primitive int per the signature below, so through this Any? return it arrives
     * boxed as an Integer.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 27954, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 27954, arrayOf(Any::class.java), Any::class.java)
        } else (receiver as GoodListState).pageNo

    }

    override val name: String
        get() = "pageNo"

    override fun getOwner(): KDeclarationContainer {
        return (if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 27953, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 27953, arrayOf<Class<*>>(), KDeclarationContainer::class.java)
        } else Reflection.getOrCreateKotlinClass(GoodListState::class.java)) as KDeclarationContainer
    }

    override fun getSignature(): String {
        // Descriptor 'I' marks a primitive int return with no parameters.
        return "getPageNo()I"
    }


}
