/*
 * Runs every callback of a MessageHandler through a Robust PatchProxy check before falling back to
 * the interface's default body. Each override builds two arrays: one with its arguments in order,
 * and one with the declared parameter classes in the same order. It asks PatchProxy.isSupport
 * whether the current changeQuickRedirect takes the call. If it does, the override hands the same
 * values to accessDispatch and returns; if not, it calls super. The only state is the
 * changeQuickRedirect field, which all overrides share and read anew on each call. No order
 * between callbacks is imposed here, so calls reach the defaults in whatever order the caller
 * makes them.
 */
package com.ss.android.ex.classroom.signal

import com.bytedance.ex.chat_api_common.proto.Pb_ChatApiCommon
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.tt.exkid.Common

/**
 * Handler that forwards every callback to the default implementation of [MessageHandler],
 * after giving a hot patch the chance to take the call over.
 */
object ClassroomMessageDispatcher : MessageHandler {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Trace for this callback: the argument array is [message, boardDataMsg], the type array is
     * [Common.Message, Common.BoardDataMsg], and the constant 24913 goes into both PatchProxy
     * calls.
     */
    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        // isSupport receives the arguments, this object, the current redirect, false, the
        // constant, the declared parameter types and Void.TYPE. Void.TYPE is the return type,
        // since the method returns Unit.
        if (PatchProxy.isSupport(arrayOf<Any>(message, boardDataMsg), this, changeQuickRedirect, false, 24913,
                arrayOf<Class<*>>(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)) {
            // accessDispatch gets exactly the values the check just got, rebuilt as fresh arrays.
            // Its result is dropped because the callback has nothing to return.
            PatchProxy.accessDispatch(arrayOf<Any>(message, boardDataMsg), this, changeQuickRedirect, false, 24913,
                arrayOf<Class<*>>(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)
            // This return keeps the default from also running. Without it, one board-data message
            // would be handled by the patch and then again by super.
            return
        }
        // Reached only when isSupport answered false. The object extends no class, so super
        // resolves to MessageHandler's default method.
        super.onBoardData(message, boardDataMsg)
    }

    /**
     * The type array names Common.TeamInteractionControlMsg through a class literal. It always
     * holds the declared type, whatever the runtime class of msg is.
     */
    override fun onTeamInteractionControl(message: Common.Message, msg: Common.TeamInteractionControlMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24942,
                arrayOf<Class<*>>(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java),
                Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24942,
                arrayOf<Class<*>>(Common.Message::class.java, Common.TeamInteractionControlMsg::class.java),
                Void.TYPE)
            // As in every override here, a call the patch side takes never reaches the interface
            // default.
            return
        }
        super.onTeamInteractionControl(message, msg)
    }

    /**
     * The constant 24951 appears only in this method. No two overrides in this object share a
     * constant, and each uses one value in both its check and its dispatch.
     */
    override fun onStimulusBoxProgress(message: Common.Message, msg: Common.StimulusBoxProgress) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24951,
                arrayOf<Class<*>>(Common.Message::class.java, Common.StimulusBoxProgress::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24951,
                arrayOf<Class<*>>(Common.Message::class.java, Common.StimulusBoxProgress::class.java), Void.TYPE)
            return
        }
        // Falls back to the default stimulus-box handling with the original two arguments,
        // unchanged.
        super.onStimulusBoxProgress(message, msg)
    }

    /**
     * Both arrays are built twice per guarded call, once for the check and again for the dispatch.
     * Nothing is cached between callbacks.
     */
    override fun onRewardGift(message: Common.Message, rewardGiftMsg: Common.RewardGiftMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, rewardGiftMsg), this, changeQuickRedirect, false, 24918,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RewardGiftMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, rewardGiftMsg), this, changeQuickRedirect, false, 24918,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RewardGiftMsg::class.java), Void.TYPE)
            return
        }
        // Default path for a reward gift, taken when isSupport returns false.
        super.onRewardGift(message, rewardGiftMsg)
    }

    /**
     * The argument order (message, then msg) matches the order of the type array. Both PatchProxy
     * calls pass the two arrays side by side, so they must stay aligned.
     */
    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24950,
                arrayOf<Class<*>>(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24950,
                arrayOf<Class<*>>(Common.Message::class.java, Common.AppendRecourseInfoMsg::class.java), Void.TYPE)
            return
        }
        // Falls back to the default for the append-resource message.
        super.onAppendRecourseInfo(message, msg)
    }

    /**
     * Trace: arguments [message, msg], types [Common.Message, Common.ShowPlatformMsg], constant
     * 24945.
     */
    override fun onShowPlatform(message: Common.Message, msg: Common.ShowPlatformMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24945,
                arrayOf<Class<*>>(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24945,
                arrayOf<Class<*>>(Common.Message::class.java, Common.ShowPlatformMsg::class.java), Void.TYPE)
            return
        }
        super.onShowPlatform(message, msg)
    }

    /**
     * With no parameters, both arrays are empty but are still passed. The check and the dispatch
     * get zero-length lists in the same argument positions that other overrides fill.
     */
    override fun reset() {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 24908,
                arrayOf<Class<*>>(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 24908,
                arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        // reset leaves changeQuickRedirect as it is, so a redirect set before the reset is still
        // consulted on the calls that follow.
        super.reset()
    }

    /**
     * Takes the whole Common.Message with no decoded payload. If the default body calls other
     * callbacks on this object, Kotlin's virtual dispatch sends them to the overrides here, and
     * each passes its own guard.
     */
    override fun handleMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(message), this, changeQuickRedirect, false, 24911,
                arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message), this, changeQuickRedirect, false, 24911,
                arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        // The default handleMessage runs only after the guard declines the call.
        super.handleMessage(message)
    }

    /**
     * Trace: arguments [message, msg], types [Common.Message, Common.AdjustProgressMsg], constant
     * 24940.
     */
    override fun onAdjustProgress(message: Common.Message, msg: Common.AdjustProgressMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24940,
                arrayOf<Class<*>>(Common.Message::class.java, Common.AdjustProgressMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24940,
                arrayOf<Class<*>>(Common.Message::class.java, Common.AdjustProgressMsg::class.java), Void.TYPE)
            return
        }
        // Falls back to the default progress-adjust handling.
        super.onAdjustProgress(message, msg)
    }

    /**
     * Chat-ban messages go through the same check-dispatch-return pattern, with constant 24936.
     */
    override fun onBanChat(message: Common.Message, banChatMsg: Common.BanChatMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, banChatMsg), this, changeQuickRedirect, false, 24936,
                arrayOf<Class<*>>(Common.Message::class.java, Common.BanChatMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, banChatMsg), this, changeQuickRedirect, false, 24936,
                arrayOf<Class<*>>(Common.Message::class.java, Common.BanChatMsg::class.java), Void.TYPE)
            return
        }
        // Default chat-ban handling, reached only without a taking patch.
        super.onBanChat(message, banChatMsg)
    }

    /**
     * The constant 24919 sits in both calls. Editing one without the other would give the check
     * and the dispatch different values for the same callback.
     */
    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, clickDynamicPptMsg), this, changeQuickRedirect, false, 24919,
                arrayOf<Class<*>>(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, clickDynamicPptMsg), this, changeQuickRedirect, false, 24919,
                arrayOf<Class<*>>(Common.Message::class.java, Common.ClickDynamicPptMsg::class.java), Void.TYPE)
            return
        }
        super.onClickDynamicPpt(message, clickDynamicPptMsg)
    }

    /**
     * Doodle-mode messages use constant 24917, with the type array [Common.Message,
     * Common.DoodleModeMsg].
     */
    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, doodleModeMsg), this, changeQuickRedirect, false, 24917,
                arrayOf<Class<*>>(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, doodleModeMsg), this, changeQuickRedirect, false, 24917,
                arrayOf<Class<*>>(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)
            return
        }
        super.onDoodleMode(message, doodleModeMsg)
    }

    /**
     * Checked independently of onDoubleScreenContent. The two use different constants, 24946 here
     * and 24947 there, so the guard for one says nothing about the other.
     */
    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24946,
                arrayOf<Class<*>>(Common.Message::class.java, Common.DoubleScreenMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24946,
                arrayOf<Class<*>>(Common.Message::class.java, Common.DoubleScreenMsg::class.java), Void.TYPE)
            return
        }
        super.onDoubleScreen(message, msg)
    }

    /**
     * The content variant has its own type, Common.DoubleScreenContentMsg, in the type array, and
     * its own constant.
     */
    override fun onDoubleScreenContent(message: Common.Message, msg: Common.DoubleScreenContentMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24947,
                arrayOf<Class<*>>(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java),
                Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24947,
                arrayOf<Class<*>>(Common.Message::class.java, Common.DoubleScreenContentMsg::class.java),
                Void.TYPE)
            return
        }
        // Default handling for double-screen content.
        super.onDoubleScreenContent(message, msg)
    }

    /**
     * Evict-user messages: arguments [message, evictUserMsg], constant 24924.
     */
    override fun onEvictUser(message: Common.Message, evictUserMsg: Common.EvictUserMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, evictUserMsg), this, changeQuickRedirect, false, 24924,
                arrayOf<Class<*>>(Common.Message::class.java, Common.EvictUserMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, evictUserMsg), this, changeQuickRedirect, false, 24924,
                arrayOf<Class<*>>(Common.Message::class.java, Common.EvictUserMsg::class.java), Void.TYPE)
            return
        }
        // The default eviction handling runs only when isSupport is false.
        super.onEvictUser(message, evictUserMsg)
    }

    /**
     * Whole-page flips use constant 24914, one apart from onFlipPageStep's 24915. The two
     * callbacks are still guarded separately.
     */
    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, flipPageMsg), this, changeQuickRedirect, false, 24914,
                arrayOf<Class<*>>(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, flipPageMsg), this, changeQuickRedirect, false, 24914,
                arrayOf<Class<*>>(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)
            return
        }
        super.onFlipPage(message, flipPageMsg)
    }

    /**
     * The step variant carries Common.FlipPageStepMsg. Its guard does not depend on the guard of
     * onFlipPage.
     */
    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, flipPageStepMsg), this, changeQuickRedirect, false, 24915,
                arrayOf<Class<*>>(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, flipPageStepMsg), this, changeQuickRedirect, false, 24915,
                arrayOf<Class<*>>(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)
            return
        }
        // Default step-flip handling.
        super.onFlipPageStep(message, flipPageStepMsg)
    }

    /**
     * High-five messages follow the same pattern, with constant 24937.
     */
    override fun onHighFive(message: Common.Message, highFiveMsg: Common.HighFiveMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, highFiveMsg), this, changeQuickRedirect, false, 24937,
                arrayOf<Class<*>>(Common.Message::class.java, Common.HighFiveMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, highFiveMsg), this, changeQuickRedirect, false, 24937,
                arrayOf<Class<*>>(Common.Message::class.java, Common.HighFiveMsg::class.java), Void.TYPE)
            return
        }
        super.onHighFive(message, highFiveMsg)
    }

    /**
     * The parameter type is Common.InfoSticker, without the Msg suffix most others carry. The type
     * array names that exact class.
     */
    override fun onInfoSticker(message: Common.Message, msg: Common.InfoSticker) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24952,
                arrayOf<Class<*>>(Common.Message::class.java, Common.InfoSticker::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24952,
                arrayOf<Class<*>>(Common.Message::class.java, Common.InfoSticker::class.java), Void.TYPE)
            return
        }
        // Default info-sticker handling.
        super.onInfoSticker(message, msg)
    }

    /**
     * Interaction feedback: types [Common.Message, Common.InteractFeedbackMsg], constant 24939.
     */
    override fun onInteractFeedback(message: Common.Message, msg: Common.InteractFeedbackMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24939,
                arrayOf<Class<*>>(Common.Message::class.java, Common.InteractFeedbackMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24939,
                arrayOf<Class<*>>(Common.Message::class.java, Common.InteractFeedbackMsg::class.java), Void.TYPE)
            return
        }
        super.onInteractFeedback(message, msg)
    }

    /**
     * Refresh requests use constant 24933 in both calls.
     */
    override fun onRefreshRequest(message: Common.Message, refreshRequestMsg: Common.RefreshRequestMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, refreshRequestMsg), this, changeQuickRedirect, false, 24933,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RefreshRequestMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, refreshRequestMsg), this, changeQuickRedirect, false, 24933,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RefreshRequestMsg::class.java), Void.TYPE)
            return
        }
        // Default refresh handling, reached only after the guard declines.
        super.onRefreshRequest(message, refreshRequestMsg)
    }

    /**
     * This is the only override with a nullable parameter, which is why its argument arrays are
     * Any? rather than Any. The type array still names Common.RoomStatusInfo from a class literal,
     * so the declared types stay the same whether info is null or not.
     */
    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        if (PatchProxy.isSupport(arrayOf<Any?>(message, info), this, changeQuickRedirect, false, 24910,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(message, info), this, changeQuickRedirect, false, 24910,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)
            return
        }
        // A null info is passed on unchanged to the default, just as it would be to the dispatch
        // above.
        super.onRoomStatus(message, info)
    }

    /**
     * Team status: arguments [message, teamStatusInfo], constant 24943.
     */
    override fun onRoomTeamStatus(message: Common.Message, teamStatusInfo: Common.RoomTeamStatusInfo) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, teamStatusInfo), this, changeQuickRedirect, false, 24943,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, teamStatusInfo), this, changeQuickRedirect, false, 24943,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RoomTeamStatusInfo::class.java), Void.TYPE)
            return
        }
        super.onRoomTeamStatus(message, teamStatusInfo)
    }

    /**
     * Push-stream status uses constant 24949. Its type array spans two lines only for length; it
     * still holds exactly two classes.
     */
    override fun onRtcPushStreamStatus(message: Common.Message, msg: Common.RtcPushStreamStatusMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24949,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java),
                Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24949,
                arrayOf<Class<*>>(Common.Message::class.java, Common.RtcPushStreamStatusMsg::class.java),
                Void.TYPE)
            return
        }
        // Default push-stream status handling.
        super.onRtcPushStreamStatus(message, msg)
    }

    /**
     * AV-mode switches: types [Common.Message, Common.SwitchAvModeMsg], constant 24921.
     */
    override fun onSwitchAvMode(message: Common.Message, switchAvModeMsg: Common.SwitchAvModeMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, switchAvModeMsg), this, changeQuickRedirect, false, 24921,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchAvModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, switchAvModeMsg), this, changeQuickRedirect, false, 24921,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchAvModeMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchAvMode(message, switchAvModeMsg)
    }

    /**
     * PPT file switches use constant 24932. onSwitchPPTView uses 24948, and the two are guarded
     * separately.
     */
    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, switchPPTFileMsg), this, changeQuickRedirect, false, 24932,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, switchPPTFileMsg), this, changeQuickRedirect, false, 24932,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchPPTFile(message, switchPPTFileMsg)
    }

    /**
     * PPT view switches carry Common.SwitchPPTViewMsg, which is distinct from the file-switch type
     * above.
     */
    override fun onSwitchPPTView(message: Common.Message, msg: Common.SwitchPPTViewMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24948,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24948,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchPPTViewMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchPPTView(message, msg)
    }

    /**
     * Payment-page switches use constant 24944 in both the check and the dispatch.
     */
    override fun onSwitchPaymentPage(message: Common.Message, msg: Common.SwitchPaymentPageMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24944,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, msg), this, changeQuickRedirect, false, 24944,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchPaymentPageMsg::class.java), Void.TYPE)
            return
        }
        // Default payment-page handling.
        super.onSwitchPaymentPage(message, msg)
    }

    /**
     * Video-PPT switches: the parameter is named switchVideoPPtMsg, and its type is
     * Common.SwitchVideoPptMsg.
     */
    override fun onSwitchVideoPpt(message: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, switchVideoPPtMsg), this, changeQuickRedirect, false, 24935,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, switchVideoPPtMsg), this, changeQuickRedirect, false, 24935,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchVideoPptMsg::class.java), Void.TYPE)
            return
        }
        super.onSwitchVideoPpt(message, switchVideoPPtMsg)
    }

    /**
     * Whiteboard switches use constant 24931.
     */
    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 24931,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 24931,
                arrayOf<Class<*>>(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)
            return
        }
        // Default whiteboard handling, reached only without a taking patch.
        super.onSwitchWhiteBoard(message, switchWhiteBoardMsg)
    }

    /**
     * Tech operations use constant 24930. Tech support state, just below, uses 24929.
     */
    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, techOperationMsg), this, changeQuickRedirect, false, 24930,
                arrayOf<Class<*>>(Common.Message::class.java, Common.TechOperationMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, techOperationMsg), this, changeQuickRedirect, false, 24930,
                arrayOf<Class<*>>(Common.Message::class.java, Common.TechOperationMsg::class.java), Void.TYPE)
            return
        }
        super.onTechOperation(message, techOperationMsg)
    }

    /**
     * Types [Common.Message, Common.TechSupportStateMsg], guarded on their own.
     */
    override fun onTechSupportState(message: Common.Message, techSupportStateMsg: Common.TechSupportStateMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, techSupportStateMsg), this, changeQuickRedirect, false, 24929,
                arrayOf<Class<*>>(Common.Message::class.java, Common.TechSupportStateMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, techSupportStateMsg), this, changeQuickRedirect, false, 24929,
                arrayOf<Class<*>>(Common.Message::class.java, Common.TechSupportStateMsg::class.java), Void.TYPE)
            return
        }
        super.onTechSupportState(message, techSupportStateMsg)
    }

    /**
     * Toolbar-mode messages follow the same check, dispatch and early return, with constant 24920.
     */
    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, toolbarModeMsg), this, changeQuickRedirect, false, 24920,
                arrayOf<Class<*>>(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, toolbarModeMsg), this, changeQuickRedirect, false, 24920,
                arrayOf<Class<*>>(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)
            return
        }
        super.onToolbarMode(message, toolbarModeMsg)
    }

    /**
     * User attributes: arguments [message, userAttrsMsg], constant 24925.
     */
    override fun onUserAttrs(message: Common.Message, userAttrsMsg: Common.UserAttrsMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, userAttrsMsg), this, changeQuickRedirect, false, 24925,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserAttrsMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, userAttrsMsg), this, changeQuickRedirect, false, 24925,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserAttrsMsg::class.java), Void.TYPE)
            return
        }
        super.onUserAttrs(message, userAttrsMsg)
    }

    /**
     * Join and leave are separate overrides with constants 24922 and 24923. Either one can go to
     * the patch side while the other falls through to its default.
     */
    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, userJoinMsg), this, changeQuickRedirect, false, 24922,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserJoinMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, userJoinMsg), this, changeQuickRedirect, false, 24922,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserJoinMsg::class.java), Void.TYPE)
            return
        }
        super.onUserJoin(message, userJoinMsg)
    }

    /**
     * The leave callback mirrors onUserJoin but has its own type, Common.UserLeaveMsg.
     */
    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, userLeaveMsg), this, changeQuickRedirect, false, 24923,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserLeaveMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, userLeaveMsg), this, changeQuickRedirect, false, 24923,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserLeaveMsg::class.java), Void.TYPE)
            return
        }
        super.onUserLeave(message, userLeaveMsg)
    }

    /**
     * User resource messages use constant 24928.
     */
    override fun onUserRecourse(message: Common.Message, userRecourseMsg: Common.UserRecourseMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, userRecourseMsg), this, changeQuickRedirect, false, 24928,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserRecourseMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, userRecourseMsg), this, changeQuickRedirect, false, 24928,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserRecourseMsg::class.java), Void.TYPE)
            return
        }
        super.onUserRecourse(message, userRecourseMsg)
    }

    /**
     * User stickers use Common.UserStickerMsg, unlike onInfoSticker's Common.InfoSticker.
     */
    override fun onUserSticker(message: Common.Message, userStickerMsg: Common.UserStickerMsg) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, userStickerMsg), this, changeQuickRedirect, false, 24916,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserStickerMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, userStickerMsg), this, changeQuickRedirect, false, 24916,
                arrayOf<Class<*>>(Common.Message::class.java, Common.UserStickerMsg::class.java), Void.TYPE)
            return
        }
        super.onUserSticker(message, userStickerMsg)
    }

    /**
     * Video status carries Common.VideoStatus, with no Msg suffix, and uses constant 24926.
     */
    override fun onVideoStatus(message: Common.Message, videoStatus: Common.VideoStatus) {
        if (PatchProxy.isSupport(arrayOf<Any>(message, videoStatus), this, changeQuickRedirect, false, 24926,
                arrayOf<Class<*>>(Common.Message::class.java, Common.VideoStatus::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message, videoStatus), this, changeQuickRedirect, false, 24926,
                arrayOf<Class<*>>(Common.Message::class.java, Common.VideoStatus::class.java), Void.TYPE)
            return
        }
        super.onVideoStatus(message, videoStatus)
    }

    /**
     * This is the one callback without a Common.Message. Generic types are erased at run time, so
     * its type array holds only the raw List class, not the ChatMessage element type. An empty
     * list is passed like any other.
     */
    override fun onChatMessages(msgList: List<Pb_ChatApiCommon.ChatMessage>) {
        if (PatchProxy.isSupport(arrayOf<Any>(msgList), this, changeQuickRedirect, false, 24909, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(msgList), this, changeQuickRedirect, false, 24909, arrayOf<Class<*>>(List::class.java), Void.TYPE)
            return
        }
        // Default chat handling receives the same list instance that was checked.
        super.onChatMessages(msgList)
    }

    /**
     * Takes the whole message and uses constant 24912, one after handleMessage's 24911. The two
     * are still guarded separately.
     */
    override fun onRoomMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(message), this, changeQuickRedirect, false, 24912, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message), this, changeQuickRedirect, false, 24912, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onRoomMessage(message)
    }

    /**
     * Signal messages use constant 24927, with a one-class type array.
     */
    override fun onSignal(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(message), this, changeQuickRedirect, false, 24927, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message), this, changeQuickRedirect, false, 24927, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onSignal(message)
    }

    /**
     * Control messages use constant 24934.
     */
    override fun onControl(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(message), this, changeQuickRedirect, false, 24934, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message), this, changeQuickRedirect, false, 24934, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onControl(message)
    }

    /**
     * Extra messages use constant 24938.
     */
    override fun onExtra(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(message), this, changeQuickRedirect, false, 24938, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message), this, changeQuickRedirect, false, 24938, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        super.onExtra(message)
    }

    /**
     * The constants of all 45 overrides together fill the run from 24908 to 24952, one value each.
     * This method's 24941 is part of that run.
     */
    override fun onUnknownMessage(message: Common.Message) {
        if (PatchProxy.isSupport(arrayOf<Any>(message), this, changeQuickRedirect, false, 24941, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(message), this, changeQuickRedirect, false, 24941, arrayOf<Class<*>>(Common.Message::class.java), Void.TYPE)
            return
        }
        // As with every override, the interface default runs only when isSupport returned false.
        super.onUnknownMessage(message)
    }
}
