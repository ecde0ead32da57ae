/*
 * Connects classroom room events to the chat UI: it implements RoomEventHandler and forwards chat
 * results, ban changes, user joins and audio-mode switches to a ChatPresenter, mostly as system
 * messages. The init block registers a message listener with ClassroomChatManager, and that
 * listener turns fetched protobuf messages into ChatModel objects for the presenter. On
 * onCheckRoom it sets the local user, queues a history fetch and asks the server for the room's
 * ban state. Leaving the room resets the presenter, and destroy() releases it.
 */
package com.ss.android.ex.classroom.chat.contract

import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler

import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.chat_v1_sync_info.proto.Pb_ChatV1SyncInfo
import com.bytedance.ex.chat_v2_get_message.proto.Pb_ChatV2GetMessage
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.ClassroomChatManager
import com.ss.android.ex.classroom.chat.model.ChatModel
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.multi.chat.ChatPresenter
import com.ss.android.ex.classroom.multi.chat.IMSectionView
import com.ss.android.ex.classroom.rtc.ClassRoomManager
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.fetchChatSyncInfo
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.util.currentTimeSeconds
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.ui.BasePresenter
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R
import com.tt.exkid.Common

class OpenClassIMPresenter(
    private val view: BasePresenter.LoadingView,
    private val disposable: ExAutoDisposable,
    private val imSectionView: IMSectionView,
    val fragmentManager: FragmentManager,
    private val classRoomManager: ClassRoomManager,
    private val classRoomChatManager: ClassroomChatManager
) : RoomEventHandler {

    companion object

    /**
     * This must be declared above chatPresenter: property initializers run in source order, so
     * moving it below would hand a null listener to the ChatPresenter constructor.
     */
    val chatCallback: ChatPresenter.ChatEventListener = object : ChatPresenter.ChatEventListener {
        override fun onTranslateRequested() {
            ClassRoomTrackManager.cancelSession()
        }

        override fun onImSectionOpened() {
            ClassRoomTrackManager.finishSession()
        }

        override fun onAutoScrollChanged(flag: Boolean) {
            ClassRoomTrackManager.setSessionStatus(if (flag) "on" else "off")
        }

        override fun onImSectionClosed() {
            // Reverse fetch happens only in audio-enabled rooms and only after at least one
            // message id has been recorded (lastMsgId is not "0").
            if (classRoomManager.isAudioEnabled() && !TextUtils.equals(lastMsgId, "0")) {
                classRoomChatManager.requestReverseFetch()
            }
        }
    }

    /**
     * The callbacks read chatPresenter when they run, not at construction, so they are valid once
     * the init block has registered this listener.
     */
    private val chatListener = object : ClassroomChatManager.ChatMessageListener {
        override fun onMessagesFetched(msgList: MutableList<Pb_ChatApiCommon.ChatMessage>, isReverseFetch: Boolean) {
            val models = msgList.map {
                ChatModel.create(it, classRoomManager.getClassId())
            }
            chatPresenter.appendMessages(models, isReverseFetch)
        }

        override fun onSystemMessage(model: SystemMessageChatModel) {
            chatPresenter.appendMessage(model)
        }

        // Both ban codes build a BanChatMsg with opType 1 and differ only in banType (1 or 2). Any
        // other code skips ban handling, but the toast with errMsg is shown for every code.
        override fun onMessageError(code: Int, errMsg: String?) {
            val banChatMsg = Common.BanChatMsg()
            if (code == 402001) {
                //所有聊天被禁
                banChatMsg.banType = 1
                banChatMsg.opType = 1
                handleBanChat(banChatMsg)
            }
            if (code == 402002) {
                //个人聊天被禁
                banChatMsg.banType = 2
                banChatMsg.opType = 1
                handleBanChat(banChatMsg)
            }
            ToastUtils.showToast(errMsg)
        }

        override fun onMessageSent(msg: String) {
        }
    }

    val chatPresenter =
        ChatPresenter(view, imSectionView, fragmentManager, chatCallback, disposable)

    /**
     * This runs after chatPresenter is initialized, so messages delivered to chatListener never
     * find it unset.
     */
    init {
        classRoomChatManager
            .setChatMessageListener(chatListener)
            .setAutoDisposable(disposable)
    }


    override fun destroy() {
        chatPresenter.onDestroy()
    }

    private fun updateCurrentUser(userId: String, userName: String) {
        chatPresenter.setCurUser(userId, userName)
    }

    /**
     * Read live from the presenter on each access, so it reflects the newest appended message, not
     * a cached value.
     */
    val lastMsgId: String
        get() = chatPresenter.lastMsgId

    fun handleBanChat(banChatMsg: Common.BanChatMsg) {
        chatPresenter.handleBanChatMsg(banChatMsg)
    }

    fun updateBanStatus(isAllBanned: Boolean, isSelfBanned: Boolean) {
        chatPresenter.applyBanState(isAllBanned, isSelfBanned)
    }

    /**
     * The fetch is only queued here. Which queue is used depends on whether the room has audio
     * enabled.
     */
    private fun requestChatHistory(historyId: String) {
        val request = Pb_ChatV2GetMessage.ChatV2GetMsgRequest()
        request.lastMsgId = historyId
        request.mode = 3
        request.roomId = classRoomManager.getRoomId()
        request.classId = classRoomManager.getUserName()

        val classIdLong = classRoomManager.getClassId().toLongOrNull() ?: 0L
        val lastMsgId = this.lastMsgId

        // Both branches leave request.lastMsgId equal to the presenter's lastMsgId. Example:
        // onCheckRoom passes "0"; if the presenter holds "0" the else branch sends "0", and if it
        // holds "57" the else branch sends "57".
        if (lastMsgId != "0" && lastMsgId == historyId) {
            request.lastMsgId = historyId
        } else {
            // 使用上次最后一条消息的id
            request.lastMsgId = lastMsgId
        }

        if (classRoomManager.isAudioEnabled()) {
            classRoomChatManager.enqueueMultiFetch(classIdLong, request)
        } else {
            classRoomChatManager.enqueueChatFetch(classIdLong, request)
        }
    }

    private fun syncRoomChatInfo(roomId: String) {
        val request = Pb_ChatV1SyncInfo.ChatV1SyncInfoRequest()
        request.roomId = roomId
        // The success callback copies the server's allBanned and selfBanned flags into the
        // presenter. A failure is only logged, so the ban state stays as before.
        fetchChatSyncInfo(
            disposable, roomId,
            {
                val bannedAll: Boolean = it.data.allBanned
                val bannedSelf: Boolean = it.data.selfBanned
                updateBanStatus(bannedAll, bannedSelf)
            },
            {
                ExLog.e("OpenClassIMPresenter", it, "syncChatInfo error")
            }
        )
    }

    override fun onCheckRoom(
        localUserInfo: Common.UserInfo,
        checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData,
        roomInfo: Common.RoomInfo,
        roomStatusInfo: Common.RoomStatusInfo
    ) {
        // The order is: set the current user, then request history, then sync ban state, so the
        // presenter knows the local user before any messages or ban flags arrive.
        super.onCheckRoom(localUserInfo, checkRoomData, roomInfo, roomStatusInfo)
        val userId = localUserInfo.userId
        val userName = localUserInfo.userName
        updateCurrentUser(userId, userName)
        requestChatHistory("0")
        val roomId = roomInfo.roomId
        syncRoomChatInfo(roomId)
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        // Only the two leaving states clear the chat; every other transition leaves it unchanged.
        when (newState) {
            RoomConnectionState.REFRESH_LEAVING,
            RoomConnectionState.LEAVING -> {
                chatPresenter.reset()
            }
            else -> {}
        }
    }

    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        handleBanChat(banChatMsg)
    }

    override fun onUsersJoined(users: List<Common.UserInfo>) {
        showUserEnterTips(users)
    }

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        val user = userJoinMsg.user
        // A join message without a user is ignored.
        if (user != null) {
            showUserEnterTips(listOf(user))
        }
    }

    /**
     * Each user gets its own system message, "<userName> <localized text>", stamped with the
     * current time in seconds. Roles other than 4 and 1 produce nothing.
     */
    private fun showUserEnterTips(users: List<Common.UserInfo>) {
        for (user in users) {
            val userEnter: Int
            when (user.userRole) {
                4 -> userEnter =
                    R.string.classroom_chat_helpin
                1 -> //老师进入单独提示
                    userEnter = R.string.classroom_chat_teacherin
                else -> continue
            }
            val enterStr = user.userName + " " + AppContext.getString(userEnter)
            classRoomChatManager.showSystemMessage(currentTimeSeconds(), enterStr)
        }
    }

    override fun onSwitchAvMode(
        message: Common.Message,
        switchAvModeMsg: Common.SwitchAvModeMsg
    ) {
        // Switch messages that arrive before the manager reports ready are dropped and never
        // replayed.
        if (!classRoomManager.isReady()) {
            return
        }
        // avMode 0 selects the close-audio text; any other value selects the open-audio text.
        val msgTipId = if (switchAvModeMsg.avMode == 0) R.string.multiclassroom_teacher_close_audio
        else R.string.multiclassroom_teacher_open_audio
        classRoomChatManager.showSystemMessage(
            currentTimeSeconds(),
            AppContext.getString(msgTipId)
        )
    }
}
