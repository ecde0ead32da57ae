/*
 * Decides when a classroom team chat is on, fetches and shows its recent messages, and posts what
 * the user types in an emotion dialog. Room checks, heartbeats, team checks and
 * interaction-control signals update the interaction, control and team fields, and each then runs
 * switchGroupChat. That method starts or stops the chat manager's group fetch. Fetched messages
 * return through the chat listener. They are kept only if under five seconds old, using
 * timeOffset, then cut to the newest one per known sender and shown on the status view. The
 * emotion dialog is built lazily when the status view is tapped, and its unsent text is kept in
 * emotionText between openings.
 */
package com.ss.android.ex.classroom.awardbox

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.bytedance.ex.chat_team_get_msgs.proto.Pb_ChatTeamGetMsgs
import com.bytedance.ex.chat_team_post_msg.proto.Pb_ChatTeamPostMsg
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.ss.android.ex.apputil.ExAutoDisposable
import com.ss.android.ex.classroom.chat.ClassroomChatManager
import com.ss.android.ex.classroom.chat.contract.ClassRoomStatusView
import com.ss.android.ex.classroom.chat.room.contract.RoomEventHandler
import com.ss.android.ex.classroom.chat.model.SystemMessageChatModel
import com.ss.android.ex.classroom.ime.EmotionMainFragment
import com.ss.android.ex.classroom.ime.emoji.EmojiHelper
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.GroupClassRoomTracker
import com.ss.android.ex.classroom.rtc.RoomEventListener
import com.ss.android.ex.classroom.signal.MessageHandler
import com.ss.android.ex.log.ExLog
import com.tt.exkid.Common
import java.util.concurrent.ConcurrentHashMap

/**
 * The view's status view is the tap target that opens the emotion dialog, and fragmentManager is
 * the manager that dialog is shown with.
 */
class GroupClassChatPresenter(val view: ClassRoomStatusView,
                              val classRoomManager: ClassRoomManager,
                              val disposable: ExAutoDisposable,
                              private val fragmentManager: FragmentManager) : RoomEventListener, RoomEventHandler, MessageHandler {

    // 表情对话框fragment
    var emotionFragment: EmotionMainFragment? = null
    /**
     * Set when group chat is turned off, so the next showEmotionFragment drops the old fragment
     * and its saved text and builds a fresh dialog.
     */
    private var fragmentResetPending = false

    /**
     * True from enableGroupChat to disableGroupChat. Both methods check it, so repeated signals
     * don't restart the fetch, and fetched messages are dropped while it is false.
     */
    var groupChatEnabled = false // 小班课群聊是否开启
    var interactionId = "" // 互动ID
    var interactionType = 0 // 互动类型
    /**
     * With interaction type 4, a value of 1 enables chat and any other value disables it. Room
     * checks and heartbeats derive it as 2 for interaction type 0 and 1 otherwise, while control
     * signals set it directly.
     */
    private var controlType = 0 // 控制
    /**
     * Local clock minus server timestamp, in milliseconds. For example, local 100000 and server
     * 98000 give 2000, and subtracting it from the local time estimates server time.
     */
    var timeOffset = 0L // 时间差
    private var teamId = "" // 小班课群聊用到的团队id
    private var lastTeamId = "" // 收到信令后，最后一次团队id
    private val chatManager = ClassroomChatManager()
    /**
     * Must be declared above the init block, since initializers and init blocks run in declaration
     * order and init hands this listener to the chat manager.
     */
    private val chatMessageListener = createChatListener()

    var emotionText = ""
    /**
     * Maps teammate user ids to their seat index. Fetched messages are shown only for senders in
     * this map, plus the user matching getClassId.
     */
    var userIndexMap = ConcurrentHashMap<String, Int>()

    init {
        chatManager
                .setChatMessageListener(chatMessageListener)
                .setAutoDisposable(disposable)

        // If getStatusView returns null, no tap can open the dialog. openEmotionPanel runs only on
        // a click after construction, so emotionListener, declared further down, is set by then.
        view.getStatusView()?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                openEmotionPanel()
            }
        })
    }

    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, roomInfo: Common.RoomInfo, roomStatusInfo: Common.RoomStatusInfo) {
        ExLog.d("GroupClassChatPresenter", "onRoomCheckInfoUpdated " + roomStatusInfo.interactionId + ", " + roomStatusInfo.interactionType)
        timeOffset = System.currentTimeMillis() - checkRoomData.timestamp
        interactionId = roomStatusInfo.interactionId
        interactionType = roomStatusInfo.interactionType
        // Type 0 maps to control 2, which keeps chat off; any other type maps to 1, so a type-4
        // interaction can enable chat.
        controlType = if (interactionType == 0) 2 else 1
        switchGroupChat()
    }

    override fun onTeamCheckResult(data: Common.TeamCheckTeamV1Data) {
        ExLog.d("GroupClassChatPresenter", "onTeamInfoUpdate " + data.team.teamId)
        // On the first call lastTeamId is empty, so both ids become the new one and no restart
        // happens; later calls put the previous teamId in lastTeamId. For example, previous A and
        // new B give lastTeamId A and teamId B, and an enabled chat restarts its fetch.
        val t = if (TextUtils.isEmpty(lastTeamId)) data.team.teamId else teamId
        lastTeamId = t
        teamId = data.team.teamId

        // The restart rebuilds the fetch request, which carries the old teamId. When chat is off
        // or the team is unchanged, switchGroupChat runs instead, and it can now enable chat
        // because a team id is known.
        if (groupChatEnabled && !TextUtils.equals(lastTeamId, teamId)) {
            ExLog.d("GroupClassChatPresenter", "teamId has changed, restart fetchGroupChat")
            stopFetchGroupChat()
            startFetchGroupChat()
        } else {
            switchGroupChat()
        }
    }

    override fun onTeamUsersRemoved(removedTeamUsers: List<TeamUserIndex>) {
        ExLog.d("GroupClassChatPresenter", "onTeammateRemove")
        // Users with a null id are skipped, and removing an id that is not in the map does
        // nothing.
        for (teamUserIndex in removedTeamUsers) {
            val userId = teamUserIndex.userId
            if (userId != null) {
                userIndexMap.remove(userId)
            }
        }
    }

    override fun onTeamUsersAdded(newAddTeamUsers: List<TeamUserIndex>) {
        ExLog.d("GroupClassChatPresenter", "onTeammateAdd")
        // An id already present gets its index overwritten, and a new id is inserted.
        for (teamUserIndex in newAddTeamUsers) {
            val userId = teamUserIndex.userId
            if (userId != null) {
                if (userIndexMap.containsKey(userId)) {
                    userIndexMap[userId] = teamUserIndex.index
                } else {
                    userIndexMap[userId] = teamUserIndex.index
                }
            }

        }
    }

    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        ExLog.d("GroupClassChatPresenter", "receiveTeamInteractionControl " + msg.interactionId + ", " + msg.interactionType + ", " + msg.controlType)
        interactionId = msg.interactionId
        interactionType = msg.interactionType
        // Unlike room checks and heartbeats, this takes controlType straight from the signal, so a
        // type-4 interaction can be switched off by any control value other than 1.
        controlType = msg.controlType
        switchGroupChat()
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        ExLog.d("GroupClassChatPresenter", "receiveHeartBeatMsg, " + info?.interactionId + ", " + info?.interactionId)
        // With a null info, timeOffset and the interaction fields keep their old values, but
        // switchGroupChat still re-runs on them.
        if (info != null) {
            timeOffset = System.currentTimeMillis() - info.timestamp
            interactionId = info.interactionId
            interactionType = info.interactionType
            controlType = if (interactionType == 0) 2 else 1
        }

        switchGroupChat()
    }

    private fun switchGroupChat() {
        ExLog.d("GroupClassChatPresenter", "switchGroupChat " + teamId + ", " + interactionId + ", " + interactionType + "," + controlType)
        // Only types 0 and 4 change anything, so for other types the chat stays as it is. Type 4
        // with control 1 but an empty team or interaction id also leaves it unchanged until a
        // later signal supplies them.
        if (interactionType == 0) {
            disableGroupChat()
        } else if (interactionType == 4) {
            if (controlType == 1) {
                if (!TextUtils.isEmpty(teamId) && !TextUtils.isEmpty(interactionId)) {
                    enableGroupChat()
                }
            } else {
                disableGroupChat()
            }
        }
    }

    /**
     * 接收一系列评论并呈现在聊天区
     * 群评论展示
     */
    fun showChatMessages(list: MutableList<Pb_ChatApiCommon.ChatMessage>) {
        ExLog.d("GroupClassChatPresenter", "showChatMsg")
        for (chatMessage in list) {
            // A message from the getClassId user goes to the status text. Other messages go to
            // showError with the sender's seat index, and senders missing from userIndexMap are
            // skipped. Messages are shown in list order.
            if (chatMessage.user.userId == classRoomManager.getClassId()) {
                view.showStatusText(chatMessage.content)
            } else {
                val userIndex = userIndexMap[chatMessage.user.userId]
                if (userIndex != null) {
                    view.showError(userIndex, chatMessage.content)
                }
            }
        }

    }

    private fun enableGroupChat() {
        if (!groupChatEnabled) {
            ExLog.d("GroupClassChatPresenter", "enableGroupChat")
            groupChatEnabled = true
            // The loading state shown here is cleared by hideLoading in disableGroupChat.
            view.showLoading()
            startFetchGroupChat()
        }
    }

    private fun disableGroupChat() {
        if (groupChatEnabled) {
            ExLog.d("GroupClassChatPresenter", "disableGroupChat")
            groupChatEnabled = false
            stopFetchGroupChat()
            // The open dialog is also cleared and dismissed right away.
            fragmentResetPending = true
            emotionFragment?.apply {
                dialog?.isShowing
                clearInputAndDismiss()
            }
            view.hideLoading()
        }
    }

    /**
     * 团队内获取公屏消息
     */
    private fun startFetchGroupChat() {
        ExLog.d("GroupClassChatPresenter", "startFetchGroupChat")
        // The request captures the current teamId and interactionId, so it must be rebuilt
        // whenever either changes, as onTeamCheckResult does.
        val request = Pb_ChatTeamGetMsgs.ChatTeamGetMsgsRequest().apply {
            roomId = classRoomManager.getRoomId()
            teamId = this@GroupClassChatPresenter.teamId
            interactionId = this@GroupClassChatPresenter.interactionId
            classId = classRoomManager.getUserName()
            lastMsgId = "0"
            mode = 1
            reverse = 1
        }

        // A class id that does not parse as a long is sent as 0.
        chatManager.startGroupFetch((classRoomManager.getClassId()).toLongOrNull()
                ?: 0L, request)
    }

    private fun stopFetchGroupChat() {
        ExLog.d("GroupClassChatPresenter", "stopFetchGroupChat")
        chatManager.stopGroupFetch()
    }

    fun sendChatMessage(content: String) {
        ExLog.d("GroupClassChatPresenter", "sendChatMessage")
        val request = Pb_ChatTeamPostMsg.ChatTeamPostMsgRequest().apply {
            roomId = classRoomManager.getRoomId()
            this.content = content
            msgType = 1
            classId = classRoomManager.getUserName()
            roomType = 3
            teamId = this@GroupClassChatPresenter.teamId
            interactionId = this@GroupClassChatPresenter.interactionId
        }

        // The outcome arrives later through onMessageSent or onMessageError, and the tracking
        // below runs whatever that outcome is.
        chatManager.postGroupMessage(request)
        // All-emoji content is tracked as emoji, mixed text and emoji as all, and content with no
        // emoji as word.
        if (EmojiHelper.containsEmoji(content)) {
            if (EmojiHelper.isAllEmoji(content)) {
                ClassRoomTrackManager.setSessionType("emoji")
            } else {
                ClassRoomTrackManager.setSessionType("all")
            }
        } else {
            ClassRoomTrackManager.setSessionType("word")
        }
        GroupClassRoomTracker.reportClickInteract(interactionType, interactionId)
    }

    private fun createChatListener(): ClassroomChatManager.ChatMessageListener {
        return object : ClassroomChatManager.ChatMessageListener {
            override fun onMessagesFetched(msgList: MutableList<Pb_ChatApiCommon.ChatMessage>, more: Boolean) {
                ExLog.d("GroupClassChatPresenter", "ChatMessageListener onChatMessageFetched")
                // Fetch results that arrive after chat was disabled are ignored.
                if (!groupChatEnabled) {
                    return
                }

                // 只展示5s内的消息
                val filterList = msgList.filter {
                    // it.time is scaled from seconds to milliseconds. For example, local 100000
                    // and timeOffset 2000 give server time 98000. A message at 95 is 3000 old and
                    // kept, while one at 92 is 6000 old and dropped.
                    System.currentTimeMillis() - timeOffset - it.time * 1000 < 5 * 1000
                }
                if (filterList.isEmpty()) return
                val lastMessage:MutableList<Pb_ChatApiCommon.ChatMessage> = mutableListOf()

                // Only the final match in list order is kept for each known teammate, so at most
                // one message per teammate is shown.
                for (userId in userIndexMap.keys) {
                    val last = filterList.findLast { it.user.userId == userId }
                    if (last != null) {
                        lastMessage.add(last)
                    }
                }
                // The getClassId user's last message is picked separately, whether or not that id
                // is also a teammate key.
                val last = filterList.findLast { it.user.userId == classRoomManager.getClassId() }
                if (last != null) {
                    lastMessage.add(last)
                }

                // Sorting puts the messages oldest first, and the comparator casts each element to
                // a chat message.
                if (lastMessage.size > 1) {
                    lastMessage.sortWith(ChatMessageTimeComparator())
                }
                showChatMessages(lastMessage)
            }

            override fun onMessageError(code: Int, msg: String?) {
                ExLog.d("GroupClassChatPresenter", "ChatMessageListener onPostChatMsgFailed")
                // The failure tips show only if the dialog fragment is still held; after a dismiss
                // or cancel, emotionFragment is null and nothing is shown.
                emotionFragment?.showSendFailedTips()
                GroupClassRoomTracker.reportInteractionSubmitError(interactionType, interactionId)
            }

            override fun onMessageSent(msg: String) {
                ExLog.d("GroupClassChatPresenter", "ChatMessageListener onPostChatMsgSucceed msg = $msg")

                // On a successful post the dialog is emptied and closed.
                emotionFragment?.apply {
                    clearInput()
                    dismiss()
                }
            }

            override fun onSystemMessage(model: SystemMessageChatModel) {

            }

        }
    }

    /**
     * 显示表情dialog
     */
    private fun showEmotionFragment() {
        val bundle = Bundle()
        bundle.putBoolean("bind_to_edittext", true)
        bundle.putBoolean("hide bar's editText and btn", false)
        bundle.putBoolean("flag_show_all_english_keyboard", true)
        bundle.putBoolean("flag_show_char_count", true)
        bundle.putBoolean("flag_show_emoji_btn", false)
        bundle.putBoolean("flag_disable_copy_paste", true)
        // Input is capped at 15 characters.
        bundle.putInt("flag_max_char_count", 15)

        bundle.putBoolean("flag_clear_input_after_send_immediately", true)
        bundle.putBoolean("flag_disable_2s_after_send", true)
        // After chat was disabled, the old fragment and saved text are discarded so the new dialog
        // starts empty.
        if (fragmentResetPending) {
            emotionFragment = null
            fragmentResetPending = false
            emotionText = ""
        }
        // Reuses the fragment kept from earlier, otherwise creates one, so the bundle options
        // apply only to a newly created fragment.
        emotionFragment = emotionFragment ?: EmotionMainFragment.createFragment(EmotionMainFragment::class.java, bundle)
        if (emotionFragment == null) {
            return
        }
        emotionFragment?.emotionListener = emotionListener
        emotionFragment?.show(fragmentManager, "emotionMainFragment")
        // Restores the text saved at the last dismiss or cancel, or an empty string after a reset.
        emotionFragment?.initialText = emotionText
    }

    fun openEmotionPanel() {
        // Flushes queued fragment transactions first, so a show or dismiss still pending is
        // applied before the dialog is reused or shown again.
        fragmentManager.executePendingTransactions()
        showEmotionFragment()
    }

    /**
     * 对外监听用户表情事件的回调
     */
    private val emotionListener = object : EmotionMainFragment.EmotionListenerAdapter() {
        override fun onSend(inputText: String?) {
            if (inputText != null) {
                sendChatMessage(inputText)
            }
        }

        override fun onShow() {

        }

        fun onKeyboardShow() {

        }

        fun onEmojiPanelShow() {

        }

        override fun onInputTextChanged(text: String?) {

        }

        override fun onDismissWithText(text: String?) {
            // Keeps the unsent text and drops the fragment, so the next opening builds a new
            // dialog seeded with that text.
            emotionText = emotionFragment?.inputText ?: ""
            emotionFragment = null
        }

        override fun onCancel() {
            // Cancelling keeps the typed text the same way as a dismiss does.
            emotionText = emotionFragment?.inputText ?: ""
            emotionFragment = null
        }
    }


    override fun destroy() {
        // The dialog is torn down first, then the view. The listener is detached before the chat
        // manager itself is destroyed.
        emotionFragment?.onDestroy()
        emotionFragment = null
        view.destroy()
        chatManager.clearChatMessageListener()
        chatManager.destroy()
    }

    companion object {

    }
}
