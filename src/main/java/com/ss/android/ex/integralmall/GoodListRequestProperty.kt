/*
 * Wraps GoodListState's goodListRequest in one shared KProperty1 instance. Callers get the current
 * value through get, which casts the receiver to GoodListState, and reflection learns the
 * property's name, owner class and getter descriptor from the other three members. get and
 * getOwner check PatchProxy against changeQuickRedirect before running their own code, so an
 * installed patch can replace either result.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty1

class GoodListRequestProperty private constructor(): PropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KProperty1<*, *> = GoodListRequestProperty()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * Returns whatever goodListRequest holds, untyped; a receiver that is not a GoodListState
     * makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 27952, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 27952, arrayOf(Any::class.java), Any::class.java)
        } else (receiver as GoodListState).goodListRequest

    }

    override val name: String
        get() = "goodListRequest"

    override fun getOwner(): KDeclarationContainer {
        return (if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 27951, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 27951, arrayOf<Class<*>>(), KDeclarationContainer::class.java)
        } else Reflection.getOrCreateKotlinClass(GoodListState::class.java)) as KDeclarationContainer
    }

    override fun getSignature(): String {
        // Descriptor says the getter takes nothing and returns an MvRx Async, so the value is an
        // async request state rather than the goods data itself.
        return "getGoodListRequest()Lcom/airbnb/mvrx/Async;"
    }


}
