/*
 * Drives a picture-book list screen: it fetches the level list, then a paged catalogue for one
 * chosen level, and the detail of a single book, handing each result or error back to the view.
 * loadCatalogue must run before loadMore, because it records the level that later pages are
 * fetched for and resets the page counter and total that loadMore reads. Each successful page
 * bumps currentPageNo and refreshes totalCount from the server. Request timings and error codes go
 * to BookEventHelper through report helpers that each build an ErrorResult from the response or
 * the thrown error.
 */
package com.ss.android.ex.book

import android.os.SystemClock
import com.bytedance.ex.student_picbook_v3_catalogue.proto.Pb_StudentPicbookV3Catalogue
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info
import com.bytedance.ex.student_picbook_v3_level_list.proto.Pb_StudentPicbookV3LevelList
import com.ss.android.ex.center.callBackWithDialogAndError
import com.ss.android.ex.center.withStudentRpc
import com.ss.android.ex.monitor.event.BookEventHelper
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.ErrorResult
import com.ss.android.ex.ui.BasePresenter

class BookPlusListPresenter(activity: BookPlusListActivity) : BasePresenter<BookPlusListActivity>(activity) {

    /**
     * Total number of books the server reports for the current level; it stays 0 until a catalogue
     * page succeeds, so until then loadMore treats every position as past the end.
     */
    private var totalCount = 0
    /**
     * -1 means no level has been chosen yet; loadMore does nothing while either level field is
     * negative.
     */
    private var currentLevelType = -1
    private var currentLevelNo = -1
    /**
     * Next page to request, starting at 1; it only advances after a successful response, so a
     * failed loadMore asks for the same page again next time.
     */
    private var currentPageNo = 1
    private var pageSize = 9

    fun loadLevelList() {
        var requestTime = SystemClock.elapsedRealtime()
        RequestDisposableFactory.withStudentRpc(view)
            .getPicbookLevelList(Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListRequest())
            .subscribe(
                {
                    // Reported before errNo is checked, so both server errors and successes are
                    // logged.
                    reportLevelListResult(requestTime, it)
                    if (it.data != null && it.errNo == 0) {
                        view.setLevelList(it.data.levelList)
                    } else {
                        view.showLoadError(false, it.errNo, it.errTips ?: "加载失败")
                    }

                },
                {
                    reportLevelListResult(requestTime, null, it)
                    view.showLoadError(true, -1, it.message ?: "加载失败")
                }
            )
    }

    private fun reportLevelListResult(requestTime: Long,
                                      response: Pb_StudentPicbookV3LevelList.StudentPicbookV3LevelListResponse? = null,
                                      e: Throwable? = null) {
        var errorResult = ErrorResult().apply {
            // Without a response the code is -1; the values logged below are read only after
            // resolveError has run on the filled object.
            errNo = response?.errNo ?: -1
            exception = e
            errTips = response?.errTips
        }
        errorResult.resolveError()
        var duration = SystemClock.elapsedRealtime() - requestTime
        BookEventHelper.logDevBookHomeFetchLevel(duration.toFloat(), errorResult.errNo, errorResult.errTips, errorResult.httpStatus)
    }

    /**
     * Runs on every level change, so paging for a new level starts at page 1 with an unknown
     * total.
     */
    private fun resetPaging() {
        totalCount = 0
        currentPageNo = 1
        pageSize = 9
    }

    /**
     * requestCatalogueTime is the moment the caller started timing the screen; reportFirstScreen
     * measures from it.
     */
    fun loadCatalogue(levelType: Int, levelNo: Int, requestCatalogueTime: Long = 0) {
        currentLevelType = levelType
        currentLevelNo = levelNo
        resetPaging()
        var requestTime = SystemClock.elapsedRealtime()
        var request = Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest().apply {
            this.levelType = currentLevelType
            this.levelNo = currentLevelNo
            pageNo = currentPageNo
            pageCount = pageSize
        }
        RequestDisposableFactory.withStudentRpc(view).getPicbookCatalogue(request).callBackWithDialogAndError(
            {
                if (it.data != null && it.errNo == 0) {
                    // Only successful loads are timed here; a response with a nonzero errNo goes
                    // straight to the error view.
                    reportFirstScreen(requestCatalogueTime)
                    reportCatalogueResult(requestTime, it)
                    // Advanced before showing, so the next loadMore asks for page 2.
                    currentPageNo++
                    totalCount = it.data.totalCount
                    view.showCatalogue(it.data, false, isFullPage(it.data))
                } else {
                    view.showLoadError(false, it.errNo, it.errTips ?: "加载失败")
                }
            },
            {
                reportCatalogueResult(requestTime, null, it)
                view.showLoadError(true, -1, it.message ?: "加载失败")
            }
        )
    }

    private fun reportCatalogueResult(requestTime: Long,
                                      response: Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueResponse? = null,
                                      e: Throwable? = null) {
        var errorResult = ErrorResult().apply {
            errNo = response?.errNo ?: -1
            exception = e
            errTips = response?.errTips
        }
        errorResult.resolveError()
        var duration = SystemClock.elapsedRealtime() - requestTime
        BookEventHelper.logDevBookHomeFetchList(duration.toFloat(), errorResult.errNo, errorResult.errTips, errorResult.httpStatus)
    }

    /**
     * 拿到绘本列表后，先上报前端首屏时长
     */
    private fun reportFirstScreen(requestCatalogueTime: Long) {
        // The first-screen time is logged once per presenter, on the first successful catalogue,
        // not on later level switches.
        if (!firstLoad) return
        firstLoad = false
        var duration = SystemClock.elapsedRealtime() - requestCatalogueTime
        BookEventHelper.logDevBookListLoad(duration.toInt())
    }

    private var firstLoad = true

    /**
     * 判断这一页是否满页，如果满页，那么应该有第二页
     */
    private fun isFullPage(data: Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueData): Boolean {
        // A page counts as full when it holds at least pageSize items and no more than totalCount:
        // with pageSize 9 and totalCount 20, 9 items gives true and 5 gives false; if totalCount
        // is below 9 the range is empty and the result is false.
        val size = data.catalogueItemList?.size ?: 0
        return size in pageSize..totalCount
    }

    fun loadMore(position: Int) {
        // Skips calls made before any loadCatalogue.
        if (currentLevelType < 0 || currentLevelNo < 0) return
        // position is compared with the server total: with totalCount 20, position 20 shows the
        // no-more state without sending a request.
        if (position >= totalCount) {
            // 已经全部加载完了
            view.showNoMoreBooks()
            return
        }
        var request = Pb_StudentPicbookV3Catalogue.StudentPicbookV3CatalogueRequest().apply {
            levelType = currentLevelType
            levelNo = currentLevelNo
            pageNo = currentPageNo
            pageCount = pageSize
        }
        RequestDisposableFactory.withStudentRpc(view).getPicbookCatalogue(request)
            .subscribe(
                {
                    if (it.data != null && it.errNo == 0) {
                        currentPageNo++
                        totalCount = it.data.totalCount
                        // Same page bookkeeping as loadCatalogue, but true tells the view these
                        // results follow earlier ones.
                        view.showCatalogue(it.data, true, isFullPage(it.data))
                    } else {
                        view.onLoadFailed(it.errNo, it.errTips ?: "绘本加载失败")
                    }
                },
                {
                    // Thrown errors on later pages are not reported to BookEventHelper.
                    view.onLoadFailed(-1, "绘本加载失败")
                }
            )
    }

    fun loadBookInfo(picbookId: Long) {
        // Elapsed-time stamp used both as the start of the measured duration and as an id handed
        // to the view together with the finish time.
        val requestId = SystemClock.elapsedRealtime()
        var request = Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest().apply {
            this.picbookId = picbookId
        }
        // Unlike the other requests, this one is built without passing the view to
        // RequestDisposableFactory.
        RequestDisposableFactory.createWithoutDisposable().getPicbookInfo(request).callBackWithDialogAndError(
            {
                if (it.errNo == 0 && it.data != null) {
                    view.onBookDetailLoaded(it.data, requestId, SystemClock.elapsedRealtime())
                } else {
                    view.onError(false, it.errNo, "绘本详情加载失败")
                    // Only failures are reported from here; a successful load passes its start and
                    // end times to the view instead.
                    reportBookInfoResult(requestId, it)
                }
            },
            {
                reportBookInfoResult(requestId, null, it)
                view.onError(true, -1, "绘本详情加载失败")
            }
        )
    }

    private fun reportBookInfoResult(requestTime: Long,
                                     response: Pb_StudentPicbookV3Info.StudentPicbookV3InfoResponse? = null,
                                     e: Throwable? = null) {
        var errorResult = ErrorResult().apply {
            errNo = response?.errNo ?: -1
            exception = e
            errTips = response?.errTips
        }
        errorResult.resolveError()
        var duration = SystemClock.elapsedRealtime() - requestTime
        // The same duration is passed twice, once as a float and once truncated to an int.
        BookEventHelper.logDevBookDetailFetchInfo(duration.toFloat(), errorResult.errNo, errorResult.errTips, errorResult.httpStatus,
            duration.toInt())
    }

    companion object
}
