/*
 * Function object that forwards a view click to the fragment's toggleBirthdayPicker.
 */
package com.ss.android.ex.profile.fragment

import android.view.View
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class BirthdayClickRef internal constructor(private val receiver: EditProfileFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        receiver.toggleBirthdayPicker(view)
    }

    /**
     * getName, getOwner and getSignature return fixed metadata for a callable reference: its name,
     * the class that declares it and its JVM signature.
     */
    fun getName(): String {
        return "birthdayClick"
    }

    fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    fun getSignature(): String {
        return "birthdayClick(Landroid/view/View;)V"
    }
}
