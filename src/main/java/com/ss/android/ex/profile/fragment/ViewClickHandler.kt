/*
 * Click handler that opens the avatar picker only from inside the callback passed to
 * requestStoragePermission.
 */
package com.ss.android.ex.profile.fragment

import android.view.View

class ViewClickHandler internal constructor(private val fragment: EditProfileFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requestStoragePermission {
            fragment.showAvatarPicker()
        }
    }
}
