/*
 * Declares what a problem-list sheet must offer its presenter: refresh, loading and empty-state
 * controls, a problem count and title, error toasts, the host activity, and binding to a
 * HelpPresenter plus a listener of the dialog's config type.
 */
package com.ss.android.ex.classroom.chat.contract

import android.app.Activity
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.ClassRoomProblemListDialog

/**
 * <pre>
 * desc   :题目列表 View Sheet
 * </pre>
 */
public interface ProblemListView : ViewMarker {

    val autoDisposable: ExAutoDisposable

    // <editor-fold defaultstate="collapsed" desc="问题列表加载">

    fun setRefreshEnabled(enabled: Boolean)

    fun showProblemCount(count: Int)

    fun showLoading()

    fun hideLoading()

    fun showEmptyState()

    fun hideEmptyState()

    fun setProblemListListener(listener: ClassRoomProblemListDialog.DialogConfig)
    // </editor-fold>

    fun bindPresenter(presenter: HelpPresenter)

    fun showErrorToast(errMsg: String)

    fun getActivity(): Activity

    fun showProblemTitle(problemName: String)
}
