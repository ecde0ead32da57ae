package com.ss.android.ex.profile.fragment

import android.view.View
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound to the fragment; reflection sees birthdayClick(View), and each call toggles the birthday
 * picker.
 */
class BirthdayClickRef internal constructor(fragment: EditProfileFragment) :
    FunctionReference(1, fragment),
    (View) -> Unit {
    override fun invoke(view: View) {
        (receiver as EditProfileFragment).toggleBirthdayPicker(view)
    }

    override fun getName(): String {
        return "birthdayClick"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    override fun getSignature(): String {
        return "birthdayClick(Landroid/view/View;)V"
    }
}
