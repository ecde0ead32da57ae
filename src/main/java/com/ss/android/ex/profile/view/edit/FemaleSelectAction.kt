/*
 * Click handler that reports the female sex type to the callback and ignores the view; a null
 * callback does nothing.
 */
package com.ss.android.ex.profile.view.edit

import android.view.View
import com.bytedance.ex.pb_enum.proto.SexType

class FemaleSelectAction(private val callback: ((SexType) -> Unit)?) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.invoke(SexType.sex_type_female)
    }
}
