package com.ss.android.ex.integralmall.presenter

import com.ss.android.ex.integralmall.IntegralMallDetailActivity
import com.ss.android.ex.ui.BasePresenter

/**
 * Declares no members of its own; the view contract is LoadingView alone.
 */
class IntegralMallDetailPresenter(view: IntegralMallDetailActivity) : BasePresenter<IntegralMallDetailActivity>(view) {

    interface IntegralMallDetailView : BasePresenter.LoadingView
}
