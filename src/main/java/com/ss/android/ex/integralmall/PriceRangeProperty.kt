/*
 * Offers GoodListState's priceRange as one shared KProperty1. get casts its receiver to
 * GoodListState and returns the field, which by the signature is a PriceRange such as the ALL,
 * BELOW_1000, RANGE_1000_TO_2999 or ABOVE_3000 singletons. getOwner and getSignature point
 * reflection at GoodListState and that getter. get and getOwner go through a PatchProxy check on
 * changeQuickRedirect before their own code.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty1

class PriceRangeProperty private constructor(): PropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KProperty1<*, *> = PriceRangeProperty()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * The result is typed Any?; callers cast it back to PriceRange, and a non-GoodListState
     * receiver throws at the cast.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 27922, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 27922, arrayOf(Any::class.java), Any::class.java)
        } else (receiver as GoodListState).priceRange

    }

    override val name: String
        get() = "priceRange"

    override fun getOwner(): KDeclarationContainer {
        return (if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 27921, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 27921, arrayOf<Class<*>>(), KDeclarationContainer::class.java)
        } else Reflection.getOrCreateKotlinClass(GoodListState::class.java)) as KDeclarationContainer
    }

    override fun getSignature(): String {
        // Getter descriptor: no arguments, returns com.ss.android.ex.integralmall.PriceRange.
        return "getPriceRange()Lcom/ss/android/ex/integralmall/PriceRange;"
    }


}
