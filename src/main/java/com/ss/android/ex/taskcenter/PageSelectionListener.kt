/*
 * Marker interface that only inherits BasePresenter.LoadingView and adds no members.
 */
package com.ss.android.ex.taskcenter

import com.ss.android.ex.ui.BasePresenter

interface PageSelectionListener : BasePresenter.LoadingView {
}
