/*
 * Polls the server for a class's current room on a dedicated background looper and reports whether
 * the vendor or room has changed. startRefresh posts a delayed message to the handler.
 * handleMessage drops any other pending refresh and calls refreshClassDetail. That method sends a
 * refresh request for classId and uses the response to report the current room or a new one, then
 * either schedules the next poll or stops. stopRefresh is one-way: it sets isStop, clears the
 * listener and pending messages, and quits the looper, after which startRefresh does nothing.
 */
package com.ss.android.ex.center.classroom

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import com.bytedance.ex.student_class_v1_refresh_class_detail.proto.Pb_StudentClassV1RefreshClassDetail
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory

/**
 * vendor, classId, roomId and courseType describe the room in use and are read-only. Every later
 * comparison is against the values given at construction, not against any room reported since.
 */
class RoomRefreshManager(
    @JvmField val vendor: String, @JvmField val classId: String, @JvmField val roomId: String,
    @JvmField val courseType: Int, @JvmField val autoDisposable: ExAutoDisposable,
    @JvmField var listener: RefreshListener?
) : Handler.Callback {
    /**
     * Set once by stopRefresh and never cleared. A stopped manager cannot be restarted, because
     * its looper has quit too.
     */
    private var isStop = false
    /**
     * Message code for a refresh tick. handleMessage ignores any other what value.
     */
    private val refreshMessageWhat = 1

    /**
     * Bound to this instance's own HandlerThread, so handleMessage and refreshClassDetail run off
     * the thread that created the manager.
     */
    private val handler: Handler

    interface RefreshListener {

        /**
         * 房间信息刷新的回调
         *
         * @param vendor              房间切换信息
         * @param classId             classId
         * @param roomId              房间号
         * @param courseType          房间类型
         * @param isDifferentReceiver 是否换主播了
         */
        fun onRefreshResult(vendor: String, classId: String, roomId: String, courseType: Int, isDifferentReceiver: Boolean)
    }

    init {
        // Each instance starts its own thread at construction. That thread ends only when
        // stopRefresh quits its looper.
        val handlerThread = HandlerThread("RefreshClassDetailHandler")
        handlerThread.start()
        handler = Handler(handlerThread.looper, this)
    }

    override fun handleMessage(message: Message?): Boolean {
        if (PatchProxy.isSupport(
                arrayOf<Any?>(message),
                this,
                changeQuickRedirect,
                false,
                19321,
                arrayOf<Class<*>>(Message::class.java),
                java.lang.Boolean.TYPE
            )
        ) {
            // Unlike the void methods, this guard returns the dispatched result as this method's
            // Boolean.
            return PatchProxy.accessDispatch(
                arrayOf<Any?>(message),
                this,
                changeQuickRedirect,
                false,
                19321,
                arrayOf<Class<*>>(Message::class.java),
                java.lang.Boolean.TYPE
            ) as Boolean
        }
        // Returning false for a null or foreign message leaves it unconsumed, so the Handler's own
        // handleMessage still receives it.
        if (message == null || message.what != refreshMessageWhat) {
            return false
        }
        // Repeated startRefresh calls can queue several ticks. Removing the rest here means one
        // tick sends one request.
        handler.removeMessages(refreshMessageWhat)
        // A failure while building or sending the request, such as a classId that is not a number,
        // is only logged. No next poll is scheduled in that case.
        try {
            refreshClassDetail()
        } catch (e: Exception) {
            ExLog.e("RoomRefreshManager", e, "refreshClassDetail")
        }

        return true
    }

    private fun refreshClassDetail() {
        if (PatchProxy.isSupport(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                19322,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                19322,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
            return
        }
        ExLog.w(
            "RoomRefreshManager",
            "before " + vendor + ", roomid: " + roomId + ", classid: " + classId + ", course: " + courseType
        )
        val request = Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailRequest()
        // classId must parse as a long. Otherwise NumberFormatException propagates up to
        // handleMessage's catch.
        request.classId = java.lang.Long.parseLong(classId)
        RequestDisposableFactory.createWithDisposable(autoDisposable).refreshClassDetail(request)
            .subscribe(
                onSuccess@{ response ->
                    if (PatchProxy.isSupport(
                            arrayOf<Any>(response),
                            this,
                            changeQuickRedirect,
                            false,
                            19327,
                            arrayOf<Class<*>>(Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse::class.java),
                            Void.TYPE
                        )
                    ) {
                        // Inside these lambdas, this refers to the RoomRefreshManager instance.
                        // The guard therefore uses the class's changeQuickRedirect with the
                        // lambda's own id.
                        PatchProxy.accessDispatch(
                            arrayOf<Any>(response),
                            this,
                            changeQuickRedirect,
                            false,
                            19327,
                            arrayOf<Class<*>>(Pb_StudentClassV1RefreshClassDetail.StudentV1RefreshClassDetailResponse::class.java),
                            Void.TYPE
                        )
                        return@onSuccess
                    }
                    // On an error code or missing data, the unchanged room is reported with
                    // isDifferentReceiver false. Nothing is stopped or scheduled, so polling
                    // resumes only if startRefresh is called again.
                    if (response.errNo != 0 || response.data == null) {
                        ExLog.w(
                            "RoomRefreshManager",
                            "refreshClassDetail null data: " + response.errNo + ", " + response.errTips
                        )
                        if (null != listener) {
                            listener!!.onRefreshResult(vendor, classId, roomId, courseType, false)
                        }
                    } else if (response.data.refreshDuration == 0 || response.data.canChangeClassroom == 0) {
                        if (null != listener) {
                            listener!!.onRefreshResult(vendor, classId, roomId, courseType, false)
                        }
                        stopRefresh()
                    } else {
                        // The local vendor shadows the field, which is why the field is read
                        // through this@RoomRefreshManager below. Only the server value is
                        // lowercased: server "Foo" becomes "foo" and matches a stored "foo" but
                        // not a stored "Foo".
                        val vendor = if (response.data.vendor != null) response.data.vendor.lowercase() else ""
                        val classKey = if (response.data.classKey != null) response.data.classKey else ""
                        ExLog.w("RoomRefreshManager", "result: $vendor, $classKey")
                        // If the server gives no vendor or no classKey, there is nothing to switch
                        // to. The old room is reported and polling stops.
                        if (TextUtils.isEmpty(vendor) || TextUtils.isEmpty(classKey)) {
                            if (null != listener) {
                                listener!!.onRefreshResult(
                                    this@RoomRefreshManager.vendor,
                                    classId,
                                    roomId,
                                    courseType,
                                    false
                                )
                            }
                            stopRefresh()
                        } else if (TextUtils.equals(
                                vendor,
                                this@RoomRefreshManager.vendor
                            ) && TextUtils.equals(classKey, roomId)
                        ) {
                            if (null != listener) {
                                listener!!.onRefreshResult(
                                    this@RoomRefreshManager.vendor,
                                    classId,
                                    roomId,
                                    courseType,
                                    false
                                )
                            }
                            // Only this branch schedules another poll. The server interval is in
                            // seconds, so refreshDuration 15 gives a 15000 ms delay. A negative
                            // interval, or a canChangeClassroom other than 1, stops polling
                            // instead.
                            if (response.data.canChangeClassroom == 1 && response.data.refreshDuration > 0) {
                                startRefresh(response.data.refreshDuration * 1000L)
                            } else {
                                stopRefresh()
                            }
                        } else {
                            // The room has moved. The server's vendor, classKey as the new room id
                            // and the server's courseType are reported with isDifferentReceiver
                            // true, then polling stops. This instance keeps its old values, so
                            // watching the new room needs a new manager.
                            if (null != listener) {
                                listener!!.onRefreshResult(
                                    vendor,
                                    classId,
                                    classKey,
                                    response.data.courseType,
                                    true
                                )
                            }
                            stopRefresh()
                        }
                    }
                }, onError@{ throwable ->
                    if (PatchProxy.isSupport(
                            arrayOf<Any>(throwable),
                            this,
                            changeQuickRedirect,
                            false,
                            19329,
                            arrayOf<Class<*>>(Throwable::class.java),
                            Void.TYPE
                        )
                    ) {
                        PatchProxy.accessDispatch(
                            arrayOf<Any>(throwable),
                            this,
                            changeQuickRedirect,
                            false,
                            19329,
                            arrayOf<Class<*>>(Throwable::class.java),
                            Void.TYPE
                        )
                        return@onError
                    }
                    // Request failures report the unchanged room but schedule nothing, so the poll
                    // loop ends here unless startRefresh is called again.
                    ExLog.e("RoomRefreshManager", throwable, "refreshClassDetail error")
                    if (null != listener) {
                        listener!!.onRefreshResult(vendor, classId, roomId, courseType, false)
                    }
                }
            )
    }

    /**
     * The delay is in milliseconds and defaults to 30 seconds.
     */
    fun startRefresh(delay: Long = 30 * 1000L) {
        if (PatchProxy.isSupport(
                arrayOf<Any>(delay),
                this,
                changeQuickRedirect,
                false,
                19323,
                arrayOf<Class<*>>(java.lang.Long.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf<Any>(delay),
                this,
                changeQuickRedirect,
                false,
                19323,
                arrayOf<Class<*>>(java.lang.Long.TYPE),
                Void.TYPE
            )
            return
        }
        // After stopRefresh the looper has quit, so nothing is posted.
        if (isStop) {
            return
        }
        ExLog.d("RoomRefreshManager", "startRefresh: $delay")
        // This does not replace a tick already pending. Extra ticks are removed by handleMessage
        // when the first one fires.
        handler.sendEmptyMessageDelayed(refreshMessageWhat, delay)
    }

    /**
     * Can be called more than once. Later calls return at the isStop check.
     */
    fun stopRefresh() {
        if (PatchProxy.isSupport(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                19325,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                19325,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            )
            return
        }
        if (isStop) {
            return
        }
        ExLog.d("RoomRefreshManager", "stopRefresh")
        isStop = true
        // With the listener cleared, a request already in flight reports nothing when it
        // completes.
        listener = null
        handler.removeMessages(refreshMessageWhat)
        // Quitting the looper ends this instance's HandlerThread. Messages sent to the handler
        // afterwards are not delivered.
        handler.looper.quit()
    }


    /**
     * Checked by every PatchProxy guard in this class, including those inside the response
     * lambdas. It is null until assigned.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
