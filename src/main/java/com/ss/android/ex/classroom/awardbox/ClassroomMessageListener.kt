/*
 * Receives classroom signalling traffic through three listener interfaces, turns a few events into
 * changes on the shared ClassRoomManager and leaves most callbacks to their inherited defaults.
 * Connection-state events and user joins are wrapped in function objects and handed to
 * classRoomManager.runOnMainThread, where EventDispatchAction sets a SignalState and
 * UserJoinAction validates and stores the user in usersById. Leaves, room-status messages and room
 * messages act inside the callback, editing usersById, setting the room class status or
 * disconnecting ClassRoomSignalConnection; evictions, tech operations and refresh requests are
 * only reported to ClassRoomTrackManager. Most overrides first ask PatchProxy whether
 * changeQuickRedirect redirects them and return early if so.
 */
package com.ss.android.ex.classroom.awardbox

import android.text.TextUtils
import com.bytedance.ex.channel_v1_get_msgs.proto.Pb_ChannelV1GetMsgs
import com.bytedance.ex.channel_v1_send_msg.proto.Pb_ChannelV1SendMsg
import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.ConnectionState
import com.ss.android.ex.classroom.signal.ChannelCallback
import com.ss.android.ex.classroom.signal.ChannelCommandListener
import com.ss.android.ex.classroom.signal.ClassRoomSignalConnection
import com.ss.android.ex.classroom.signal.MessageHandler
import com.tt.exkid.Common
import com.ss.android.ex.classroom.rtc.SignalState

/**
 * Keeps no per-instance state besides classRoomManager: usersById, the room class status and the
 * signal state all live on that manager. The nested action classes reach the manager through their
 * listener reference, so anything else holding the same manager sees every change made here.
 */
class ClassroomMessageListener(private val classRoomManager: ClassRoomManager) : ChannelCommandListener,
    MessageHandler, ChannelCallback {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
        // This is Robust's PatchProxy gate. isSupport receives the argument values, this instance,
        // changeQuickRedirect, false for a non-static method, this method's number, the parameter
        // classes and Void.TYPE as the return type. When it answers true, accessDispatch runs the
        // redirected version with the same values and the method returns before its normal body.
        // Both calls must carry identical arguments, so a signature change means updating the
        // value array, the class array and the return type in both calls.
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23469,arrayOf(Common.Message::class.java, Common.StimulusBoxProgress::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23469,arrayOf(Common.Message::class.java, Common.StimulusBoxProgress::class.java),Void.TYPE)
            return
        }
        super.onStimulusBoxProgress(message, msg)
    }

    override fun reset() {
        if (PatchProxy.isSupport(arrayOf<Any>(),this, changeQuickRedirect,false,
                23435,arrayOf<Class<*>>(),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf<Any>(),this, changeQuickRedirect,false,
                    23435,arrayOf<Class<*>>(),Void.TYPE)
            return
        }
        // reset does no clearing of its own: entries in classRoomManager.usersById and the room
        // class status set by this class stay as they are unless the inherited default handles
        // them.
        super.reset()
    }

    override fun handleCommand(event: ConnectionState) {
        if (PatchProxy.isSupport(arrayOf(event),this, changeQuickRedirect,false,
                23424,arrayOf(ConnectionState::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(event),this, changeQuickRedirect,false,
                    23424,arrayOf(ConnectionState::class.java),Void.TYPE)
            return
        }
        // The connection state is not applied here. An EventDispatchAction that captures this
        // listener and the event is handed to runOnMainThread, and the SignalState changes only
        // when that action is invoked.
        classRoomManager.runOnMainThread(EventDispatchAction(this, event))
    }

    /**
     * This method is empty and has no PatchProxy check, so channel responses, null or not, are
     * discarded and no redirect can replace it.
     */
    override fun onChannelResponse(response: Common.ChannelResponse?) {

    }

    /**
     * Only the PatchProxy check has a body here; without a redirect, the send result, its
     * originSeqId and the request are ignored.
     */
    override fun onSendMsgResult(originSeqId: String, request: Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest, response: Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse) {
        if (PatchProxy.isSupport(arrayOf(originSeqId, request, response),this, changeQuickRedirect,false,
                23423,arrayOf(String::class.java, Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest::class.java,
                        Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(originSeqId, request, response),this, changeQuickRedirect,false,
                    23423,arrayOf(String::class.java, Pb_ChannelV1SendMsg.ChannelV1SendMsgRequest::class.java,
                            Pb_ChannelV1SendMsg.ChannelV1SendMsgResponse::class.java),Void.TYPE)
            return
        }
    }

    /**
     * Like onChannelResponse, this has neither a PatchProxy check nor a body, so get-messages
     * responses are dropped.
     */
    override fun onGetMsgsResult(response: Pb_ChannelV1GetMsgs.ChannelV1GetMsgsResponse?) {
    }

    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        // MutableList::class.java stands for the List parameter because both Kotlin types map to
        // java.util.List on the JVM, so the class array still matches the method's real signature.
        if (PatchProxy.isSupport(arrayOf(msgList),this, changeQuickRedirect,false,
                23436,arrayOf(MutableList::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(msgList),this, changeQuickRedirect,false,
                    23436,arrayOf(MutableList::class.java),Void.TYPE)
            return
        }
        super.onChatMessages(msgList)
    }

    /**
     * onChatMessages, onControl, onSignal, onExtra and onUnknownMessage only add the PatchProxy
     * check; what the message does is left to the inherited default.
     */
    override fun onControl(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message),this, changeQuickRedirect,false,
                23453,arrayOf(Common.Message::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message),this, changeQuickRedirect,false,
                    23453,arrayOf(Common.Message::class.java),Void.TYPE)
            return
        }
        super.onControl(message)
    }

    override fun onSignal(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message),this, changeQuickRedirect,false,
                23448,arrayOf(Common.Message::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message),this, changeQuickRedirect,false,
                    23448,arrayOf(Common.Message::class.java),Void.TYPE)
            return
        }
        super.onSignal(message)
    }

    override fun onExtra(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message),this, changeQuickRedirect,false,
                23457,arrayOf(Common.Message::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message),this, changeQuickRedirect,false,
                    23457,arrayOf(Common.Message::class.java),Void.TYPE)
            return
        }
        super.onExtra(message)
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        // info may be null and is still placed in the argument array. The class array names
        // Common.RoomStatusInfo because it records declared parameter types, not runtime values.
        if (PatchProxy.isSupport(arrayOf(message, info),this, changeQuickRedirect,false,
                23425,arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, info),this, changeQuickRedirect,false,
                    23425,arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java),Void.TYPE)
            return
        }
        // A null info changes nothing; otherwise info.roomStatus is passed straight to
        // setRoomClassStatus. The message envelope is not read, and the inherited onRoomStatus is
        // not called.
        info?.apply {
            classRoomManager.setRoomClassStatus(info.roomStatus)
        }
    }

    override fun onUnknownMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message),this, changeQuickRedirect,false,
                23434,arrayOf(Common.Message::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message),this, changeQuickRedirect,false,
                    23434,arrayOf(Common.Message::class.java),Void.TYPE)
            return
        }
        super.onUnknownMessage(message)
    }

    override fun handleMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message),this, changeQuickRedirect,false,
                23426,arrayOf(Common.Message::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message),this, changeQuickRedirect,false,
                    23426,arrayOf(Common.Message::class.java),Void.TYPE)
            return
        }
        // Any message that arrives here sets the room class status to 1, whatever its content; the
        // message itself is not inspected.
        classRoomManager.setRoomClassStatus(1)
    }

    override fun onRoomMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf(message),this, changeQuickRedirect,false,
                23427,arrayOf(Common.Message::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message),this, changeQuickRedirect,false,
                    23427,arrayOf(Common.Message::class.java),Void.TYPE)
            return
        }
        // The order here is fixed: the inherited default runs first, then the room class status
        // becomes 2, and only then is disconnect() called. It is called on
        // ClassRoomSignalConnection itself, not on an instance this class holds, so each room
        // message that reaches this body ends with that disconnect.
        super.onRoomMessage(message)
        classRoomManager.setRoomClassStatus(2)
        ClassRoomSignalConnection.disconnect()
    }

    // Users with role 0 or 2 and users without an id are ignored
    fun isUserValid(info: Common.UserInfo?): Boolean {
        if (PatchProxy.isSupport(arrayOf(info),this, changeQuickRedirect,false,
                23428,arrayOf(Common.UserInfo::class.java),java.lang.Boolean.TYPE)){
            // Here the redirected result replaces the check below and is cast with as Boolean, so
            // a redirect must return a Boolean; java.lang.Boolean.TYPE describes the primitive
            // boolean return type.
            return PatchProxy.accessDispatch(arrayOf(info),this, changeQuickRedirect,false,
                    23428,arrayOf(Common.UserInfo::class.java),java.lang.Boolean.TYPE) as Boolean
        }
        // && short-circuits, so a null info returns false before userId or userRole are read, and
        // TextUtils.isEmpty covers both a null and a zero-length userId. For example, userId "u7"
        // with role 1 returns true, while the same user with role 0 returns false. onUserLeave and
        // UserJoinAction both call this before touching usersById.
        return info != null && !TextUtils.isEmpty(info.userId) && info.userRole != 2 &&
                info.userRole != 0
    }

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userJoinMsg),this, changeQuickRedirect,false,
                23429,arrayOf(Common.Message::class.java, Common.UserJoinMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, userJoinMsg),this, changeQuickRedirect,false,
                    23429,arrayOf(Common.Message::class.java, Common.UserJoinMsg::class.java),Void.TYPE)
            return
        }
        // Validation and storage are deferred: a UserJoinAction holding only userJoinMsg is handed
        // to runOnMainThread. The Common.Message envelope is not passed on, and usersById changes
        // only when that action runs.
        classRoomManager.runOnMainThread(UserJoinAction(this, userJoinMsg))
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userLeaveMsg),this, changeQuickRedirect,false,
                23430,arrayOf(Common.Message::class.java, Common.UserLeaveMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, userLeaveMsg),this, changeQuickRedirect,false,
                    23430,arrayOf(Common.Message::class.java, Common.UserLeaveMsg::class.java),Void.TYPE)
            return
        }
        // An invalid or null user ends the call before usersById or tracking is touched. Unlike
        // joins, the removal below runs inside this callback rather than through runOnMainThread.
        if (!isUserValid(userLeaveMsg.user)) {
            return
        }
        // The entry is keyed by userId, so a repeated leave for the same id finds nothing left
        // to remove.
        classRoomManager.usersById.remove(userLeaveMsg.user.userId)
        // The leave is reported through trackDevEvent under "other_peerid" whether or not
        // usersById held an entry, because the result of remove is not checked; joins are reported
        // through trackEvent instead.
        ClassRoomTrackManager
            .trackDevEvent(
                "lifecycle_user_leave",
                mutableMapOf("other_peerid" to userLeaveMsg.user.userId)
            )
    }

    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
        if (PatchProxy.isSupport(arrayOf(message, evictUserMsg),this, changeQuickRedirect,false,
                23431,arrayOf(Common.Message::class.java, Common.EvictUserMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, evictUserMsg),this, changeQuickRedirect,false,
                    23431,arrayOf(Common.Message::class.java, Common.EvictUserMsg::class.java),Void.TYPE)
            return
        }
        // Evictions are only reported: usersById keeps any entry for the evicted user, and
        // isUserValid is not consulted. connUuid and reason go through toString() so the map holds
        // only String values.
        ClassRoomTrackManager
            .trackDevEvent(
                "lifecycle_user_evict",
                mutableMapOf(
                    "other_peerid" to evictUserMsg.connUuid.toString(),
                    "reason" to evictUserMsg.reason.toString()
                )
            )
    }

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        if (PatchProxy.isSupport(arrayOf(message, techOperationMsg),this, changeQuickRedirect,false,
                23432,arrayOf(Common.Message::class.java, Common.TechOperationMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, techOperationMsg),this, changeQuickRedirect,false,
                    23432,arrayOf(Common.Message::class.java, Common.TechOperationMsg::class.java),Void.TYPE)
            return
        }
        // Both the envelope and the parsed TechOperationMsg go to
        // ClassRoomTrackManager.onSignalMessage; this class does nothing else with tech
        // operations.
        ClassRoomTrackManager.onSignalMessage(message, techOperationMsg)
    }

    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
        if (PatchProxy.isSupport(arrayOf(message, refreshRequestMsg),this, changeQuickRedirect,false,
                23433,arrayOf(Common.Message::class.java, Common.RefreshRequestMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, refreshRequestMsg),this, changeQuickRedirect,false,
                    23433,arrayOf(Common.Message::class.java, Common.RefreshRequestMsg::class.java),Void.TYPE)
            return
        }
        // This is the same hand-off as onTechOperation, passing the RefreshRequestMsg together
        // with its envelope.
        ClassRoomTrackManager.onSignalMessage(message, refreshRequestMsg)
    }

    /**
     * From here down to onBoardData, each handler differs only in message type and method number:
     * it runs the PatchProxy check, then calls its inherited default with the same arguments.
     */
    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23458,arrayOf(Common.Message::class.java, Common.InteractFeedbackMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23458,arrayOf(Common.Message::class.java, Common.InteractFeedbackMsg::class.java),Void.TYPE)
            return
        }
        super.onInteractFeedback(message, msg)
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23468,arrayOf(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23468,arrayOf(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java),Void.TYPE)
            return
        }
        super.onAppendRecourseInfo(message, msg)
    }

    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23467,arrayOf(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23467,arrayOf(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java),Void.TYPE)
            return
        }
        super.onRtcPushStreamStatus(message, msg)
    }

    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23466,arrayOf(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23466,arrayOf(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java),Void.TYPE)
            return
        }
        super.onSwitchPPTView(message, msg)
    }

    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23465,arrayOf(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23465,arrayOf(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java),Void.TYPE)
            return
        }
        super.onDoubleScreenContent(message, msg)
    }


    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23464,arrayOf(Common.Message::class.java, Common.DoubleScreenMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23464,arrayOf(Common.Message::class.java, Common.DoubleScreenMsg::class.java),Void.TYPE)
            return
        }
        super.onDoubleScreen(message, msg)
    }

    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23463,arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23463,arrayOf(Common.Message::class.java, Common.ShowPlatformMsg::class.java),Void.TYPE)
            return
        }
        super.onShowPlatform(message, msg)
    }

    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23462,arrayOf(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23462,arrayOf(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java),Void.TYPE)
            return
        }
        super.onSwitchPaymentPage(message, msg)
    }

    /**
     * The team status is passed on to the default unchanged.
     */
    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(message, teamStatusInfo),this, changeQuickRedirect,false,
                23461,arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, teamStatusInfo),this, changeQuickRedirect,false,
                    23461,arrayOf(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java),Void.TYPE)
            return
        }
        super.onRoomTeamStatus(message, teamStatusInfo)
    }


    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23460,arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23460,arrayOf(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java),Void.TYPE)
            return
        }
        super.onTeamInteractionControl(message, msg)
    }


    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23459,arrayOf(Common.Message::class.java, Common.AdjustProgressMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23459,arrayOf(Common.Message::class.java, Common.AdjustProgressMsg::class.java),Void.TYPE)
            return
        }
        super.onAdjustProgress(message, msg)
    }


    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        if (PatchProxy.isSupport(arrayOf(message, banChatMsg),this, changeQuickRedirect,false,
                23455,arrayOf(Common.Message::class.java, Common.BanChatMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, banChatMsg),this, changeQuickRedirect,false,
                    23455,arrayOf(Common.Message::class.java, Common.BanChatMsg::class.java),Void.TYPE)
            return
        }
        super.onBanChat(message, banChatMsg)
    }


    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        if (PatchProxy.isSupport(arrayOf(message, highFiveMsg),this, changeQuickRedirect,false,
                23456,arrayOf(Common.Message::class.java, Common.HighFiveMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, highFiveMsg),this, changeQuickRedirect,false,
                    23456,arrayOf(Common.Message::class.java, Common.HighFiveMsg::class.java),Void.TYPE)
            return
        }
        super.onHighFive(message, highFiveMsg)
    }


    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchVideoPPtMsg),this, changeQuickRedirect,false,
                23454,arrayOf(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, switchVideoPPtMsg),this, changeQuickRedirect,false,
                    23454,arrayOf(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java),Void.TYPE)
            return
        }
        super.onSwitchVideoPpt(message, switchVideoPPtMsg)
    }


    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchPPTFileMsg),this, changeQuickRedirect,false,
                23452,arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, switchPPTFileMsg),this, changeQuickRedirect,false,
                    23452,arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java),Void.TYPE)
            return
        }
        super.onSwitchPPTFile(message, switchPPTFileMsg)
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchWhiteBoardMsg),this, changeQuickRedirect,false,
                23451,arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, switchWhiteBoardMsg),this, changeQuickRedirect,false,
                    23451,arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java),Void.TYPE)
            return
        }
        super.onSwitchWhiteBoard(message, switchWhiteBoardMsg)
    }


    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
        if (PatchProxy.isSupport(arrayOf(message, techSupportStateMsg),this, changeQuickRedirect,false,
                23450,arrayOf(Common.Message::class.java, Common.TechSupportStateMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, techSupportStateMsg),this, changeQuickRedirect,false,
                    23450,arrayOf(Common.Message::class.java, Common.TechSupportStateMsg::class.java),Void.TYPE)
            return
        }
        super.onTechSupportState(message, techSupportStateMsg)
    }


    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userRecourseMsg),this, changeQuickRedirect,false,
                23449,arrayOf(Common.Message::class.java, Common.UserRecourseMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, userRecourseMsg),this, changeQuickRedirect,false,
                    23449,arrayOf(Common.Message::class.java, Common.UserRecourseMsg::class.java),Void.TYPE)
            return
        }
        super.onUserRecourse(message, userRecourseMsg)

    }

    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
        if (PatchProxy.isSupport(arrayOf(message, videoStatus),this, changeQuickRedirect,false,
                23447,arrayOf(Common.Message::class.java, Common.VideoStatus::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, videoStatus),this, changeQuickRedirect,false,
                    23447,arrayOf(Common.Message::class.java, Common.VideoStatus::class.java),Void.TYPE)
            return
        }
        super.onVideoStatus(message, videoStatus)

    }

    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userAttrsMsg),this, changeQuickRedirect,false,
                23446,arrayOf(Common.Message::class.java, Common.UserAttrsMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, userAttrsMsg),this, changeQuickRedirect,false,
                    23446,arrayOf(Common.Message::class.java, Common.UserAttrsMsg::class.java),Void.TYPE)
            return
        }
        super.onUserAttrs(message, userAttrsMsg)

    }

    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchAvModeMsg),this, changeQuickRedirect,false,
                23445,arrayOf(Common.Message::class.java, Common.SwitchAvModeMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, switchAvModeMsg),this, changeQuickRedirect,false,
                    23445,arrayOf(Common.Message::class.java, Common.SwitchAvModeMsg::class.java),Void.TYPE)
            return
        }
        super.onSwitchAvMode(message, switchAvModeMsg)
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, toolbarModeMsg),this, changeQuickRedirect,false,
                23444,arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, toolbarModeMsg),this, changeQuickRedirect,false,
                    23444,arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java),Void.TYPE)
            return
        }
        super.onToolbarMode(message, toolbarModeMsg)

    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, doodleModeMsg),this, changeQuickRedirect,false,
                23441,arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, doodleModeMsg),this, changeQuickRedirect,false,
                    23441,arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java),Void.TYPE)
            return
        }
        super.onDoodleMode(message, doodleModeMsg)
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        if (PatchProxy.isSupport(arrayOf(message, clickDynamicPptMsg),this, changeQuickRedirect,false,
                23443,arrayOf(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, clickDynamicPptMsg),this, changeQuickRedirect,false,
                    23443,arrayOf(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java),Void.TYPE)
            return
        }
        super.onClickDynamicPpt(message, clickDynamicPptMsg)
    }

    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        if (PatchProxy.isSupport(arrayOf(message, rewardGiftMsg),this, changeQuickRedirect,false,
                23442,arrayOf(Common.Message::class.java, Common.RewardGiftMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, rewardGiftMsg),this, changeQuickRedirect,false,
                    23442,arrayOf(Common.Message::class.java, Common.RewardGiftMsg::class.java),Void.TYPE)
            return
        }
        super.onRewardGift(message, rewardGiftMsg)
    }

    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        if (PatchProxy.isSupport(arrayOf(message, userStickerMsg),this, changeQuickRedirect,false,
                23440,arrayOf(Common.Message::class.java, Common.UserStickerMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, userStickerMsg),this, changeQuickRedirect,false,
                    23440,arrayOf(Common.Message::class.java, Common.UserStickerMsg::class.java),Void.TYPE)
            return
        }
        super.onUserSticker(message, userStickerMsg)
    }

    override fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) {
        if (PatchProxy.isSupport(arrayOf(message, msg),this, changeQuickRedirect,false,
                23470,arrayOf(Common.Message::class.java, Common.InfoSticker::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, msg),this, changeQuickRedirect,false,
                    23470,arrayOf(Common.Message::class.java, Common.InfoSticker::class.java),Void.TYPE)
            return
        }
        super.onInfoSticker(message, msg)
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageStepMsg),this, changeQuickRedirect,false,
                23439,arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, flipPageStepMsg),this, changeQuickRedirect,false,
                    23439,arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java),Void.TYPE)
            return
        }
        super.onFlipPageStep(message, flipPageStepMsg)
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageMsg),this, changeQuickRedirect,false,
                23438,arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, flipPageMsg),this, changeQuickRedirect,false,
                    23438,arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java),Void.TYPE)
            return
        }
        super.onFlipPage(message, flipPageMsg)
    }

    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        if (PatchProxy.isSupport(arrayOf(message, boardDataMsg),this, changeQuickRedirect,false,
                23437,arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java),Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(message, boardDataMsg),this, changeQuickRedirect,false,
                    23437,arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java),Void.TYPE)
            return
        }
        super.onBoardData(message, boardDataMsg)
    }

    /**
     * This is a private nested class, not an inner one, so it holds its own listener reference;
     * Kotlin still lets it read the outer class's private classRoomManager. As a () -> Unit it can
     * be handed to runOnMainThread, and the event it captured is converted only when invoke is
     * called.
     */
    private class EventDispatchAction(private val listener: ClassroomMessageListener,
                                      private val event: ConnectionState): () -> Unit {
        override fun invoke() {
            // The SignalState is picked by matching names: values() is scanned in declaration
            // order, and the first constant whose name equals event.name is set. A name with no
            // counterpart falls back to SignalState.UNKNOWN instead of throwing as
            // SignalState.valueOf would.
            listener.classRoomManager.setSignalState(
                SignalState.values().firstOrNull { it.name == event.name } ?: SignalState.UNKNOWN)
        }
    }

    /**
     * Carries one join message so that validation, the teacher-uid update, storage and tracking
     * all happen together when runOnMainThread invokes it.
     */
    private class UserJoinAction(private val listener: ClassroomMessageListener,
                                 private val userJoinMsg: Common.UserJoinMsg): () -> Unit {
        override fun invoke() {
            // An invalid user is dropped before the teacher uid or usersById is changed.
            if (!listener.isUserValid(userJoinMsg.user)) return
            // Every valid joining user goes to updateTeacherUid before it is stored in usersById.
            listener.classRoomManager.updateTeacherUid(userJoinMsg.user)
            // usersById is keyed by userId, so a repeated join replaces the stored user.
            listener.classRoomManager.usersById[userJoinMsg.user.userId] = userJoinMsg.user
            // Joins go through trackEvent, whereas leaves and evictions use trackDevEvent; all
            // three use the "other_peerid" key.
            ClassRoomTrackManager.trackEvent(
                "lifecycle_user_join",
                mutableMapOf(
                    "other_peerid" to userJoinMsg.user.userId
                )
            )
        }
    }
}
