/*
 * Failure callback for a reward claim that re-enables the given view and shows a fixed toast.
 */
package com.ss.android.ex.taskcenter.ui

import android.view.View

import com.ss.android.ex.ui.ToastUtils

class RewardFailureHandler(private val v: View): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        v.isEnabled = true
        ToastUtils.showToast("领取失败，请重试")
    }
}
