/*
 * Function object that passes the chosen SexType to the fragment's updateSex.
 */
package com.ss.android.ex.profile.fragment

import com.bytedance.ex.pb_enum.proto.SexType
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class GenderClickRef internal constructor(private val receiver: EditProfileFragment) :
        (SexType) -> Unit {
    override fun invoke(type: SexType) {
        receiver.updateSex(type)
    }

    /**
     * These three getters return constant reference metadata; the signature string describes a
     * method taking a SexType and returning void, the same shape as invoke.
     */
    fun getName(): String {
        return "genderClick"
    }

    fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    fun getSignature(): String {
        return "genderClick(Lcom/bytedance/ex/pb_enum/proto/SexType;)V"
    }
}
