/*
 * Wraps the classroom's network calls in callback-style functions. Most of them build a request,
 * bind it to an ExAutoDisposable through RequestFactory.withDisposable and subscribe with
 * doSubscribe, handing the response or the Throwable to the caller's lambdas. The room-check,
 * template, team-check and file fetches also time the call with SystemClock.elapsedRealtime and
 * report the error number, tips and elapsed milliseconds to DevExceptionReporter before the
 * callback runs. uploadReportFile blocks on a multipart post. appendResourceInfo chains a
 * screenshot save, an image upload and an append request with RxJava.
 */
package com.ss.android.ex.classroom.rtc

import android.graphics.Bitmap
import android.os.SystemClock
import com.bytedance.http.body.Body
import com.bytedance.ex.chat_v1_sync_info.proto.Pb_ChatV1SyncInfo
import com.bytedance.ex.report_v1_report_event.proto.Pb_ReportV1ReportEvent
import com.bytedance.ex.room_team_check_team.proto.Pb_RoomCheckTeam
import com.bytedance.ex.room_v1_board_data.proto.Pb_RoomV1BoardData
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_class_template.proto.Pb_RoomV1ClassTemplate
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.bytedance.ex.room_v1_room_users.proto.Pb_RoomV1RoomUsers
import com.bytedance.ex.sales_class_info.proto.Pb_SalesClassInfo
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.center.classroom.ClassRoomUrls
import com.ss.android.ex.center.net.ImageUploader
import com.ss.android.ex.classroom.net.NamedFile
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.NetworkUtil
import com.ss.android.ex.network.config.ApiEnvironment
import com.tt.exkid.Common
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * 统计
 */
fun checkRoom(
    autoDisposable: ExAutoDisposable,
    request: Pb_RoomV1CheckRoom.CheckRoomV1Request,
    handleCheckRoom: ((Pb_RoomV1CheckRoom.CheckRoomV1Response) -> Unit),
    handleError: ((Throwable) -> Unit)
) {
    // The timestamp is taken before subscribing, so the reported duration covers the whole
    // request. Elapsed realtime is used so that wall-clock changes cannot skew it.
    val start = SystemClock.elapsedRealtime()
    // The disposable ties the subscription's lifetime to its owner. The first doSubscribe argument
    // is false in every call here.
    RequestFactory
        .withDisposable(autoDisposable)
        .checkRoom(request)
        .doSubscribe(false, {
            // The class id is stored before reportRoomCheck runs, so the report can carry it. If
            // any link in the chain is null, it is skipped.
            it.data?.room?.courseInfo?.classId?.let { classId ->
                DevExceptionReporter.setClassId(classId)
            }
            // Server-side failures still arrive here with their own errNo and tips. Only transport
            // or parsing errors take the error branch.
            DevExceptionReporter.reportRoomCheck(
                it.errNo, it.errTips, SystemClock.elapsedRealtime() - start
            )
            handleCheckRoom.invoke(it)
        }, {
            // -1 marks a thrown error in the report, and the exception message stands in for the
            // tips, which may be null.
            DevExceptionReporter.reportRoomCheck(-1, it.message, SystemClock.elapsedRealtime() - start)
            handleError.invoke(it)
        })
}

fun fetchClassTemplate(
    autoDisposable: ExAutoDisposable,
    request: Pb_RoomV1ClassTemplate.ClassTemplateV1Request,
    handleClassTemplate: ((Pb_RoomV1ClassTemplate.ClassTemplateV1Response) -> Unit),
    handleError: ((Throwable) -> Unit)
) {
    // The timing and reporting follow the same pattern as checkRoom, but are reported through
    // reportFakeTemplateFetch.
    val start = SystemClock.elapsedRealtime()
    RequestFactory
        .withDisposable(autoDisposable)
        .getClassTemplate(request)
        .doSubscribe(false, {
            // For example, a response after 350 ms with errNo 0 is reported as (0, tips, 350).
            DevExceptionReporter.reportFakeTemplateFetch(
                it.errNo, it.errTips, SystemClock.elapsedRealtime() - start
            )
            handleClassTemplate.invoke(it)
        }, {
            DevExceptionReporter.reportFakeTemplateFetch(-1, it.message, SystemClock.elapsedRealtime() - start)
            handleError.invoke(it)
        })
}

/**
 * 统计相关
 */
fun checkTeam(
    autoDisposable: ExAutoDisposable,
    roomId: String,
    callback: (Pb_RoomCheckTeam.TeamCheckTeamResponse?, Throwable?) -> Unit
) {
    // Unlike the other fetches, this one uses a single callback. Exactly one of its two arguments
    // is non-null.
    val start = SystemClock.elapsedRealtime()
    RequestFactory
        .withDisposable(autoDisposable)
        .getTeamCheck(roomId)
        .doSubscribe(false, {
            DevExceptionReporter.reportTeamCheck(
                it.errNo, it.errTips, SystemClock.elapsedRealtime() - start
            )
            // A response whose errNo is not zero still comes through as a response with a null
            // Throwable.
            callback.invoke(it, null)
        }, {
            DevExceptionReporter.reportTeamCheck(-1, it.message, SystemClock.elapsedRealtime() - start)
            callback.invoke(null, it)
        })
}

/**
 * 文档类
 */
fun fetchRoomFiles(
    autoDisposable: ExAutoDisposable,
    roomId: String,
    handleFetchFile: ((Pb_RoomV1RoomFiles.RoomFilesV1Response) -> Unit),
    handleError: ((Throwable) -> Unit)
) {
    // The request object is built here from roomId, so callers pass only the id.
    val start = SystemClock.elapsedRealtime()
    val request = Pb_RoomV1RoomFiles.RoomFilesV1Request()
    request.roomId = roomId
    RequestFactory
        .withDisposable(autoDisposable)
        .getRoomFiles(request)
        .doSubscribe(false, {
            DevExceptionReporter.reportFilesFetch(
                it.errNo, it.errTips, SystemClock.elapsedRealtime() - start
            )
            handleFetchFile.invoke(it)
        }, {
            DevExceptionReporter.reportFilesFetch(-1, it.message, SystemClock.elapsedRealtime() - start)
            handleError.invoke(it)
        })
}

/**
 * 获取房间内的用户信息
 */
fun fetchRoomUsers(
    autoDisposable: ExAutoDisposable,
    roomId: String,
    handleFetchUsers: ((Pb_RoomV1RoomUsers.RoomUsersV1Response) -> Unit),
    handleError: ((Throwable) -> Unit)
) {
    // This fetch is not timed or reported. It only forwards the result or the error.
    val request = Pb_RoomV1RoomUsers.RoomUsersV1Request()
    request.roomId = roomId
    RequestFactory
        .withDisposable(autoDisposable)
        .getRoomUsers(request)
        .doSubscribe(false, {
            handleFetchUsers.invoke(it)
        }, {
            handleError.invoke(it)
        })
}

fun syncBoardData(
    autoDisposable: ExAutoDisposable,
    boardId: String,
    roomId: String,
    handleSyncBoard: ((Pb_RoomV1BoardData.GetBoardDataV1Response) -> Unit),
    handleError: ((Throwable) -> Unit)
) {
    val request = Pb_RoomV1BoardData.GetBoardDataV1Request()
    request.boardId = boardId
    request.roomId = roomId
    RequestFactory
        .withDisposable(autoDisposable)
        .getBoardData(request)
        .doSubscribe(false, {
            handleSyncBoard.invoke(it)
        }, {
            handleError.invoke(it)
        })
}

fun reportEvent(
    request: Pb_ReportV1ReportEvent.ReportV1ReportRequest,
    handleError: ((Throwable) -> Unit)
) {
    // newBuilder is used instead of withDisposable, so this call is not bound to any owner's
    // lifetime. A successful result is ignored.
    RequestFactory.newBuilder()
        .reportEvent(request)
        .doSubscribe(false, {
        }, {
            handleError.invoke(it)
        })
}

/**
 * Runs synchronously on the caller's thread and throws on failure, so it must not run on the main
 * thread. handleResult runs only if the post returns.
 */
@Throws(Exception::class)
fun uploadReportFile(uploadFile: File, fileName: String, vendor: String, classKey: String, handleResult: ((String) -> Unit)) {
    // The host is picked from the environment flag. The path and form fields stay the same for
    // both hosts.
    val host = if (ApiEnvironment.instance.isBoe()) {
        "https://boe-classroom.example"
    } else {
        "https://room.example"
    }
    val path = "/api/report/report/v1/upload/"
    val f = NamedFile(uploadFile, fileName)
    val params = linkedMapOf("classKey" to classKey, "vendor" to vendor)
    val files = linkedMapOf<String, Body>("file" to f)
    // The multipart body sends classKey and vendor as form fields, in insertion order, and sends
    // the file under the part name "file". The raw response string goes to handleResult.
    val result = NetworkUtil.postMultiPart(Int.MAX_VALUE, "$host$path", params, files, null)
    handleResult(result)
}

fun fetchChatSyncInfo(
    autoDisposable: ExAutoDisposable,
    roomId: String,
    handleSyncInfo: ((Pb_ChatV1SyncInfo.ChatV1SyncInfoResponse) -> Unit),
    handleError: ((Throwable) -> Unit)
) {
    val request = Pb_ChatV1SyncInfo.ChatV1SyncInfoRequest()
    request.roomId = roomId
    RequestFactory
        .withDisposable(autoDisposable)
        .syncChatInfo(request)
        .doSubscribe(false, {
            handleSyncInfo.invoke(it)
        }, {
            handleError.invoke(it)
        })
}

fun fetchSalesClassInfo(
    autoDisposable: ExAutoDisposable,
    roomId: String,
    handleResult: ((Pb_SalesClassInfo.SalesClassInfoStruct?) -> Unit)
) {
    RequestFactory
        .withDisposable(autoDisposable)
        .getSalesClassInfo(roomId)
        .doSubscribe(false, {
            // Both a successful response with no data and any error reach the caller as null.
            handleResult(it.data)
        }, {
            // The error is swallowed without logging, so callers cannot tell a failure from an
            // empty result.
            handleResult(null)
        })
}

/**
 * append 资料
 */
fun appendResourceInfo(screenShot: Bitmap, file: File, userId: String, classId: String, roomId: String,
                       msg: Common.AppendRecourseInfoMsg) {
    // Null ids become empty strings so they can be passed to recourseAppend as non-null values.
    val ticketId = msg.ticketId ?: ""
    val questionKey = msg.questionKey ?: ""
    // The screenshot is written to file as JPEG at quality 80, and the file is then uploaded.
    // Compression runs on the io scheduler set below.
    Single.create<File> { emitter ->
        try {
            FileOutputStream(file).use { stream ->
                screenShot.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            }
            // The disposed check avoids emitting into a chain that has already timed out or been
            // cancelled.
            if (!emitter.isDisposed) emitter.onSuccess(file)
        } catch (e: Exception) {
            if (!emitter.isDisposed) emitter.onError(e)
        }
    }.flatMap {
        // The lambda's argument is the file that was just emitted.
        ImageUploader(ClassRoomUrls.baseUrl).upload(file, roomId)
    }.doFinally {
        // doFinally runs on success, error, timeout or disposal, so the temporary file is removed
        // in every case. The five-second timeout after it covers both compression and upload.
        file.delete()
    }.timeout(5, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { imgUrl, e ->
            ExLog.d("HelpPresenter", "appendResourceInfo called with: imgUrl = [$imgUrl]")
            // Errors are only logged. On an error imgUrl is null, so the next line stops the
            // chain.
            e?.let {
                ExLog.e("HelpPresenter", e, "appendResourceInfo uploadImage fail")
            }
            // No append request is sent without an uploaded image URL.
            imgUrl ?: return@subscribe
            // The append call uses newBuilder with no disposable, so it outlives any caller.
            RequestFactory.newBuilder()
                .recourseAppend(userId, classId, roomId, ticketId, imgUrl, questionKey)
                .subscribe(
                    {
                        // A response counts as success only when errNo is 0. Other values are
                        // logged as false.
                        ExLog.d("HelpPresenter", "appendResourceInfo commit success=${it.errNo == 0}")
                    },
                    {
                        ExLog.d("HelpPresenter", "receiveAppendResourceInfo commit success=false", it)
                    }
                )
        }
}
