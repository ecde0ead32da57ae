/*
 * Lets a presenter toggle loading and reach the host Activity.
 */
package com.ss.android.ex.login.view

import android.app.Activity
import com.ss.android.ex.ui.BasePresenter

interface SetInfoView : BasePresenter.LoadingView {
    fun showLoading(show: Boolean)

    fun getActivity(): Activity
}
