/*
 * Function object that opens the fragment's nickname dialog for the clicked view through
 * showNicknameDialog.
 */
package com.ss.android.ex.profile.fragment

import android.view.View
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class SelectNameClickRef internal constructor(private val receiver: EditProfileFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        receiver.showNicknameDialog(view)
    }

    /**
     * Returns constant reference metadata, like getOwner and getSignature; none of the three
     * changes what invoke does.
     */
    fun getName(): String {
        return "onSelectNameClick"
    }

    fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(EditProfileFragment::class.java)
    }

    fun getSignature(): String {
        return "onSelectNameClick(Landroid/view/View;)V"
    }
}
