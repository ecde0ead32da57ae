/*
 * Exposes MajorState's assetInfo as a one-receiver Kotlin property reference. get reads the value
 * from a MajorState, while name, getOwner and getSignature describe the property by its name,
 * owning class and JVM getter descriptor. Before doing their own work, get and getOwner ask
 * PatchProxy whether a patch takes over, and if so they return the patch's result instead.
 */
package com.ss.android.ex.majorcourse

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.majorcourse.viewmodel.MajorState

import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KDeclarationContainer

object AssetInfoProperty : PropertyReference1() {
    /**
     * Patch hook checked by get and getOwner; it stays null until code outside this object assigns
     * it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * The receiver is cast without a check, so null or any type other than MajorState throws
     * instead of returning null.
     */
    override fun get(receiver: Any?): Any? {
        return if (PatchProxy.isSupport(arrayOf(receiver), this, changeQuickRedirect, false, 28753, arrayOf(Any::class.java), Any::class.java)) {
            PatchProxy.accessDispatch(arrayOf(receiver), this, changeQuickRedirect, false, 28753, arrayOf(Any::class.java), Any::class.java)
        } else
            (receiver as MajorState).assetInfo
    }

    override val name: String
        get() = "assetInfo"

    override fun getOwner(): KDeclarationContainer {
        return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28752, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28752, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        } else
            com.ss.android.ex.majorcourse.viewmodel.MajorState::class
    }

    /**
     * The JVM descriptor of the getter: it takes no arguments and returns the StudentAssetInfo
     * proto type.
     */
    override fun getSignature(): String {
        return "getAssetInfo()Lcom/bytedance/ex/student_motivation_v2_asset_info/proto/Pb_StudentMotivationV2AssetInfo\$StudentAssetInfo;"
    }
}
