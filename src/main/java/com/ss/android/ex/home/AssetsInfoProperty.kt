/*
 * Lets code read MainState.assetsInfo through Kotlin's reflection API by way of a hand-written
 * singleton property reference. Each overridden member first asks PatchProxy whether
 * changeQuickRedirect supplies a replacement; if it does, that result is returned, and otherwise
 * the default body runs.
 */
package com.ss.android.ex.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.home.viewmodel.MainState
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object AssetsInfoProperty : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 26496, arrayOf(Any::class.java), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 26496, arrayOf(Any::class.java), Any::class.java);
        }
        // The cast is unchecked, so a receiver that is not a MainState throws ClassCastException.
        return (receiver as MainState).assetsInfo
    }

    override val name: String
        get() = "assetsInfo"
    override fun getOwner(): KDeclarationContainer {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 26495, arrayOf(), KDeclarationContainer::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 26495, arrayOf(), KDeclarationContainer::class.java) as KDeclarationContainer;
        }
        // The owner is MainState's KClass, which matches the receiver cast in get.
        return Reflection.getOrCreateKotlinClass(MainState::class.java)
    }
    /**
     * The ${'$'} inserts a literal dollar sign for the nested proto class name, because a bare $
     * would start a string template.
     */
    override fun getSignature(): String =
        "getAssetsInfo()Lcom/bytedance/ex/student_motivation_v2_asset_info/proto/Pb_StudentMotivationV2AssetInfo${'$'}StudentAssetInfo;"

    /**
     * A static mutable field that is passed to both PatchProxy checks in this object.
     */
    @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
}
