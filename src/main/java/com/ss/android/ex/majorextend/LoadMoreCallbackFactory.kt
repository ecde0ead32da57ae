/*
 * Supplies Epoxy visibility listeners for the fragment's load-more row. Each invocation returns a
 * new inner LoadMoreCallback tied to the same fragment. On visibility state 0, the callback checks
 * the fragment view model's state. It then calls refreshList when the row model's hasMore is true.
 */
package com.ss.android.ex.majorextend

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.mvrx.util.VisibilityStateNames
import com.ss.android.ex.ui.mvrx.view.LoadMoreView
import com.ss.android.ex.ui.mvrx.view.LoadMoreViewModel

class LoadMoreCallbackFactory(private val fragment: MajorExtendVideoListFragment) :
        () -> OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> {

    override fun invoke(): OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> {
        return LoadMoreCallback()
    }

    inner class LoadMoreCallback : OnModelVisibilityStateChangedListener<LoadMoreViewModel, LoadMoreView> {
        override fun onVisibilityStateChanged(model: LoadMoreViewModel, view: LoadMoreView, visibilityState: Int) {
            bindModel(model, view, visibilityState)
        }

        fun bindModel(model: LoadMoreViewModel, view: LoadMoreView, visibilityState: Int) {
            // Decisions read one state snapshot of viewModel, not the model's own state.
            withState(fragment.viewModel) { state ->
                if (visibilityState == 0) {
                    if (state.isFirstPage && state.request is Fail) {//第一页请求处于该状态时，不触发加载更多逻辑
                        // Returning here also skips the log line below, so this case is not
                        // logged.
                        return@withState
                    }
                    // A null row state or a hasMore of false leaves the list unchanged.
                    if (model.state?.hasMore == true) {
                        fragment.viewModel.refreshList()
                    }
                }
                // Logs every visibility change, including non-zero states, except the
                // failed-first-page early return.
                ExLog.d("MajorExtendVideoListFragment", "onVisibilityStateChanged ${model.state} visibilityState ${VisibilityStateNames.nameOf(visibilityState)}")
            }
        }
    }
}
