/*
 * Gives GoodListState's points a singleton KProperty1 form. get reads the field from a receiver
 * cast to GoodListState, and name, getOwner and getSignature identify the property to Kotlin
 * reflection. get and getOwner each run a PatchProxy check on changeQuickRedirect first,
 * dispatching to an installed patch when one claims the call and using the local body otherwise.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.GoodListState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty1

class PointsProperty private constructor(): PropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KProperty1<*, *> = PointsProperty()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * A receiver of another type, or null, fails at the cast rather than returning null.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 27938, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 27938, arrayOf(Any::class.java), Any::class.java)
        } else (receiver as GoodListState).points

    }

    override val name: String
        get() = "points"

    override fun getOwner(): KDeclarationContainer {
        return (if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 27937, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 27937, arrayOf<Class<*>>(), KDeclarationContainer::class.java)
        } else Reflection.getOrCreateKotlinClass(GoodListState::class.java)) as KDeclarationContainer
    }

    override fun getSignature(): String {
        // Descriptor returns java.lang.String, so points is held as text, not as a number.
        return "getPoints()Ljava/lang/String;"
    }


}
