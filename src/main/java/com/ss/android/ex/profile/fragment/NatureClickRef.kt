package com.ss.android.ex.profile.fragment

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound to the fragment; reflection sees natureClick(String), and each call passes the string to
 * updateNickname.
 */
class NatureClickRef internal constructor(fragment: EditProfileFragment) :
        FunctionReference(1, fragment), (String) -> Unit {
    override fun invoke(nature: String) {
        (receiver as EditProfileFragment).updateNickname(nature)
    }

    override fun getName(): String {
        return "natureClick"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    override fun getSignature(): String {
        return "natureClick(Ljava/lang/String;)V"
    }
}
