package com.ss.android.ex.profile.fragment

import android.view.View
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * Bound to the fragment; reflection sees onSelectNameClick(View), and each call opens the nickname
 * dialog.
 */
class SelectNameClickRef internal constructor(fragment: EditProfileFragment) :
    FunctionReference(1, fragment),
    (View) -> Unit {
    override fun invoke(view: View) {
        (receiver as EditProfileFragment).showNicknameDialog(view)
    }

    override fun getName(): String {
        return "onSelectNameClick"
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    override fun getSignature(): String {
        return "onSelectNameClick(Landroid/view/View;)V"
    }
}
