/*
 * A stateless click action that only shows the home_class_not_start string resource as a toast and
 * ignores the clicked view.
 */
package com.ss.android.ex.home.view

import android.view.View
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R

object ClassNotStartClickAction : ((View) -> Unit) {
    operator override fun invoke(v: View) {
        ToastUtils.showToastRes(R.string.home_class_not_start)
    }
}
