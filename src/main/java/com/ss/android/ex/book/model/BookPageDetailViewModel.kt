/*
 * Holds the state of a picture-book detail screen: book info, page content, favorite and rating
 * status, and completion results, each exposed as LiveData. loadBookDetail uses the info it is
 * given or fetches it, then loadPicbookContent downloads the page JSON on the io scheduler, parses
 * it with Gson and posts a (info, BookInfo) pair on the main thread. toggleFavorite and
 * finishPicbook send requests and time them from SystemClock.elapsedRealtime, and their report
 * helpers log each outcome. Page-progress queries compare pageTexts against the parsed page list,
 * so they depend on detailLiveData holding data.
 */
package com.ss.android.ex.book.model

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.ex.student_picbook_v3_favorite_submit.proto.Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitRequest
import com.bytedance.ex.student_picbook_v3_favorite_submit.proto.Pb_StudentPicbookV3FavoriteSubmit.StudentPicbookV3FavoriteSubmitResponse
import com.bytedance.ex.student_picbook_v3_finish.proto.Pb_StudentPicbookV3Finish.StudentPicbookV3FinishData
import com.bytedance.ex.student_picbook_v3_finish.proto.Pb_StudentPicbookV3Finish.StudentPicbookV3FinishRequest
import com.bytedance.ex.student_picbook_v3_finish.proto.Pb_StudentPicbookV3Finish.StudentPicbookV3FinishResponse
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3Info
import com.bytedance.ex.student_picbook_v3_info.proto.Pb_StudentPicbookV3Info.StudentPicbookV3InfoRequest
import com.bytedance.http.Response
import com.google.gson.Gson
import com.ss.android.ex.monitor.event.BookEventHelper
import com.ss.android.ex.monitor.slardar.classroom.event.BookEventReporter
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.error.ErrorResult
import com.ss.android.ex.ui.select.pop.LevelLabels
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class BookPageDetailViewModel : ViewModel() {

    /**
     * Read only by shouldShowDubMotivation, which shows the label only when this equals 2.
     */
    var mode: Int = 0

    var detailLiveData =
        MutableLiveData<PageResource<Pair<StudentPicbookV3Info, BookInfo>>>()

    var favoriteTextLiveData = MutableLiveData<PageResource<String>?>()
    var favoriteLiveData = MutableLiveData<Boolean?>()
    var favoriteState: BookFinishModel = BookFinishModel()
    var ratingLiveData = MutableLiveData<PageResource<Float>?>()

    /**
     * Counted against the parsed page list by isAllPagesLoaded and getRemainingPageCount; only its
     * size matters there.
     */
    var pageTexts: HashMap<Int, String> = HashMap()
    var pageStatus: HashMap<Int, Int> = HashMap()
    var finishDataLiveData = MutableLiveData<StudentPicbookV3FinishData>()
    var autoPlay = true

    // 会在 request 请求成功后 存一份 level
    var levelText: String = ""

    fun loadBookDetail(
        bookId: Long,
        detail: StudentPicbookV3Info?,
        startTime: Long,
        endTime: Long
    ) {
        // Observers see a loading state with no data until the info request or the caller-supplied
        // detail fills it in.
        detailLiveData.value = PageResource.loading(null)
        if (detail == null) {
            RequestDisposableFactory.createWithoutDisposable()
                .getPicbookInfo(
                    StudentPicbookV3InfoRequest().apply {
                        picbookId = bookId
                    }
                )
                .subscribe({
                    val data = it.data
                    if (it.errNo == 0 && data != null) {
                        // levelText is set only on this fetch path; when detail is passed in, it
                        // keeps its previous value.
                        levelText = LevelLabels.formatLongLabel(data.levelType, data.levelNo)
                        loadPicbookContent(data)
                    } else {
                        detailLiveData.value = PageResource.error(it.errTips, null)
                    }
                }, {
                    // The throwable's toString becomes the error message.
                    detailLiveData.value = PageResource.error(it.toString(), null)
                })
        } else {
            // Timing is logged only when the caller already supplied the info.
            reportLoadTime(startTime, endTime)
            // Publishes the known info paired with an empty BookInfo, so the UI can show the
            // header before the pages arrive.
            detailLiveData.value = PageResource.loading(Pair(detail, BookInfo()))
            loadPicbookContent(detail)
        }
    }

    private fun reportLoadTime(startTime: Long, endTime: Long) {
        // A zero start or end means no timing was taken, so nothing is logged.
        if (startTime != 0L && endTime != 0L) {
            // netCost runs up to now and totalCost runs up to endTime; with start 1000, end 1500
            // and now 1800, total is 500 and netCost is 800.
            val netCost = (SystemClock.elapsedRealtime() - startTime).toInt()
            val totalCost = (endTime - startTime).toFloat()
            BookEventHelper.logDevBookDetailFetchInfo(
                totalCost, 0,
                "",
                200, netCost
            )
        }
    }

    fun loadPicbookContent(detail: StudentPicbookV3Info) {
        // Downloading and parsing run on the io scheduler, and only the LiveData writes run on the
        // main thread.
        Observable.create(PicbookDownloader(detail))
            .map(PageContentParser)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    detailLiveData.value = PageResource.success(Pair(detail, it))
                },
                {
                    // A failed download arrives here as an Exception whose message is the response
                    // body.
                    detailLiveData.value = PageResource.error(it.toString(), null)
                }
            )
    }

    fun toggleFavorite(bookId: Long, isCollected: Boolean) {
        // isCollected is the current state, so false means adding (action and logType 1) and true
        // means removing (2).
        val logType = if (!isCollected) {
            1
        } else {
            2
        }
        val failText = if (!isCollected) {
            "收藏失败"
        } else {
            "取消收藏失败"
        }
        val start = SystemClock.elapsedRealtime()
        val successText = if (!isCollected) {
            "收藏成功"
        } else {
            "取消收藏成功"
        }
        val progressText = if (!isCollected) {
            "收藏中"
        } else {
            "取消收藏中"
        }
        favoriteTextLiveData.value = PageResource.loading(progressText)
        RequestDisposableFactory.createWithoutDisposable().submitPicbookFavorite(StudentPicbookV3FavoriteSubmitRequest().apply {
            picbookId = bookId
            action = if (!isCollected) 1 else 2
        })
            .subscribe({
                if (it.errNo != 0) {
                    // The fail text is passed as both the message and the data, so observers can
                    // show it from either.
                    favoriteTextLiveData.value = PageResource.error(failText, failText)
                } else {
                    favoriteTextLiveData.value = PageResource.success(successText)
                    // !isCollected is the new favorite state after a successful toggle.
                    BookEventReporter.reportCollectPictureBook(levelText, bookId, !isCollected)
                }
                reportFavoriteResult(logType, start, it, null)
            }, {
                reportFavoriteResult(logType, start, null, it)
                favoriteTextLiveData.value = PageResource.error(failText, failText)
            })
    }

    private fun reportFavoriteResult(
        logType: Int,
        start: Long,
        response: StudentPicbookV3FavoriteSubmitResponse?,
        th: Throwable?
    ) {
        val errorResult = ErrorResult()
        // With no response, as on a network error, errNo falls back to -1.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = th
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        // Duration covers the whole request, measured from the start taken in toggleFavorite.
        val duration = (SystemClock.elapsedRealtime() - start).toFloat()
        BookEventHelper.logDevBookCollectAction(
            logType, duration, errorResult.errNo,
            errorResult.errTips,
            errorResult.httpStatus
        )
    }

    fun setRating(rating: Float) {
        ratingLiveData.value = PageResource.success(rating)
    }

    fun isAllPagesLoaded(): Boolean =
        detailLiveData.value?.data?.second?.pages?.let { pageTexts.size >= it.size } ?: false

    /**
     * Whether show dub motivation label.
     */
    fun shouldShowDubMotivation(): Boolean {
        // Only a flag value of exactly 1 turns the label on.
        val showDubMotivation = detailLiveData.value?.data?.first?.showDubMotivationLabel == 1

        return showDubMotivation && mode == 2 && !isAllPagesLoaded()
    }

    /**
     * Return how many pages remain.
     */
    fun getRemainingPageCount(): Int {
        // Requires loaded detail data with a page list; the !! operators throw otherwise.
        return detailLiveData.value!!.data!!.second.pages!!.size - pageTexts.size
    }

    fun finishPicbook(action: Int) {
        val start = SystemClock.elapsedRealtime()
        val request = StudentPicbookV3FinishRequest().apply {
            // Needs detailLiveData to already hold data, or this throws.
            picbookId = detailLiveData.value!!.data!!.first.picbookId
        }
        val logType = when (action) {
            // Action 1 maps to 1, and every other value maps to 2.
            1 -> 1
            else -> 2
        }
        request.action = when (action) {
            1 -> 1
            else -> 2
        }
        RequestDisposableFactory.createWithoutDisposable()
            .finishPicbook(request)
            .subscribe({
                // finishDataLiveData is updated only when errNo is 0.
                if (it.errNo == 0) {
                    reportFinishResult(logType, start, it, null)
                    finishDataLiveData.value = it.data
                }
            }, {
                reportFinishResult(logType, start, null, it)
            })
    }

    private fun reportFinishResult(
        logType: Int,
        start: Long,
        response: StudentPicbookV3FinishResponse?,
        th: Throwable?
    ) {
        val errorResult = ErrorResult()
        // Same fallback as for favorites: -1 when there is no response.
        errorResult.errNo = response?.errNo ?: -1
        errorResult.exception = th
        errorResult.errTips = response?.errTips
        errorResult.resolveError()
        val duration = (SystemClock.elapsedRealtime() - start).toFloat()
        BookEventHelper.logDevBookCompleteRequest(
            logType, duration, errorResult.errNo, errorResult.errTips, errorResult.httpStatus
        )
    }

    object PageContentParser : Function<Response<String>, BookInfo> {
        override fun apply(response: Response<String>): BookInfo {
            return parse(response)
        }

        fun parse(response: Response<String>): BookInfo {
            // The response body is parsed as BookInfo JSON with a new Gson instance on each call.
            return Gson().fromJson(response.body, BookInfo::class.java)
        }
    }

    class PicbookDownloader(private val bookInfo: StudentPicbookV3Info) : ObservableOnSubscribe<Response<String>> {
        override fun subscribe(emitter: ObservableEmitter<Response<String>>) {
            // A blocking GET for the book's content URL; it is safe to block here because
            // loadPicbookContent subscribes on the io scheduler.
            val response = RequestDisposableFactory.getRequestHelper()
                .executeGet(bookInfo.picbookUrl, false, 1024000, null)
            if (!response.isSuccessful) {
                // The body of a failed response becomes the error message.
                emitter.onError(Exception(response.body))
            } else {
                emitter.onNext(response)
                emitter.onComplete()
            }
        }
    }

}
