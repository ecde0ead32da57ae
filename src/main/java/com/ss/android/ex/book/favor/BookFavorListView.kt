/*
 * Callbacks the presenter uses: list pages arrive through showBookList, the end of the list
 * through showNoMoreBooks, and book details or failures through onDetailFetched, onLoadError and
 * onRefreshFailed.
 */
package com.ss.android.ex.book.favor

import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.bytedance.ex.student_student_common.proto.Pb_StudentStudentCommon.StudentPicbookV3CatalogueItem
import com.ss.android.ex.ui.BasePresenter

/**
 * What BookFavorListPresenter shows on the favourites list.
 */
interface BookFavorListView : BasePresenter.LoadingView {
    fun showBookList(list: List<StudentPicbookV3CatalogueItem>?, isLoadMore: Boolean, isHasMore: Boolean)
    fun showNoMoreBooks()
    fun onDetailFetched(detail: StudentPicbookV3Info)
    fun onLoadError(isLoadMore: Boolean, code: Int, errMsg: String)
    fun onRefreshFailed(code: Int, errMsg: String)
}
