/*
 * Turns classroom room events into chat updates. It fetches chat history through
 * ClassroomChatManager, keeps the id of the newest fetched message as a cursor, and posts system
 * notices when staff join, drawing permission changes or audio/video mode changes. Construction
 * wires both directions: the view receives this presenter as its control listener, and the chat
 * manager receives a listener that feeds fetched messages back to the view. Room checks and
 * signals trigger fetches, and reset clears the view and the cursor together.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.chat_v2_get_message.proto.Pb_ChatV2GetMessage
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.classroom.chat.ClassroomChatManager
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.layout.isAudioModeChange
import com.ss.android.ex.classroom.layout.audioSwitchOn
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ClassRoomManager
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.util.currentTimeSeconds
import com.ss.android.ex.ui.ToastUtils
import com.ss.android.exo.kid.R
import com.tt.exkid.Common

public class ChatPresenter(
    view: ChatView, classRoomManager: ClassRoomManager, private val chatManager: ClassroomChatManager,
    private val isWelcomeEnabled: Boolean, private val isTeacher: Boolean)
    : BaseClassRoomPresenter<ChatView>(view, classRoomManager), ClassRoomControlView {

    /**
     * This listener is only handed to the chat manager in init, after lastMsgId has its initial
     * value, so its callbacks never see an uninitialised cursor.
     */
    private val chatListener = createChatListener(view)

    /**
     * "0" means no message has been received yet. reset restores it.
     */
    private var lastMsgId: String = "0"

    init {
        view.bindChatListener(this)

        chatManager
            .setChatMessageListener(chatListener)
            .setAutoDisposable(view.autoDisposable)

        // The welcome notice goes straight to the view, so isWelcomeEnabled does not suppress it;
        // that flag only gates notices that arrive through the chat listener.
        view.showSystemMessage(createWelcomeMessage())
    }


    override fun onCheckRoom(
        localUser: Common.UserInfo,
        classRoom: Pb_RoomV1CheckRoom.CheckRoomData,
        room: Common.RoomInfo,
        translateRoomInfo: Common.RoomStatusInfo
    ) {
        // The "0" argument does not decide the cursor, because requestChatMessages sends the
        // stored lastMsgId instead.
        requestChatMessages("0")
    }

    override fun onSignal(msg: Common.Message) {
        val msgId = msg.msgId

        requestChatMessages(msgId)
    }

    /**
     * The three control callbacks only forward to ClassRoomTrackManager and keep no state in this
     * presenter.
     */
    override fun setMicEnabled(enabled: Boolean) {
        ClassRoomTrackManager.setSessionFlag(enabled)
    }

    override fun enableRoomControls() {
        ClassRoomTrackManager.finishSession()
    }

    override fun disableRoomControls() {
        ClassRoomTrackManager.cancelSession()
    }

    override fun onConnectionStateChanged(
        oldState: RoomConnectionState,
        newState: RoomConnectionState
    ) {
        // Only the two leaving states scroll the list to the bottom; every other state is ignored.
        when (newState) {
            RoomConnectionState.REFRESH_LEAVING,
            RoomConnectionState.LEAVING -> view.scrollToBottom()
            else -> {
            }
        }
    }

    override fun reset() {
        // The view is cleared before the welcome notice is added, so the new notice is the only
        // item left after reset.
        lastMsgId = "0"
        view.clearMessages()
        view.showSystemMessage(createWelcomeMessage())
    }


    override fun onUsersJoined(list: List<Common.UserInfo>) {
        announceUsersJoined(list)
    }

    override fun onUserJoin(msg: Common.Message, userJoin: Common.UserJoinMsg) {
        // A join message without a user announces nothing.
        userJoin.user?.let {
            announceUsersJoined(listOf(it))
        }
    }

    private fun announceUsersJoined(list: List<Common.UserInfo>) {
        // Only users with status 1 are announced, and only roles 1 and 4 map to a notice text; any
        // other role yields null and is skipped. For example, a status-1 user with role 4 produces
        // the user name, a space, then the helpin string.
        list.filter { it.userStatus == 1 }.forEach {
            val roleCode = it.userRole
            when (roleCode) {
                1 -> R.string.classroom_chat_teacherin
                4 -> R.string.classroom_chat_helpin
                else -> null
            }?.let { roleRes ->
                val message = "${it.userName} ${view.baseActivity.getString(roleRes)}"

                chatManager.showSystemMessage(currentTimeSeconds(), message)
            }
        }
    }

    override fun onUserLeave(msg: Common.Message, userLeave: Common.UserLeaveMsg) {
        // 用户离开不做处理
    }



    override fun onRefreshRequest(msg: Common.Message, refreshMsg: Common.RefreshRequestMsg) {
        // 不做处理
    }

    override fun onDoodleMode(msg: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        // Mode 1 gives the pencle_get text, and any other mode, including 0, gives the banned
        // text.
        val message = (if (doodleModeMsg.mode == 1) {
            R.string.classroom_pencle_get
        } else {
            R.string.classroom_notice_pencle_banned
        }).let(AppContext::getString)

        chatManager.showSystemMessage(currentTimeSeconds(), message)
    }

    override fun onSwitchAvMode(msg: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        // Notices are dropped until the room manager reports that it is ready.
        if (!classRoomManager.isReady()) {
            return
        }

        val isAudioMode = switchAvModeMsg.avMode == 0

        // avMode 0 counts as audio mode. Teachers see the camera on/off texts and everyone else
        // sees the multiclassroom audio texts; for example, a non-teacher with avMode 2 gets the
        // open-audio text.
        val messageRes = when {
            isAudioMode && isTeacher -> R.string.classroom_teacher_switch_off_camera
            !isAudioMode && isTeacher -> R.string.classroom_teacher_switch_on_camera
            isAudioMode -> R.string.multiclassroom_teacher_close_audio
            else -> R.string.multiclassroom_teacher_open_audio
        }

        chatManager.showSystemMessage(
            currentTimeSeconds(),
            AppContext.getString(messageRes)
        )
    }


    override fun onUserAttrs(msg: Common.Message, userAttrs: Common.UserAttrsMsg) {
        if (!classRoomManager.isReady()) {
            return
        }

        // Only a teacher sees this notice, and only for a user id that isSameRoom accepts; the
        // next check then drops attribute updates that do not change the audio mode.
        if (!isTeacher || !classRoomManager.isSameRoom(userAttrs.userId)) {
            return
        }

        if (!userAttrs.isAudioModeChange()) {
            return
        }

        val isMicOn = userAttrs.audioSwitchOn()

        chatManager.showSystemMessage(
            currentTimeSeconds(), AppContext.getString(
                if (isMicOn) R.string.classroom_teacher_switch_on_mic else R.string.classroom_teacher_switch_off_mic
            )
        )
    }

    override fun onSwitchPPTView(msg: Common.Message, pptViewMsg: Common.SwitchPPTViewMsg) {
        val mode = pptViewMsg.mode

        // Modes 1 through 10 inclusive scroll the chat, and any mode outside that range leaves it
        // in place.
        if (mode in 1..10) {
            view.scrollToBottom()
        }
    }

    private fun createWelcomeMessage(): SystemMessageChatModel {
        // A new model is built on every call, with its text read from the view's activity.
        val message = view.baseActivity.getString(R.string.classroom_notice_welcom)

        return SystemMessageChatModel(-1, message)
    }

    private fun requestChatMessages(msgId: String) {
        val request = Pb_ChatV2GetMessage.ChatV2GetMsgRequest()
        request.lastMsgId = msgId
        request.mode = 3
        request.roomId = classRoomManager.getRoomId()
        request.classId = classRoomManager.getUserName()

        // An empty or non-numeric class id becomes 0.
        val classId = classRoomManager.getClassId().toLongOrNull() ?: 0L

        // 如果 api 返回的是消息的最大 id，则使用 api 返回的 last msg id
        val maxId = lastMsgId

        // Both branches give the request the stored lastMsgId. With a stored "42" and a signal of
        // "50" it sends "42"; with both at "42" it sends "42"; before any fetch it sends "0".
        if (maxId != "0" && maxId == msgId) {
            request.lastMsgId = msgId
        } else {
            request.lastMsgId = maxId
        }

        // The audio-enabled check picks between the multi fetch queue and the plain chat fetch
        // queue, and the request is the same either way.
        if (classRoomManager.isAudioEnabled()) {
            chatManager.enqueueMultiFetch(classId, request)
        } else {
            chatManager.enqueueChatFetch(classId, request)
        }
    }

    private fun createChatListener(view: ChatView): ClassroomChatManager.ChatMessageListener {
        return object : ClassroomChatManager.ChatMessageListener {
            override fun onMessagesFetched(messages: MutableList<Pb_ChatApiCommon.ChatMessage>, isRemote: Boolean) {
                // An empty batch returns early, so lastMsgId keeps its previous value instead of
                // being reset.
                if (messages.isEmpty()) {
                    return
                }

                // The batch is non-empty here, so the cursor falls back to "0" only when the last
                // message has a null msgId.
                lastMsgId = messages.lastOrNull()?.msgId ?: "0"

                // isRemote is passed as the view's isHistory flag, together with the class id as a
                // string.
                view.showChatMessages(messages, isRemote, classRoomManager.getClassId())
            }

            override fun onSystemMessage(message: SystemMessageChatModel) {
                // This flag gates every notice delivered through the listener, but not the welcome
                // notices that init and reset show directly.
                if (!isWelcomeEnabled) {
                    return
                }

                view.showSystemMessage(message)
            }

            override fun onMessageError(code: Int, message: String?) {
                // The message text is toasted as it is, and the error code is not used.
                ToastUtils.showToast(message)
            }

            override fun onMessageSent(message: String) {
            }
        }
    }
}
