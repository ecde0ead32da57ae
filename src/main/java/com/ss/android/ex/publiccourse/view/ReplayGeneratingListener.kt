/*
 * Shared click handler for the replay-generating button; each tap shows a toast from a string
 * resource.
 */
package com.ss.android.ex.publiccourse.view

import android.view.View
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R

internal object ReplayGeneratingListener : View.OnClickListener {
    override fun onClick(v: View) {
        ToastUtils.showToastRes(R.string.home_replay_generating)
    }
}
