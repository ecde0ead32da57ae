/*
 * A presenter for the classroom help flow. It gathers room, user, class and status values from the
 * check-room, sync and channel-message callbacks into its own fields, then passes them to the
 * problem-list dialog and the recourse search. A help confirm builds a dialog config whose commit
 * callback sends the chosen ticket over the channel, and a user-recourse message starts a search
 * on that ticket. The search result then drives the view's loading, hint and toast states.
 * Searches send classIdStr, which stays empty until onCheckRoom runs, and help cancel, refresh
 * requests and matching tech operations all end in resetProblemState, which leaves the room.
 */
package com.ss.android.ex.classroom.chat.contract

import android.graphics.Bitmap
import com.bytedance.ex.recourse_search.proto.Pb_RecourseSearch
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_sync_info.proto.Pb_RoomV1SyncInfo
import com.ss.android.ex.admin.ClassroomPrefs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.center.classroom.ClassRoomProblemListDialog
import com.ss.android.ex.center.classroom.ClassRoomRecourseSearchHandler
import com.ss.android.ex.classroom.chat.ClassroomChatManager
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.appendResourceInfo
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.ss.android.ex.classroom.util.MainThreadHandler
import com.ss.android.ex.classroom.util.ScreenCaptureHelper
import com.ss.android.ex.classroom.util.currentTimeSeconds
import com.ss.android.ex.ui.toast.ToastUtils
import com.ss.android.exo.kid.R
import com.tt.exkid.Common
import java.io.File

/**
 * Binds itself to the view on construction; isTeacher is one of the conditions onErrorCode checks
 * before enabling the refresh control.
 */
class ClassRoomRecoursePresenter(view: ProblemListView, classRoomManager: RoomInfo, classRoomChatManager: ClassroomChatManager, val isTeacher: Boolean) : BaseClassRoomPresenter<ProblemListView>(view, classRoomManager), HelpPresenter {
    private var roomStarted = false;
    private var fakeSwitchEnabled = false;
    private var layoutMode: Int = 0;
    val chatManager = classRoomChatManager
    private var classIdStr = "";
    /**
     * roomId and userId are seeded from classRoomManager, with userId taken from getClassId();
     * onCheckRoom later overwrites both with the values in the check-room response.
     */
    private var roomId = classRoomManager.getRoomId();
    private var userId = classRoomManager.getClassId();
    /**
     * Starts true and is copied into each dialog config that onHelpConfirm builds.
     */
    private var teacherOnline = true;
    /**
     * Written by the primary-question callback of each recourse search and passed into the next
     * dialog config.
     */
    var questionKey: String = "";

    init {
        view.bindPresenter(this);
    }

    override fun onHelpClick() {
        view.showEmptyState();
    }

    fun onQuestionSelected(ticketId: String, questionKey: String) {
        // The ticket goes out on the channel with the current room and user ids, and the tracker
        // records only the question key.
        ChannelMsgSender.sendUserRecourse(roomId, userId, ticketId)
        ClassRoomTrackManager.setSessionQuestion(questionKey);
    }

    override fun onHelpCancel() {
        // Closes the tracking session before the reset, because the reset leaves the room.
        ClassRoomTrackManager.markSessionDone();
        resetProblemState(-1);
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        when (newState) {
            RoomConnectionState.CONNECTED -> {
                // The flag is read and then cleared, so the toast appears at most once per remote
                // refresh and later reconnects stay silent.
                val refreshByRemote = ClassroomPrefs.isRefreshByRemote(roomId)
                ClassroomPrefs.setRefreshByRemote(roomId, false)
                if (refreshByRemote) {
                    ToastUtils.showToast(AppContext.getContext(), "教室遇到问题，系统自动刷新", null, 1, false);
                }
            }
            else -> {
            }
        }
    }

    override fun onLeaveRoom(code: Int, reason: String) {
        // Clears the remote-refresh flag on every leave, whatever the code or reason.
        ClassroomPrefs.setRefreshByRemote(roomId, false)
    }

    override fun onErrorCode(errorCode: Int) {
        when (errorCode) {
            0 -> {
                roomStarted = false;
                // roleValue is 1 only when getUserRole() returns 1, so with code 0 refresh is
                // enabled only when isTeacher is true and the role is 1.
                val roleValue = if (classRoomManager.getUserRole() == 1) 1 else 0;
                view.setRefreshEnabled(isTeacher && roleValue != 0);
            }
            1 -> {
                roomStarted = true;
                // With code 1 the room counts as started, and refresh is offered only while audio
                // is off.
                val isAudioEnabled = classRoomManager.isAudioEnabled();
                view.setRefreshEnabled(isTeacher && !isAudioEnabled);
            }
            else -> {
                // Any other code disables refresh and falls back to layout mode 0, which reaches
                // the view only if the current mode differs.
                view.setRefreshEnabled(false);
                setLayoutMode(0);
            }
        }
    }

    override fun onHelpConfirm(bitmap: Bitmap?) {
        ClassRoomTrackManager.markSessionReconnected();
        // Bundles the state gathered by earlier callbacks with the optional screenshot; the commit
        // callback sends the chosen ticket through onQuestionSelected.
        val dialogConfig = ClassRoomProblemListDialog.DialogConfig(userId, classIdStr, questionKey, object : ClassRoomProblemListDialog.CommitCallback {
            override fun onCommit(ticketId: String, questionKey: String) {
                // 上传问题
                onQuestionSelected(ticketId, questionKey);
            }
        }, roomId, roomStarted, teacherOnline, fakeSwitchEnabled, bitmap)
        view.setProblemListListener(dialogConfig);
    }

    override fun onConfigInfo(config: Pb_RoomV1SyncInfo.CommonConfigInfo) {
        // Only the exact value 1 enables the fake switch; any other value turns it off.
        fakeSwitchEnabled = config.enableFakeSwitch == 1;
    }

    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, roomInfo: Common.RoomInfo, roomStatusInfo: Common.RoomStatusInfo) {
        // roomStarted is set from status 1 here, and onErrorCode may overwrite it later.
        roomStarted = roomStatusInfo.roomStatus == 1;
        userId = localUserInfo.userId;
        roomId = roomInfo.roomId;
        classIdStr = roomInfo.courseInfo.classId;
        ClassRoomProblemListDialog.attach(view.autoDisposable);
        // The first search uses an empty ticket id and followRealTicket false, so it never chases
        // a real ticket.
        fetchRecourseSearch("", false);
    }

    override fun onUsersJoined(users: List<Common.UserInfo>) {
        // Every user is checked, so when several role-1 users appear the last one decides
        // teacherOnline, which is true only for status 0.
        for (it in users) {
            if (it.userRole == 1) {
                teacherOnline = it.userStatus == 0;
            }
        }
    }

    fun showTip(tips: String) {
        view.showErrorToast(tips);
    }

    fun showTicketPending() {
        view.showLoading();
    }

    fun showHintTips(tips: String) {
        view.showProblemTitle(tips);
    }

    fun showTicketResolved() {
        view.hideLoading();
    }

    fun setLayoutMode(layoutMode: Int) {
        // The early return skips the view update when the mode is unchanged, so repeated messages
        // with the same layout do not redraw the count.
        if (this.layoutMode == layoutMode) {
            return;
        }
        this.layoutMode = layoutMode;
        view.showProblemCount(layoutMode);
    }

    fun resetProblemState(state: Int) {
        view.hideEmptyState();
        // Every reset path ends by hiding the empty state and leaving the room.
        classRoomManager.leaveRoom(true);
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        // A null status leaves the layout mode as it is.
        if (info != null) {
            setLayoutMode(info.layoutMode);
        }
    }

    override fun onSwitchVideoPpt(message: Common.Message, msg: Common.SwitchVideoPptMsg) {
        setLayoutMode(msg.layoutMode);
    }

    override fun onUserRecourse(message: Common.Message, msg: Common.UserRecourseMsg) {
        fetchRecourseSearch(msg.ticketId, true)
    }

    override fun onUserJoin(message: Common.Message, msg: Common.UserJoinMsg) {
        if (msg.user.userRole == 1) {
            teacherOnline = false;
        }
    }

    override fun onUserLeave(message: Common.Message, msg: Common.UserLeaveMsg) {
        if (msg.user != null && msg.user.userRole == 1) {
            teacherOnline = true;
        }
    }

    override fun onRefreshRequest(message: Common.Message, msg: Common.RefreshRequestMsg) {
        if (msg.refreshType == 1) {
            // The per-room flag is stored before the delayed reset so the reconnect handler can
            // show its toast; other refresh types reset without it.
            ClassroomPrefs.setRefreshByRemote(roomId, true);
        }
        // The reset runs 1000 ms later on the main thread.
        MainThreadHandler.postDelayed(object : Runnable {
            override fun run() {
                resetProblemState(2);
            }
        }, 1000);
    }

    override fun onTechOperation(message: Common.Message, msg: Common.TechOperationMsg) {
        if (msg.type == 1) {
            // Applies when toId is empty, "0" or equal to getClassId(); for example, toId "42"
            // with class id "7" returns without a reset.
            val targetIds = arrayOf("", "0", classRoomManager.getClassId());
            if (!targetIds.contains(message.toId)) {
                return;
            }
            resetProblemState(0);
        }
    }

    /**
     * When followRealTicket is true, a fake ticket that is solved and has a real ticket id
     * triggers one more search on that id with follow false, so the chain stops after one hop.
     */
    fun fetchRecourseSearch(ticketId: String, followRealTicket: Boolean) {
        ClassRoomRecourseSearchHandler.requestRecourseSearch(view.autoDisposable, classIdStr, ticketId, object : ClassRoomRecourseSearchHandler.RecourseSearchCallback {
            override fun onRecourseItem(hasTicket: Boolean, isRealTicket: Boolean, recourseSearch: Pb_RecourseSearch.RecourseSearchStruct) {
                // 假答疑展示真实答疑的内容
                if (!recourseSearch.isFakeTicket || !(recourseSearch.isFakeTicket && isRealTicket && recourseSearch.realTicketId > 0)) {
                    showTicketStatus(hasTicket, isRealTicket, recourseSearch.ticketTips);
                }
                if (recourseSearch.isFakeTicket) { // 假答疑
                    if (isRealTicket) { // 解决的态
                        if (recourseSearch.realTicketId <= 0) { // 没有切换真答疑
                            // A missing page or questionInfo ends the callback silently, which
                            // also skips the follow-up check below; that check cannot pass here
                            // anyway, since realTicketId is at most 0.
                            val item = ClassRoomProblemListDialog.pages.firstOrNull { recourseSearch.questionKey == it.questionKey } ?: return;
                            val questionInfo = item.questionInfo ?: return;
                            val format = AppContext.getString(R.string.classroom_notice_problem_solved, questionInfo)
                            // The system message is stamped with the current time in seconds.
                            val now = currentTimeSeconds()
                            chatManager.showSystemMessage(now, format);
                        }
                    }
                }

                if (followRealTicket && recourseSearch.isFakeTicket && isRealTicket && recourseSearch.realTicketId > 0) {
                    fetchRecourseSearch(recourseSearch.realTicketId.toString(), false);
                }
            }

            override fun onTicketIdsCollected(ticketIdList: MutableList<String>) {
            }

            override fun onPrimaryQuestion(questionKey: String) {
                this@ClassRoomRecoursePresenter.questionKey = questionKey;
            }

            override fun onSecondaryQuestion(questionKey: String) {

            }
        });
    }

    fun showTicketStatus(hasTicket: Boolean, isRealTicket: Boolean, tips: String) {
        // The four branches cover every combination of the two flags, so exactly one view state is
        // applied per result.
        if (hasTicket && isRealTicket) { // 答疑解决
            showTicketResolved()
        } else if (hasTicket && !isRealTicket) { // 还不能答疑，耐心等待
            showHintTips(tips)
        } else if (!hasTicket && isRealTicket) { // 题目正在分配中
            showTicketPending()
        } else if (!hasTicket && !isRealTicket) { // 当前答疑需要提问假答疑获取真答疑
            showTip(tips);
        }
    }

    override fun onAppendRecourseInfo(message: Common.Message, msg: Common.AppendRecourseInfoMsg) {
        // Only image-append messages trigger a capture, and messages whose source is this user are
        // ignored.
        if (!msg.appendImg) {
            return
        }
        if (msg.sourceUserId == userId) {
            return
        }

        val captureWindowBitmap = ScreenCaptureHelper.captureWindowBitmap(view.getActivity())
        // If the capture returns null, nothing is sent; otherwise the bitmap is passed with a
        // fixed file name in the activity's cache directory.
        captureWindowBitmap ?: return
        appendResourceInfo(captureWindowBitmap, File(view.getActivity().cacheDir, "classroom_help_screenshot.jpg"), userId, classIdStr, roomId, msg)
    }

    companion object
}
