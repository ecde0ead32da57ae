/*
 * Loads a student's favourite picture books page by page and passes each page to the activity. The
 * first load resets paging, runs with a dialog and error handling, and reports its timing. Later
 * loads reuse currentPageNo, which each successful response advances, and they stop once the shown
 * item count reaches the server's totalCount. A separate call fetches one book's details.
 */
package com.ss.android.ex.book.favor

import android.os.SystemClock
import android.util.Log
import com.bytedance.ex.student_picbook_v3_favorite_list.proto.Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListRequest
import com.bytedance.ex.student_picbook_v3_favorite_list.proto.Pb_StudentPicbookV3FavoriteList.StudentPicbookV3FavoriteListResponse
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest
import com.dallaren.android.time.TimerRecorder
import com.ss.android.ex.book.BookFavorListActivity
import com.ss.android.ex.center.callBackWithDialogAndError
import com.ss.android.ex.center.withStudentRpc
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.event.BookEventHelper
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.ErrorResult
import com.ss.android.ex.ui.BasePresenter

class BookFavorListPresenter(activity: BookFavorListActivity) :
    BasePresenter<BookFavorListActivity>(activity) {
    /**
     * Page number of the next request; starts at 1 and advances only after a successful response.
     */
    var currentPageNo = 1
    private var pageSize = 9
    /**
     * Server-reported total from the latest successful page; loadMore compares against it, so it
     * is 0 until the first page arrives.
     */
    var totalCount = 0

    private fun resetPaging() {
        currentPageNo = 1
        pageSize = 9
        totalCount = 0
    }

    fun loadFirstPage(enterTime: Long) {
        // Starts again from page 1 so a reload does not continue after pages fetched earlier.
        resetPaging()
        val request = StudentPicbookV3FavoriteListRequest()
        request.pageNo = currentPageNo
        request.pageCount = pageSize
        RequestDisposableFactory.withStudentRpc(view).getPicbookFavoriteList(request).callBackWithDialogAndError(
            { response ->
                if (response.data != null && response.errNo == 0) {
                    // Advanced before showing the list so the next loadMore asks for the following
                    // page.
                    currentPageNo++
                    totalCount = response.data.totalCount
                    // Timing is reported here only for a successful response; the error branch
                    // reports with the exception instead.
                    reportLoad(enterTime, response, null)
                    view.showBookList(
                        response.data.favoriteList,
                        false, isPageComplete(response)
                    )
                }
            }
        ) { e ->
            reportLoad(enterTime, null, e)
            ExLog.e("exkid", "err msg:" + e.message)
        }
    }


    fun loadMore(currentItemCount: Int) {
        Log.d(
            "exkid",
            "BookFavorListPresenter.pullMoreBookList()," + "currentItemCount:" + currentItemCount + "," + "currentTotalCount:" + totalCount
        )
        // Example: with 18 items shown and totalCount 18, nothing is requested. With totalCount
        // still 0, every call ends here.
        if (currentItemCount >= totalCount) {
            view.showNoMoreBooks()
            return
        }
        val request = StudentPicbookV3FavoriteListRequest()
        request.pageNo = currentPageNo
        request.pageCount = pageSize
        RequestDisposableFactory.withStudentRpc(view).getPicbookFavoriteList(request)
            .subscribe(
                { response: StudentPicbookV3FavoriteListResponse ->
                    if (response.data != null && response.errNo == 0) {
                        currentPageNo++
                        totalCount = response.data.totalCount
                        view.showBookList(
                            response.data.favoriteList,
                            true, isPageComplete(response)
                        )
                    }
                }) { throwable: Throwable ->
                view.onRefreshFailed(-1, "绘本加载失败")
            }
    }

    /**
     * The view receives this as "has more". With pageSize 9 and totalCount 20, a page of 9 items
     * gives true and a page of 4 gives false.
     */
    fun isPageComplete(response: StudentPicbookV3FavoriteListResponse): Boolean {
        val list =
            response.data.favoriteList
        // A null list counts as 0 items.
        val count = list?.size ?: 0
        val isPageComplete = count >= pageSize && count <= totalCount
        return isPageComplete
    }

    fun loadPicbookInfo(picbookId: Long) {
        val request = StudentPicbookV3InfoRequest()
        request.picbookId = picbookId
        RequestDisposableFactory.createWithoutDisposable().getPicbookInfo(request)
            .subscribe({ it ->
                if (it.errNo == 0 && it.data != null) {
                    view.onDetailFetched(it.data)
                } else {
                    // The first flag is false for an error response and true when the request
                    // threw.
                    view.onLoadError(false, it.errNo, "绘本详情加载失败")
                }
            }) {
                view.onLoadError(true, -1, it.message ?: "绘本详情加载失败")
            }
    }


    fun reportLoad(
        enterTime: Long,
        response: StudentPicbookV3FavoriteListResponse? = null,
        exception: Throwable? = null
    ) {
        val errorResult = ErrorResult()
        // Without a response, the error number is -1.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = exception
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        // Logs only when a timer named dev_book_collection_load is returned. Duration is measured
        // from enterTime, so callers must pass an elapsedRealtime value; totalDuration is measured
        // from the timer's arg3.
        TimerRecorder.finish("dev_book_collection_load")?.let { timer ->
            BookEventHelper.logDevBookCollectionLoad(
                duration = (SystemClock.elapsedRealtime() - enterTime).toFloat(),
                errNo = errorResult.errNo,
                errTips = errorResult.errTips,
                httpStatus = errorResult.httpStatus,
                totalDuration = (SystemClock.elapsedRealtime() - timer.arg3).toInt()
            )
        }
    }
}
