/*
 * Function object that forwards the given string to the fragment's updateNickname.
 */
package com.ss.android.ex.profile.fragment

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class NatureClickRef internal constructor(private val receiver: EditProfileFragment) : (String) -> Unit {
    override fun invoke(nature: String) {
        receiver.updateNickname(nature)
    }

    /**
     * Constant reference metadata: the name, EditProfileFragment as the declaring class, and a JVM
     * signature taking one String.
     */
    fun getName(): String {
        return "natureClick"
    }

    fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    fun getSignature(): String {
        return "natureClick(Ljava/lang/String;)V"
    }
}
