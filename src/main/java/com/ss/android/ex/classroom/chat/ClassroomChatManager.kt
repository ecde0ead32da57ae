/*
 * Runs classroom chat polling on a dedicated handler thread and hands the results to a listener on
 * the main thread. Each public enqueue or start method stores the room state and posts a request
 * to workHandler. That handler runs one fetch at a time: the fetch starts a network call, parks
 * the thread until the response callback unparks it, posts the messages to uiHandler and schedules
 * its own next request, so each fetch kind keeps polling. Forward paging keeps its cursor in
 * lastMsgId, backward paging in reverseMsgId and reverseFetchFinished, and group polling in
 * lastGroupMsgId, gated by fetchingGroup. Posting and translation report their outcome through
 * uiHandler or Rx observers on the main thread.
 */
package com.ss.android.ex.classroom.chat

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.chat_team_get_msgs.proto.Pb_ChatTeamGetMsgs
import com.bytedance.ex.chat_team_post_msg.proto.Pb_ChatTeamPostMsg
import com.bytedance.ex.chat_v1_post_message.proto.Pb_ChatV1PostMessage
import com.bytedance.ex.chat_v2_get_message.proto.Pb_ChatV2GetMessage
import com.google.gson.Gson
import com.dallaren.android.threadpool.PrekScheduler
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.apputil.addTo
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.chat.model.TranslateResponseBody
import com.ss.android.ex.classroom.net.RequestFactory
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.network.RequestDisposableFactory
import com.ss.android.ex.network.config.ApiEnvironment
import com.ss.android.exo.kid.R
import com.tt.exkid.Common
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.net.URLEncoder
import java.util.concurrent.locks.LockSupport

/**
 * Setters return this so that the listener and the disposable owner can be set in one chained call
 * before fetching starts.
 */
class ClassroomChatManager {
    /**
     * Every callback is invoked only from uiHandler, so it always runs on the main thread;
     * isReverse is true only for pages from the backward fetch, which sets arg1 to 1.
     */
    interface ChatMessageListener {
        fun onMessagesFetched(messages: MutableList<Pb_ChatApiCommon.ChatMessage>, isReverse: Boolean)
        fun onMessageSent(content: String)
        fun onMessageError(errNo: Int, errTips: String?)
        fun onSystemMessage(systemMessageChatModel: SystemMessageChatModel)
    }

    /**
     * Properties and init blocks run in declaration order, so this thread is started in init
     * before workHandler reads handlerThread.looper.
     */
    private val handlerThread = HandlerThread("ChatHandlerThread")
    private var autoDisposable: ExAutoDisposable? = null
    /**
     * 0 means no user yet: requestReverseFetch refuses to run, and only messages with targetUserId
     * 0 pass the filters.
     */
    private var userId: Long = 0
    //正向拉取消息id
    private var lastMsgId = "0"
    // 反向拉取是否已到头
    private var reverseFetchFinished = false
    // 反向拉取消息id（已收到的最小消息id）
    private var reverseMsgId = "0"

    //群聊正向拉取消息id
    private var lastGroupMsgId: Long = 0

    /**
     * Written on the caller's thread and read on the handler thread, hence volatile.
     */
    @Volatile
    private var fetchingGroup = false
    private var roomId = ""
    private var classId = ""
    /**
     * Copied from the latest enqueue call into the requests that requestReverseFetch builds.
     */
    private var mode = 3

    private var chatMessageListener: ChatMessageListener? = null

    fun setChatMessageListener(chatMessageListener: ChatMessageListener): ClassroomChatManager {
        this.chatMessageListener = chatMessageListener
        return this
    }

    fun clearChatMessageListener(): ClassroomChatManager {
        this.chatMessageListener = null
        return this
    }

    /**
     * Quitting the looper ends the handler thread, so every queued fetch is dropped and nothing
     * posted to workHandler later is processed; an instance is not reusable afterwards.
     */
    fun destroy() {
        clearChatMessageListener()
        workHandler.looper.quit()
    }

    fun setAutoDisposable(autoDisposable: ExAutoDisposable): ClassroomChatManager {
        this.autoDisposable = autoDisposable
        return this
    }

    init {
        handlerThread.start()
    }

    /**
     * Messages are obtained from workHandler, but uiHandler.sendMessage retargets them, so they
     * are dispatched here. Both list codes end in onMessagesFetched, and unknown codes are
     * consumed silently.
     */
    private val uiHandler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg: Message ->
        when (msg.what) {
            MSG_WHAT_SHOW_MESSAGE -> {
                chatMessageListener?.onMessagesFetched(msg.obj as MutableList<Pb_ChatApiCommon.ChatMessage>, msg.arg1 == 1)
                return@Callback true
            }
            MSG_WHAT_SUCCESS_MESSAGE_CHAT -> {
                // postMessage sends no obj on success, so its listener receives an empty string,
                // while postGroupMessage passes the posted content.
                val content = if (msg.obj is String) msg.obj as String else null
                chatMessageListener?.onMessageSent(content?:"")
                return@Callback true
            }
            MSG_WHAT_ERROR -> {
                val errTips = if (msg.obj is String) msg.obj as String else null
                // Network failures leave arg1 at 0 and send a localized string; server errors
                // carry the server's errNo and errTips.
                chatMessageListener?.onMessageError(msg.arg1, errTips)
                return@Callback true
            }
            MSG_WHAT_SYSTEM_MESSAGE_CHAT_SHOW -> {
                chatMessageListener?.onSystemMessage(msg.obj as SystemMessageChatModel)
                return@Callback true
            }
            MSG_WHAT_GROUP_MESSAGE_CHAT_SHOW -> {
                chatMessageListener?.onMessagesFetched(msg.obj as MutableList<Pb_ChatApiCommon.ChatMessage>, msg.arg1 == 1)
                return@Callback true
            }
            else -> return@Callback true
        }
    })

    /**
     * All fetches run one after another on this single thread, and each parks the thread until its
     * response arrives, so the next queued request starts only after the previous one has
     * finished. A group request that arrives after stopGroupFetch is ignored because of the flag
     * check.
     */
    private val workHandler: Handler = Handler(handlerThread.looper, Handler.Callback { msg: Message ->
        when (msg.what) {
            MSG_WHAT_CHAT_FETCH -> fetchChatMessage(msg.obj as Pb_ChatV2GetMessage.ChatV2GetMsgRequest)
            MSG_WHAT_MULTI_MESSAGE_CHAT -> if (msg.obj is Pb_ChatV2GetMessage.ChatV2GetMsgRequest) fetchMultiChatMessage(msg.obj as Pb_ChatV2GetMessage.ChatV2GetMsgRequest)
            MSG_WHAT_MULTI_MESSAGE_REVERSE_CHAT -> reverseFetchMultiChatMessage(msg.obj as Pb_ChatV2GetMessage.ChatV2GetMsgRequest)
            MSG_WHAT_GROUP_MESSAGE_CHAT -> if (fetchingGroup) fetchGroupChatMessage(msg.obj as Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest)
        }
        true
    })

    // Orders ids as numbers (the longer id is the larger) without parsing them, so an id that is
    // not a number does not throw.
    private fun compareMsgIds(a: String, b: String) = if (a.length != b.length) a.length - b.length else a.compareTo(b)

    /**
     * For example, with a stored lastMsgId of "120", a request from "100" is dropped. Room, class
     * and mode are kept so that requestReverseFetch can build its own requests later.
     */
    fun enqueueChatFetch(userId: Long?, request: Pb_ChatV2GetMessage.ChatV2GetMsgRequest) {
        this.userId = userId ?: 0
        // 请求的消息ID不能小于上一次消息的ID
        if (request.lastMsgId.toLong() < lastMsgId.toLong()) {
            return
        }
        //init roomId & classId
        roomId = request.roomId
        classId = request.classId
        mode = request.mode

        val message = Message()
        message.what = MSG_WHAT_CHAT_FETCH
        message.obj = request
        workHandler.sendMessage(message)
    }

    /**
     * Removing queued fetches of this code first leaves exactly one polling chain: a duplicate
     * from an enqueue call is discarded before this run schedules its follow-up.
     */
    private fun fetchChatMessage(request: Pb_ChatV2GetMessage.ChatV2GetMsgRequest) {
        ExLog.d(TAG, "fetchChatMessage lastMsgId: " + request.lastMsgId)
        workHandler.removeMessages(MSG_WHAT_CHAT_FETCH)
        // If doSubscribe delivers its callback synchronously, needPark is already false and park
        // is skipped. If unpark comes before park, the permit makes park return at once.
        var needPark = true
        RequestFactory.newBuilder().getChatMessages(request).doSubscribe(false, 
                { response: Pb_ChatV2GetMessage.ChatV2GetMsgResponse ->
                    var targetMsgId = request.lastMsgId
                    var hasMore = false

                    // With an empty page, the cursor stays at request.lastMsgId and hasMore stays
                    // false, so the same id is asked for again after 10 s.
                    response.msgList.takeIf { it.messages.size > 0 }?.let {
                        // Keeps messages for target roles 0 or 2 that are addressed to everyone
                        // (0) or to this user; unlike the multi fetch, no id check is made here.
                        val validMessages = it.messages.filter { message ->
                            (message.targetRole == 0 || message.targetRole == 2)
                                    && (message.targetUserId == 0L || message.targetUserId == userId)
                        }

                        if (validMessages.isNotEmpty()) {
                            val message = workHandler.obtainMessage()
                            message.what = MSG_WHAT_SHOW_MESSAGE
                            message.obj = validMessages
                            uiHandler.sendMessage(message)
                        }

                        // The cursor advances to the last message of the whole page, filtered or
                        // not, so skipped messages are never fetched again.
                        targetMsgId = it.messages.last().msgId
                        hasMore = it.hasMore
                    }

                    lastMsgId = targetMsgId

                    val newRequest = Pb_ChatV2GetMessage.ChatV2GetMsgRequest()
                    newRequest.roomId = request.roomId
                    newRequest.classId = request.classId
                    newRequest.mode = request.mode
                    newRequest.lastMsgId = targetMsgId

                    val message = workHandler.obtainMessage()
                    message.what = MSG_WHAT_CHAT_FETCH
                    message.obj = newRequest

                    // A full page with hasMore polls again at once; otherwise the next poll is 10
                    // seconds later.
                    if (hasMore) {
                        workHandler.sendMessage(message)
                    } else {
                        workHandler.sendMessageDelayed(message, 10 * 1000L)
                    }
                    needPark = false
                    LockSupport.unpark(handlerThread)
                },
        { _: Throwable ->
            needPark = false
            LockSupport.unpark(handlerThread)
        })
        if (needPark) {
            LockSupport.park()
        }
    }

    /**
     * Needs no network call and no handler-thread state; it may be called from any thread, since
     * the model goes straight to uiHandler.
     */
    fun showSystemMessage(contentId: Long, message: String) {
        val msg = workHandler.obtainMessage()
        msg.what = MSG_WHAT_SYSTEM_MESSAGE_CHAT_SHOW
        msg.obj = SystemMessageChatModel(contentId, message)
        uiHandler.sendMessage(msg)
    }

    /**
     * The same checks as enqueueChatFetch, except that a first load (id "0") sets reverse on the
     * caller's request object. This makes fetchMultiChatMessage reverse the page and seed
     * reverseMsgId from it.
     */
    fun enqueueMultiFetch(userId: Long?, request: Pb_ChatV2GetMessage.ChatV2GetMsgRequest) {
        this.userId = userId ?: 0
        // 保证当前请求的消息ID不小于上一次的消息ID
        if (request.lastMsgId.toLong() < lastMsgId.toLong()) {
            return
        }

        if (TextUtils.equals(request.lastMsgId, "0")) {
            request.reverse = 1
        }

        roomId = request.roomId
        classId = request.classId
        mode = request.mode
        val message = Message()
        message.what = MSG_WHAT_MULTI_MESSAGE_CHAT
        message.obj = request
        workHandler.sendMessage(message)
    }

    /**
     * 从已收到的最小消息id开始反向补拉一页消息
     */
    fun requestReverseFetch() {
        // reverseMsgId stays "0" until a multi fetch from "0" records it, so calling this before
        // that first page returns without doing anything. hasMessages only sees a backward request
        // that is still queued.
        ExLog.d(TAG, "reverseFetchMulti before: $reverseMsgId")
        // 未初始化、已拉取到头或正在反向拉取时不再请求
        if (userId == 0L || reverseMsgId.toLong() <= 0 || TextUtils.isEmpty(
                        roomId
                ) || TextUtils.isEmpty(classId) || reverseFetchFinished || workHandler.hasMessages(MSG_WHAT_MULTI_MESSAGE_REVERSE_CHAT)
        ) {
            return
        }
        ExLog.d(TAG, "reverseFetchMulti: $reverseMsgId")
        val request = Pb_ChatV2GetMessage.ChatV2GetMsgRequest()
        request.roomId = roomId
        request.classId = classId
        request.mode = mode
        request.lastMsgId = reverseMsgId
        val message = Message()
        message.what = MSG_WHAT_MULTI_MESSAGE_REVERSE_CHAT
        message.obj = request
        workHandler.sendMessage(message)
    }

    private fun reverseFetchMultiChatMessage(request: Pb_ChatV2GetMessage.ChatV2GetMsgRequest) {
        ExLog.d(
                TAG,
                "reverseFetchMultiChatMessage lastMsgId: " + request.lastMsgId
        )
        // Always set here, so the reversal below always happens on this path.
        request.reverse = 1
        var needPark = true
        RequestFactory.newBuilder().getChatMessages(request).doSubscribe(false, 
                { response: Pb_ChatV2GetMessage.ChatV2GetMsgResponse ->
                    var smallestMsgId = request.lastMsgId
                    response.msgList.takeIf { it.messages.size > 0 }?.let {
                        if (request.reverse == 1) {
                            // After the reversal, first() is taken as the smallest id of the page,
                            // and the page is delivered in this order.
                            it.messages = it.messages.reversed()
                        }

                        // Only ids below the current reverseMsgId pass, so overlap with messages
                        // already shown is dropped; for example "98" passes against "100" because
                        // it is shorter.
                        val validMessages = it.messages.filter { message ->
                            (message.targetRole == 0 || message.targetRole == 2)
                                    && (message.targetUserId == 0L || message.targetUserId == userId)
                                    && (compareMsgIds(message.msgId, this.reverseMsgId) < 0)
                        }

                        if (validMessages.isNotEmpty()) {
                            val message = workHandler.obtainMessage()
                            message.what = MSG_WHAT_SHOW_MESSAGE
                            message.arg1 = 1
                            message.obj = validMessages
                            uiHandler.sendMessage(message)
                        }

                        smallestMsgId = it.messages.first().msgId

                    }

                    // 消息ID未变化或没有消息时，认为反向拉取到头了
                    reverseFetchFinished = !(!TextUtils.equals(
                            request.lastMsgId,
                            smallestMsgId
                    ) && response.msgList.messages.size != 0)
                    // 只保留最小的消息ID
                    if (TextUtils.equals(request.lastMsgId, "0")
                            || compareMsgIds(smallestMsgId, this.reverseMsgId) < 0
                    ) {
                        this.reverseMsgId = smallestMsgId
                    }
                    ExLog.d(
                        TAG, "reverseFetchMultiChatMessage result: ${this.reverseMsgId}, $reverseFetchFinished"
                    )
                    needPark = false
                    LockSupport.unpark(handlerThread)
                },
        { _: Throwable ->
            needPark = false
            LockSupport.unpark(handlerThread)
        })
        if (needPark) {
            LockSupport.park()
        }
    }

    /**
     * 在将队列数据处理完一轮后才能进行下一轮的数据请求
     */
    private fun fetchMultiChatMessage(request: Pb_ChatV2GetMessage.ChatV2GetMsgRequest) {
        ExLog.d(TAG, "fetchMultiChatMessage lastMsgId: " + request.lastMsgId)
        workHandler.removeMessages(MSG_WHAT_MULTI_MESSAGE_CHAT)
        var needPark = true
        RequestFactory.newBuilder().getChatMessages(request).doSubscribe(false, 
                { response: Pb_ChatV2GetMessage.ChatV2GetMsgResponse ->
                    var targetMsgId = request.lastMsgId
                    var hasMore = false
                    response.msgList.takeIf { it.messages.size > 0 }?.let {
                        if (request.reverse == 1) {
                            it.messages = (it.messages.reversed())
                        }

                        // lastMsgId still holds the previous cursor here, so only ids above it are
                        // delivered and a page that overlaps the last one produces no duplicates.
                        val validMessages = it.messages.filter { msg ->
                            (msg.targetRole == 0 || msg.targetRole == 2)
                                    && (msg.targetUserId == 0L || msg.targetUserId == userId)
                                    && (compareMsgIds(msg.msgId, lastMsgId) > 0)
                        }

                        if (validMessages.isNotEmpty()) {
                            val message = workHandler.obtainMessage()
                            message.what = MSG_WHAT_SHOW_MESSAGE
                            message.arg1 = 0
                            message.obj = validMessages
                            uiHandler.sendMessage(message)
                        }

                        // Taken after any reversal, so on a first load it is the last element of
                        // the reversed page.
                        targetMsgId = it.messages.last().msgId
                        //记录反向拉取消息的起始ID
                        if (TextUtils.equals(request.lastMsgId, "0")) {
                            // Only a first load sets the starting point for backward paging;
                            // requestReverseFetch is blocked until this runs.
                            reverseMsgId = it.messages.first().msgId
                        }
                        hasMore = it.hasMore
                    }

                    // Advances even when every message was filtered out.
                    this.lastMsgId = targetMsgId

                    val newRequest = Pb_ChatV2GetMessage.ChatV2GetMsgRequest()
                    newRequest.roomId = request.roomId
                    newRequest.classId = request.classId
                    newRequest.mode = request.mode
                    newRequest.lastMsgId = targetMsgId

                    val message = workHandler.obtainMessage()
                    message.what = MSG_WHAT_MULTI_MESSAGE_CHAT
                    message.obj = newRequest

                    // A page with hasMore polls again at once; otherwise the next poll is one
                    // second later.
                    if (hasMore) {
                        workHandler.sendMessage(message)
                    } else {
                        workHandler.sendMessageDelayed(message, 1000L)
                    }
                    needPark = false
                    LockSupport.unpark(handlerThread)
                },
        { _: Throwable ->
            val message = workHandler.obtainMessage()
            message.what = MSG_WHAT_MULTI_MESSAGE_CHAT
            message.obj = request
            workHandler.sendMessageDelayed(message, 1000L)
            needPark = false
            LockSupport.unpark(handlerThread)
        })
        if (needPark) {
            LockSupport.park()
        }
    }

    /**
     * The flag is set before posting so that workHandler does not drop the request. lastGroupMsgId
     * is not reset, so a restart keeps filtering against the previous value.
     */
    fun startGroupFetch(userId: Long?, request: Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest) {
        ExLog.e(TAG, "call fetchGroup")
        this.userId = userId ?: 0
        fetchingGroup = true
        val message = Message()
        message.what = MSG_WHAT_GROUP_MESSAGE_CHAT
        message.obj = request
        workHandler.sendMessage(message)
    }

    private fun fetchGroupChatMessage(request: Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest) {
        ExLog.d(
                TAG, "fetchGroupChatMessage roomId: " + request.roomId + ", teamId: " + request.teamId
        )
        workHandler.removeMessages(MSG_WHAT_GROUP_MESSAGE_CHAT)
        var needPark = true
        RequestFactory.newBuilder().getTeamMessages(request).doSubscribe(false, 
                { response: Pb_ChatTeamGetMsgs.ChatTeamGetMsgsResponse ->
                    ExLog.e(
                        TAG, "fetchGroupChatMessage succeed, ${response.msgList.messages.size}"
                    )
                    val now = System.currentTimeMillis()
                    response.msgList.takeIf { it.messages.size > 0 }?.let {
                        if (request.reverse == 1) {
                            it.messages = (it.messages.reversed())
                        }

                        // For example, with lastGroupMsgId 200, ids 199 and 201 leave only 201 to
                        // show.
                        val showMessages = it.messages.filter { msg ->
                            (msg.targetRole == 0 || msg.targetRole == 2)
                                    && (msg.targetUserId == 0L || msg.targetUserId == userId)
                                    && (msg.msgId.toLong() > lastGroupMsgId)
                        }
                        if (showMessages.isNotEmpty()) {
                            val message = workHandler.obtainMessage()
                            message.what = MSG_WHAT_GROUP_MESSAGE_CHAT_SHOW
                            message.arg1 = 0
                            message.obj = showMessages

                            uiHandler.sendMessage(message)
                        }

                        // Set from the last element of the whole page, filtered or not, after any
                        // reversal.
                        lastGroupMsgId = it.messages.last().msgId.toLong()
                    }

                    // Every field is copied unchanged, including lastMsgId, so the same query
                    // repeats each second and only lastGroupMsgId decides which messages are new.
                    val newRequest = Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest()
                    newRequest.roomId = request.roomId
                    newRequest.teamId = request.teamId
                    newRequest.interactionId = request.interactionId
                    newRequest.classId = request.classId
                    newRequest.mode = request.mode
                    newRequest.lastMsgId = request.lastMsgId
                    newRequest.reverse = request.reverse

                    val message = workHandler.obtainMessage()
                    message.what = MSG_WHAT_GROUP_MESSAGE_CHAT
                    message.obj = newRequest

                    // Group polling always waits one second and does not look at hasMore.
                    workHandler.sendMessageDelayed(message, 1000L)
                    needPark = false
                    LockSupport.unpark(handlerThread)
                },
        { _: Throwable ->
            ExLog.e("ClassRoomChatManager", "fetchGroupChatMessage failed")
            val message = workHandler.obtainMessage()
            message.what = MSG_WHAT_GROUP_MESSAGE_CHAT
            message.obj = request
            workHandler.sendMessageDelayed(message, 1000L)

            needPark = false
            LockSupport.unpark(handlerThread)
        })

        if (needPark) {
            LockSupport.park()
        }
    }

    /**
     * A response already in flight can still deliver one batch to uiHandler; its follow-up request
     * is then ignored by the flag check in workHandler.
     */
    fun stopGroupFetch() {
        fetchingGroup = false
        workHandler.removeMessages(MSG_WHAT_GROUP_MESSAGE_CHAT)
        uiHandler.removeMessages(MSG_WHAT_GROUP_MESSAGE_CHAT_SHOW)
    }

    /**
     * Does not use the handler thread; the outcome is passed to uiHandler, so the listener is
     * called on the main thread.
     */
    fun postMessage(request: Pb_ChatV1PostMessage.ChatV1PostMsgRequest, userInfo: Common.UserInfo) {
        ExLog.d("ClassRoomChatManager", "postMessage request: " + request.roomId)
        RequestFactory.newBuilder().postChatMessage(request).doSubscribe(false, 
                { response: Pb_ChatV1PostMessage.ChatV1PostMsgResponse ->
                    val errNo = response.errNo
                    // A non-zero errNo counts as a failure even though the call itself succeeded.
                    if (errNo != 0) {
                        val message = workHandler.obtainMessage()
                        message.what = MSG_WHAT_ERROR
                        message.arg1 = errNo
                        message.obj = response.errTips
                        uiHandler.sendMessage(message)
                    } else {
                        val message = workHandler.obtainMessage()
                        message.what = MSG_WHAT_SUCCESS_MESSAGE_CHAT
                        uiHandler.sendMessage(message)
                        val chatMessage = response.chatMessage
                        if ((chatMessage.targetRole == 0 || chatMessage.targetRole == 2) && chatMessage.targetUserId != 0L && chatMessage.targetUserId.compareTo(
                                userId
                            ) != 0
                        ) {
                        }
                    }
                },
        { e: Throwable ->
            run {
                e.printStackTrace()
                val message = workHandler.obtainMessage()
                message.what = MSG_WHAT_ERROR
                message.obj = AppContext.getResources().getString(R.string.send_chatmsg_failed)
                uiHandler.sendMessage(message)
            }
        })
    }

    /**
     * Same flow as postMessage, except that success carries request.content to onMessageSent.
     */
    fun postGroupMessage(request: Pb_ChatTeamPostMsg.ChatTeamPostMsgRequest) {
        ExLog.d(
            "ClassRoomChatManager",
            "postGroupMessage roomId:" + request.roomId + ", groupId:" + request.teamId
        )
        RequestFactory.newBuilder().postTeamMessage(request).doSubscribe(false, 
                { response: Pb_ChatTeamPostMsg.ChatTeamPostMsgResponse ->
                    val errNo = response.errNo
                    if (errNo != 0) {
                        ExLog.e(
                                "ClassRoomChatManager",
                                "postGroupMessage failed, errorCode：" + errNo + ", errTips: " + response.errTips
                        )
                        val message = workHandler.obtainMessage()
                        message.what = MSG_WHAT_ERROR
                        message.arg1 = errNo
                        message.obj = response.errTips
                        uiHandler.sendMessage(message)
                    } else {
                        val message = workHandler.obtainMessage()
                        message.what = MSG_WHAT_SUCCESS_MESSAGE_CHAT
                        message.obj = request.content
                        uiHandler.sendMessage(message)
                        ExLog.e("ClassRoomChatManager", "postGroupMessage succeed")
                    }
                },
        { e: Throwable ->
            ExLog.e(
                "ClassRoomChatManager",
                "postGroupMessage failed, msg: " + e.message
            )
            run {
                e.printStackTrace()
                val message = workHandler.obtainMessage()
                message.what = MSG_WHAT_ERROR
                message.obj = AppContext.getResources().getString(R.string.send_chatmsg_failed)
                uiHandler.sendMessage(message)
            }
        })
    }

    /**
     * Called on the main thread, with an empty string on any failure.
     */
    interface TranslateListener {
        fun translated(resultText: String)
    }

    companion object {
        /**
         * Codes 0, 3, 5 and 7 are handled by workHandler; codes 1, 2, 4, 6 and 8 are handled by
         * uiHandler.
         */
        private const val TAG = "ClassRoomChatManager"

        // 拉取消息
        private const val MSG_WHAT_CHAT_FETCH = 0

        // 显示消息列表
        const val MSG_WHAT_SHOW_MESSAGE = 1

        // 发送消息成功的界面调整
        private const val MSG_WHAT_SUCCESS_MESSAGE_CHAT = 6

        // 发送消息失败提示 参数 errorCode, errorMsg
        const val MSG_WHAT_ERROR = 4

        // 拉取多个消息
        private const val MSG_WHAT_MULTI_MESSAGE_CHAT = 3

        // 显示系统消息表
        private const val MSG_WHAT_SYSTEM_MESSAGE_CHAT_SHOW = 2

        // 反向拉取消息列表
        private const val MSG_WHAT_MULTI_MESSAGE_REVERSE_CHAT = 5

        // 拉取群聊消息
        private const val MSG_WHAT_GROUP_MESSAGE_CHAT = 7

        // 显示群聊消息列表
        const val MSG_WHAT_GROUP_MESSAGE_CHAT_SHOW = 8

        /**
         * The translation service; the setting exkid.api.base_url (a local server) takes its place, as
         * it does for the app's own API.
         */
        private val translateBaseUrl: String
            get() = System.getProperty(ApiEnvironment.BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')
                    ?: "https://translation.googleapis.com"

        /**
         * Needs no manager instance: the request runs on the network scheduler, the result arrives
         * on the main scheduler, and the subscription is disposed together with the given owner.
         */
        fun translate(
                originText: String,
                translateListener: TranslateListener,
                autoDisposable: ExAutoDisposable
        ) {
            val disposable = Observable.create(TranslateSubscriber(originText))
                    .subscribeOn(PrekScheduler.network())
                    .observeOn(PrekScheduler.main())
                    .subscribe(
                            TranslateSuccessConsumer(translateListener),
                            TranslateErrorConsumer(translateListener)
                    )
            disposable.addTo(autoDisposable)
        }

        /**
         * Sends the listener an empty string first, so the caller always receives exactly one
         * result per subscription.
         */
        class TranslateErrorConsumer internal constructor(private val translateListener: TranslateListener) : Consumer<Throwable?> {
            override fun accept(throwable: Throwable?) {
                translateListener.translated("")
                ExLog.e(TAG, throwable, "translate error")
            }
        }

        /**
         * Runs on the network scheduler and makes a blocking GET, with the app's current language
         * as the target. It emits at most one value and never calls onComplete.
         */
        class TranslateSubscriber internal constructor(private val originText: String) : ObservableOnSubscribe<String> {
            override fun subscribe(e: ObservableEmitter<String>) {
                val language = AppContext.getLanguage()
                ExLog.d(TAG, "translate to $language")

                // 使用 Google Translate API 进行翻译
                try {
                    // 待翻译文本需要URL编码
                    val query = URLEncoder.encode(originText, "UTF-8")
                    val response = RequestDisposableFactory.getRequestHelper().executeGet(
                            "$translateBaseUrl/language/translate/v2?key=YOUR_API_KEY&target=$language&q=$query",
                            false,
                            1048576,
                            null
                    )
                    if (response.isSuccessful) {
                        // Gson returns null for a null body, so the property access below throws;
                        // the catch then turns this into onError.
                        val successResponse = response.body as String?
                        val responseBody = Gson().fromJson(successResponse, TranslateResponseBody::class.java)
                        // When data, the first translation or its text is null, onError is called,
                        // so the listener gets an empty result.
                        // Only the first translation is used. An empty list throws here, which
                        // the catch below turns into onError and an empty result.
                        val translatedText = responseBody.data?.translations?.get(0)?.translatedText
                        if (translatedText != null) {
                            e.onNext(translatedText)
                        } else {
                            // A bare Throwable without a message, logged by
                            // TranslateErrorConsumer, which also sends the listener an empty
                            // string.
                            e.onError(Throwable())
                        }
                    } else {
                        ExLog.d(TAG, "translate response failed")
                        e.onError(Throwable())
                    }
                } catch (exception: Exception) {
                    e.onError(exception)
                }
            }
        }

        /**
         * accept only forwards to onTranslated, which logs and then passes the text to the
         * listener on the main thread.
         */
        class TranslateSuccessConsumer internal constructor(private val translateListener: TranslateListener) : Consumer<String> {
            override fun accept(t: String) {
                onTranslated(t)
            }

            fun onTranslated(result: String) {
                ExLog.d(TAG, "translate success")
                translateListener.translated(result)
            }
        }
    }
}
