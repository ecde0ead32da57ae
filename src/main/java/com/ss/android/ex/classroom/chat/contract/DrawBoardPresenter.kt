/*
 * Presents a classroom drawing board. Room callbacks arrive here and go either to the canvas view
 * or to a BoardNetHandler built from the same view, which collects the room id, user id, file id,
 * page count, toolbar settings and doodle settings. The status field is set only by onErrorCode,
 * and it decides which incoming board data gets drawn unless alwaysEnabled is true. A
 * PenEventListener on the view's toolbar is created and registered when the connection enters
 * CONNECTING, and released on LEAVED or destroy. Each method first offers its call to PatchProxy
 * and returns at once when a registered redirect handles it.
 */
package com.ss.android.ex.classroom.chat.contract

import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.classroom.drawaboard.BoardDataUtil
import com.ss.android.ex.classroom.drawaboard.net.BoardNetHandler
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.rtc.RoomInfo
import com.ss.android.ex.ui.classroom.PenEventListener
import com.tt.exkid.Common

/**
 * alwaysEnabled skips the status-based board id filter in handleBoardData and has no other effect
 * in this class.
 */
class DrawBoardPresenter(view: ClassRoomCanvasView, classRoomManager: RoomInfo, private val alwaysEnabled: Boolean = false) : BaseClassRoomPresenter<ClassRoomCanvasView>(view, classRoomManager), RecoursePresenterView {

    companion object {
        /**
         * This is the redirect that every PatchProxy check in this class consults, together with
         * this instance and a per-method number.
         */
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null;
    }

    /**
     * It is built once with the view and the audio flag as read at construction, so later changes
     * to that flag are not seen here. The same handler is also handed to the view as the stroke
     * listener on every CONNECTING.
     */
    private val drawBoard: BoardNetHandler = BoardNetHandler(view, classRoomManager.isAudioEnabled());
    /**
     * It starts at 0 and is overwritten only by onErrorCode with the raw error code. While it
     * stays 0, handleBoardData filters board ids.
     */
    private var status: Int = 0

    /**
     * It stays null until the first CONNECTING that finds a non-null toolbar. Later CONNECTING
     * states reuse it, so its listeners are not registered twice.
     */
    private var penEventListener: PenEventListener? = null;

    init {
        // undoStroke runs here and again on every CONNECTING, so the view is put through the same
        // step before any connection attempt.
        view.undoStroke();
        view.showBoardTip(classRoomManager.getClassId())
    }

    override fun destroy() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 22154, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 22154, arrayOf(), Void.TYPE);
            return;
        }
        // The network handler is released first, then the pen listener is unregistered and
        // dropped. Because it is set to null, a CONNECTING after destroy would build a new
        // listener.
        this.drawBoard.destroy()
        penEventListener?.unregisterListeners()
        penEventListener = null
    }

    private fun handleBoardData(msg: Common.BoardDataMsg) {
        if (PatchProxy.isSupport(arrayOf(msg), this, changeQuickRedirect, false, 22155, arrayOf(Common.BoardDataMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(msg), this, changeQuickRedirect, false, 22155, arrayOf(Common.BoardDataMsg::class.java), Void.TYPE);
            return;
        }
        // While status is 0, only boards whose id has 1 as its second part are drawn
        var drawable = true
        if (status == 0) {
            val boardId = msg.boardId
            val list = BoardDataUtil.splitBoardId(boardId)
            // For example, if splitBoardId yields the parts "a" and "1", list[1] is "1" and the
            // message is drawn. A single-part id, or a second part such as "2", marks it not
            // drawable.
            if (list.size <= 1 || list[1].toInt() != 1) {
                drawable = false
            }
        }
        if (alwaysEnabled || drawable) {
            val data = BoardDataUtil.parseBoardDataMsg(msg)
            // parseBoardDataMsg may return null, and in that case the message is dropped without
            // reaching the view.
            data?.let {
                view.setBoardListener(data)
            }
        }
    }

    private fun showWhiteBoard(whiteBoard: String) {
        if (PatchProxy.isSupport(arrayOf(whiteBoard), this, changeQuickRedirect, false, 22156, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(whiteBoard), this, changeQuickRedirect, false, 22156, arrayOf(String::class.java), Void.TYPE);
            return;
        }
        // An empty string disables the board: the canvas is cleared, the view is disabled and the
        // handler gets false with the empty string. Any non-empty value enables it.
        val enable = whiteBoard.isNotEmpty()
        view.clearCanvas()
        view.setBoardEnabled(enable)
        drawBoard.setWhiteBoard(enable, whiteBoard)
    }

    private fun applyRoomStatus(info: Common.RoomStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(info), this, changeQuickRedirect, false, 22157, arrayOf(Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(info), this, changeQuickRedirect, false, 22157, arrayOf(Common.RoomStatusInfo::class.java), Void.TYPE);
            return;
        }
        // Both onCheckRoom and onRoomStatus call this, so the initial status and later updates set
        // the toolbar mode and doodle permission the same way.
        drawBoard.setToolbarMode(info.toolbarMode)
        // doodleMode is compared with the string "1" here, while onDoodleMode compares an integer
        // mode with 1. Both feed the same setPermitDoodle.
        drawBoard.setPermitDoodle(info.doodleMode == 1.toString())
    }

    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        if (PatchProxy.isSupport(arrayOf(oldState, newState), this, changeQuickRedirect, false, 22158, arrayOf(RoomConnectionState::class.java, RoomConnectionState::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(oldState, newState), this, changeQuickRedirect, false, 22158, arrayOf(RoomConnectionState::class.java, RoomConnectionState::class.java), Void.TYPE);
            return;
        }
        when (newState) {
            RoomConnectionState.CONNECTING -> {
                // The elvis operator keeps an existing listener. If there is none and toolbar is
                // null, the field stays null and no pen listener is registered on this pass.
                penEventListener = penEventListener ?: view.toolbar?.let { PenEventListener(it).apply { registerListeners() } }
                view.undoStroke()
                // The handler is set as the stroke listener again on every CONNECTING, for example
                // after a reconnect.
                view.setStrokeListener(drawBoard)
            }
            RoomConnectionState.LEAVED -> {
                // The reference is dropped, so a later CONNECTING builds and registers a new one.
                penEventListener?.unregisterListeners()
                penEventListener = null
            }
            else -> {
            }
        }
    }

    override fun onErrorCode(errorCode: Int) {
        if (PatchProxy.isSupport(arrayOf(errorCode), this, changeQuickRedirect, false, 22159, arrayOf(Int::class.javaPrimitiveType), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(errorCode), this, changeQuickRedirect, false, 22159, arrayOf(Int::class.javaPrimitiveType), Void.TYPE);
            return;
        }
        // The canvas is cleared only when the room type is 1 or 2, status is still 0 and the new
        // code is 1. For example, status 0 followed by code 1 in room type 2 clears it, while a
        // second code 1 (status already 1) does not.
        if (classRoomManager.getRoomType() in intArrayOf(1, 2) && status == 0 && errorCode == 1) {
            view.clearCanvas()
        }
        // status is assigned after the check, so the clear compares against the previous value.
        // The handler then gets the same code as its toolbar type.
        status = errorCode
        drawBoard.setToolbarType(errorCode)
    }

    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, roomInfo: Common.RoomInfo, roomStatusInfo: Common.RoomStatusInfo) {
        if (PatchProxy.isSupport(arrayOf(localUserInfo, checkRoomData, roomInfo, roomStatusInfo), this, changeQuickRedirect, false, 22160, arrayOf(Common.UserInfo::class.java, Pb_RoomV1CheckRoom.CheckRoomData::class.java, Common.RoomInfo::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(localUserInfo, checkRoomData, roomInfo, roomStatusInfo), this, changeQuickRedirect, false, 22160, arrayOf(Common.UserInfo::class.java, Pb_RoomV1CheckRoom.CheckRoomData::class.java, Common.RoomInfo::class.java, Common.RoomStatusInfo::class.java), Void.TYPE);
            return;
        }
        // The room and user ids are stored on the handler before applyRoomStatus passes it the
        // toolbar and doodle settings.
        drawBoard.roomId = roomInfo.roomId
        drawBoard.userId = localUserInfo.userId
        applyRoomStatus(roomStatusInfo)
    }

    override fun onRoomFilesLoaded(response: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
        if (PatchProxy.isSupport(arrayOf(response), this, changeQuickRedirect, false, 22161, arrayOf(Pb_RoomV1RoomFiles.RoomFilesV1Response::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(response), this, changeQuickRedirect, false, 22161, arrayOf(Pb_RoomV1RoomFiles.RoomFilesV1Response::class.java), Void.TYPE);
            return;
        }
        // It picks the first file with isDefault 1, otherwise the first file, and returns without
        // touching the handler when the list is empty. For example, files A(0), B(1) choose B, and
        // A(0), C(0) choose A.
        val roomFiles = response.files.firstOrNull {
            it.isDefault == 1
        } ?: response.files.firstOrNull() ?: return

        drawBoard.setTotalPage(roomFiles.totalPage)
        drawBoard.setFileId(roomFiles.fileId)
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchPPTFileMsg), this, changeQuickRedirect, false, 22162, arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchPPTFileMsg), this, changeQuickRedirect, false, 22162, arrayOf(Common.Message::class.java, Common.SwitchPPTFileMsg::class.java), Void.TYPE);
            return;
        }
        // A switch changes only the file id, so the total page stays whatever onRoomFilesLoaded
        // last set.
        drawBoard.setFileId(switchPPTFileMsg.fileId)
    }

    override fun onRoomStatus(message: Common.Message, info: Common.RoomStatusInfo?) {
        if (PatchProxy.isSupport(arrayOf(message, info), this, changeQuickRedirect, false, 22163, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, info), this, changeQuickRedirect, false, 22163, arrayOf(Common.Message::class.java, Common.RoomStatusInfo::class.java), Void.TYPE);
            return;
        }
        // A null info is ignored. Otherwise the same settings as onCheckRoom are applied first,
        // and then the handler processes the whole status.
        info?.let {
            applyRoomStatus(it)
            drawBoard.handleRoomStatus(it)
        }
    }

    override fun onBoardData(message: Common.Message, boardDataMsg: Common.BoardDataMsg) {
        if (PatchProxy.isSupport(arrayOf(message, boardDataMsg), this, changeQuickRedirect, false, 22164, arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, boardDataMsg), this, changeQuickRedirect, false, 22164, arrayOf(Common.Message::class.java, Common.BoardDataMsg::class.java), Void.TYPE);
            return;
        }
        // The outer message is not used here. Only the board payload goes through the status
        // filter.
        handleBoardData(boardDataMsg)
    }

    override fun onSwitchWhiteBoard(message: Common.Message, switchWhiteBoardMsg: Common.SwitchWhiteBoardMsg) {
        if (PatchProxy.isSupport(arrayOf(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 22165, arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, switchWhiteBoardMsg), this, changeQuickRedirect, false, 22165, arrayOf(Common.Message::class.java, Common.SwitchWhiteBoardMsg::class.java), Void.TYPE);
            return;
        }
        showWhiteBoard(switchWhiteBoardMsg.whiteBoard)
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageMsg), this, changeQuickRedirect, false, 22166, arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, flipPageMsg), this, changeQuickRedirect, false, 22166, arrayOf(Common.Message::class.java, Common.FlipPageMsg::class.java), Void.TYPE);
            return;
        }
        // Here the handler receives the outer message rather than the flip payload, and
        // onFlipPageStep does the same.
        drawBoard.handleFlipPage(message)
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        if (PatchProxy.isSupport(arrayOf(message, flipPageStepMsg), this, changeQuickRedirect, false, 22167, arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, flipPageStepMsg), this, changeQuickRedirect, false, 22167, arrayOf(Common.Message::class.java, Common.FlipPageStepMsg::class.java), Void.TYPE);
            return;
        }
        drawBoard.handleFlipPageStep(message)
    }

    override fun onDoodleMode(message: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, doodleModeMsg), this, changeQuickRedirect, false, 22168, arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, doodleModeMsg), this, changeQuickRedirect, false, 22168, arrayOf(Common.Message::class.java, Common.DoodleModeMsg::class.java), Void.TYPE);
            return;
        }
        // Mode 1 permits doodling and any other value forbids it.
        drawBoard.setPermitDoodle(doodleModeMsg.mode == 1)
    }

    override fun onToolbarMode(message: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        if (PatchProxy.isSupport(arrayOf(message, toolbarModeMsg), this, changeQuickRedirect, false, 22169, arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(message, toolbarModeMsg), this, changeQuickRedirect, false, 22169, arrayOf(Common.Message::class.java, Common.ToolbarModeMsg::class.java), Void.TYPE);
            return;
        }
        drawBoard.setToolbarMode(toolbarModeMsg.mode)
    }
}
