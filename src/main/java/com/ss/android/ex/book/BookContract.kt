/*
 * Declares the callbacks a presenter uses to push level lists, catalogue pages, book details and
 * three kinds of failure into a screen. It builds on BasePresenter.LoadingView, so an implementer
 * handles those loading callbacks too.
 */
package com.ss.android.ex.book

import com.bytedance.ex.student_picbook_v3_catalogue.proto.Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueData
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList.StudentPicbookV3Level
import com.ss.android.ex.ui.BasePresenter

/**
 * What BookPlusListPresenter shows on the picture-book list screen.
 */
interface BookContract : BasePresenter.LoadingView {
    fun setLevelList(levelList: List<StudentPicbookV3Level>)
    /**
     * fromLoadmore says whether the page is appended or replaces the list; hasMore says whether
     * later pages remain.
     */
    fun showCatalogue(catalogueData: StudentPicbookV3CatalogueData, fromLoadmore: Boolean, hasMore: Boolean)
    fun showNoMoreBooks()
    fun onBookDetailLoaded(bookDetail: StudentPicbookV3Info, loadDataMS: Long, totalMS: Long)
    fun onError(isRefresh: Boolean, reqId: Int, errMsg: String)
    fun showLoadError(isRefresh: Boolean, reqId: Int, errMsg: String)
    fun onLoadFailed(reqId: Int, errMsg: String)
}
