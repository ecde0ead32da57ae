/*
 * A click handler that ignores the view and shows the home_replay_generating string as a toast.
 */
package com.ss.android.ex.home.view

import android.view.View
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R

object ReplayGeneratingToastAction : (View) -> Unit {
    override fun invoke(view: View) {
        ToastUtils.showToastRes(R.string.home_replay_generating)
    }
}
