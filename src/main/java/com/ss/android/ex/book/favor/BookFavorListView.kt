package com.ss.android.ex.book.favor

import com.ss.android.ex.ui.BasePresenter

/**
 * Screen contract for the favourites list; it declares nothing beyond LoadingView.
 */
interface BookFavorListView : BasePresenter.LoadingView
