package com.ss.android.ex.book

import com.ss.android.ex.ui.BasePresenter

/**
 * Adds nothing beyond BasePresenter.LoadingView.
 */
interface BookContract : BasePresenter.LoadingView
