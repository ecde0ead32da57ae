/*
 * Exposes MallState's goodDetailInfo as a single reusable KProperty1 object, so callers can hand
 * the property around as a value. get reads the field from a receiver that must be a MallState,
 * while name, getOwner and getSignature tell reflection which property this is and where it lives.
 * Both get and getOwner first ask PatchProxy whether a patch held in changeQuickRedirect takes the
 * call, and only fall through to their own body when it does not.
 */
package com.ss.android.ex.integralmall

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.integralmall.viewmodel.MallState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KProperty1

class GoodDetailInfoProperty private constructor(): PropertyReference1() {
    companion object {
        @JvmField
        val INSTANCE: KProperty1<*, *> = GoodDetailInfoProperty()
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * The cast means a null receiver, or one of any other type, throws instead of yielding a
     * value; the value comes back typed as Any?.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 27871, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 27871, arrayOf(Any::class.java), Any::class.java)
        } else (receiver as MallState).goodDetailInfo

    }

    override val name: String
        get() = "goodDetailInfo"

    override fun getOwner(): KDeclarationContainer {
        return (if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 27870, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 27870, arrayOf<Class<*>>(), KDeclarationContainer::class.java)
        } else Reflection.getOrCreateKotlinClass(MallState::class.java)) as KDeclarationContainer
    }

    /**
     * JVM getter descriptor: no arguments, returning the nested goods-detail protobuf class; it
     * must name the same type MallState's getter returns.
     */
    override fun getSignature(): String {
        return "getGoodDetailInfo()Lcom/bytedance/ex/student_motivation_v1_goods_info/proto/Pb_StudentMotivationV1GoodsInfo\$StudentMotivationV1GoodsDetailInfo;"
    }


}
