/*
 * Detail screen's view contract, adding nothing beyond BasePresenter.LoadingView.
 */
package com.ss.android.ex.practicecenter.follow

import com.ss.android.ex.ui.BasePresenter

interface FollowReadingDetailListener : BasePresenter.LoadingView {
}
