package com.ss.android.ex.profile.fragment

import com.bytedance.ex.pb_enum.proto.SexType
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound to the fragment; reflection sees genderClick(SexType), and each call forwards the chosen
 * value to updateSex.
 */
class GenderClickRef internal constructor(fragment: EditProfileFragment) :
        FunctionReference(1, fragment),
        (SexType) -> Unit {
    override fun invoke(type: SexType) {
        (receiver as EditProfileFragment).updateSex(type)
    }

    override fun getName(): String {
        return "genderClick"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    override fun getSignature(): String {
        return "genderClick(Lcom/bytedance/ex/pb_enum/proto/SexType;)V"
    }
}
