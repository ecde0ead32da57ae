/*
 * Click handler that passes the clicked view to the callback, or does nothing when the callback is
 * null.
 */
package com.ss.android.ex.profile.view.edit

import android.view.View

class ShowDatePickerAction(private val callback: ((View) -> Unit)?) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.invoke(view)
    }
}
