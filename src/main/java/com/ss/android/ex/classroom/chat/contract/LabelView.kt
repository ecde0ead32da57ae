/*
 * Extends the presenter's loading view with a single title setter.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.ui.BasePresenter

interface LabelView : BasePresenter.LoadingView {
    fun setTitleText(title: String?)
}
