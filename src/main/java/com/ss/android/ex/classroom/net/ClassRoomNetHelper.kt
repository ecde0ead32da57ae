/*
 * Loads classroom replay data over the network and hands the results to caller callbacks.
 * fetchPlaybackInfo sends a playback-info request tied to the view's autoDisposable, and reports
 * its error code and elapsed time. loadChannelMsgInfo fetches a channel message body by appending
 * msgUri to each base URL from getMsgUrls in turn, on the network scheduler, and delivers the text
 * on the main scheduler. Both take a start time before the request, report the time taken, and
 * call errorHandler on failure.
 */
package com.ss.android.ex.classroom.net

import android.os.SystemClock
import android.text.TextUtils
import com.bytedance.ex.room_v1_playback_info.proto.Pb_RoomV1PlaybackInfo
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.apputil.addTo
import com.ss.android.ex.classroom.contract.ClassroomContract
import com.ss.android.ex.classroom.rtc.DevExceptionReporter
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.monitor.slardar.classroom.event.ClassRoomDevLogger
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.config.ApiEnvironment
import io.reactivex.Observable
import java.io.IOException

internal class ClassRoomNetHelper {

    companion object {
        fun fetchPlaybackInfo(
            request: Pb_RoomV1PlaybackInfo.PlaybackInfoV1Request,
            view: ClassroomContract,
            handlePlaybackInfo: (response: Pb_RoomV1PlaybackInfo.PlaybackInfoV1Response) -> Unit,
            errorHandler: () -> Unit
        ) {
            // Elapsed realtime does not change with the wall clock, so the reported duration is
            // reliable; e.g. start 1000 ms and a response at 1350 ms report 350.
            val startTime = SystemClock.elapsedRealtime()
            RequestFactory
                .withDisposable(view.autoDisposable)
                .getPlaybackInfo(request)
                .subscribe({ response ->
                    DevExceptionReporter.reportReplayInfo(
                        response.errNo,
                        response.errTips,
                        SystemClock.elapsedRealtime() - startTime
                    )
                    // Only errNo 0 counts as success: the view is attached before the response is
                    // handed on, and any other code goes to errorHandler without the response.
                    if (response.errNo == 0) {
                        view.onAttach()
                        handlePlaybackInfo(response)
                    } else {
                        errorHandler()
                    }
                    // Checked after dispatch, so a success with null data still reaches
                    // handlePlaybackInfo; this case is only logged.
                    if (response.data == null) {
                        ClassRoomDevLogger.reportPlaybackError("playbackInfo response data empty")
                    }
                }, {
                    // Transport or parsing failures are reported with code -1 and the throwable's
                    // message.
                    DevExceptionReporter.reportReplayInfo(
                        -1,
                        it.message,
                        SystemClock.elapsedRealtime() - startTime
                    )
                    ClassRoomDevLogger.reportPlaybackError("playbackInfo request error")
                    ExLog.e("ClassRoomNetHelper", "load playbackInfo with $it")
                    errorHandler()
                })
        }

        fun loadChannelMsgInfo(
            msgUri: String,
            autoDisposable: ExAutoDisposable,
            handleMsgInfo: ((msgInfo: String) -> Unit),
            errorHandler: () -> Unit
        ) {
            val startTime = SystemClock.elapsedRealtime()
            // The emitter body runs on the network scheduler and makes blocking GETs one after
            // another.
            Observable.create<String> { emitter ->
                var successRequest = false
                // Only the last IOException is kept; a non-successful status does not set it.
                var exception : java.lang.Exception? = null

                for (url in getMsgUrls()) {
                    val requestUrl = url + msgUri
                    ExLog.d("ClassRoomNetHelper", "channelMsgInfo url: $requestUrl")
                    try {
                        val response = RequestDisposableFactory.getRequestHelper()
                            .executeGet(requestUrl, false, Int.MAX_VALUE)
                        // Once the subscriber is disposed, the loop stops without emitting or
                        // reporting.
                        if (!emitter.isDisposed){
                            // Every response that arrives, successful or not, reports its status
                            // code with the time since the start.
                            DevExceptionReporter.reportReplaySignal(
                                response.statusCode,
                                null,
                                SystemClock.elapsedRealtime() - startTime
                            )
                            // A non-successful status falls through to the next base URL.
                            if (response.isSuccessful) {
                                emitter.onNext(response.body)
                                emitter.onComplete()
                                successRequest = true
                                break
                            }
                        } else {
                            successRequest = false
                            break
                        }
                    } catch (e: IOException) {
                        exception = e
                    }
                }
                // Reached when every URL failed; if none threw an IOException, a generic Throwable
                // is used, so onError always gets a non-null throwable.
                if (!successRequest && !emitter.isDisposed) {
                    val throwable = exception ?: Throwable("channelMsgInfo failed")
                    DevExceptionReporter.reportReplaySignal(
                        -1,
                        throwable.message,
                        SystemClock.elapsedRealtime() - startTime
                    )
                    emitter.onError(throwable)
                }
            }.subscribeOn(PrekScheduler.network())
                .observeOn(PrekScheduler.main())
                .subscribe({
                    handleMsgInfo(it)
                    // An empty body is still passed to handleMsgInfo; it is only logged.
                    if (TextUtils.isEmpty(it)) {
                        ClassRoomDevLogger.reportPlaybackError("channelMsgInfo response empty")
                    }
                }, {
                    ClassRoomDevLogger.reportPlaybackError("channelMsgInfo request error")
                    ExLog.e("ClassRoomNetHelper", "load channelMsgInfo with $it")
                    errorHandler()
                }).addTo(autoDisposable)

        }

        // Base URLs are tried in order until one request succeeds
        fun getMsgUrls(): List<String> {
            // The test environment has a single base URL, so one failure there ends the attempt.
            return if (ApiEnvironment.isTestEnv()) {
                listOf("http://objects-test.example/obj")
            } else {
                listOf("https://cdn-a.example/obj",
                    "https://cdn-b.example/obj",
                    "https://cdn-c.example/obj")
            }
        }
    }
}
