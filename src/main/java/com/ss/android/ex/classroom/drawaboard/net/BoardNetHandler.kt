/*
 * Keeps the classroom canvas showing the right board, either a file page or a whiteboard, and
 * controls whether local touches may draw on it. The room, user, file and page setters all call
 * onChanged, which fetches the board once, as soon as file, room and both page counters are known.
 * Flip-page and room-status messages are parsed with Gson; they move the current page or switch to
 * whiteboard mode and reload that board through syncBoardData. Toolbar type, doodle permission and
 * toolbar mode together decide canDoodle, which gates send and toggles strokes on the UI thread.
 */
package com.ss.android.ex.classroom.drawaboard.net

import android.text.TextUtils
import com.bytedance.ex.room_v1_board_data.proto.Pb_RoomV1BoardData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ss.android.ex.apputil.AppUtil
import com.ss.android.ex.classroom.chat.contract.ChannelMsgSender
import com.ss.android.ex.classroom.chat.contract.ClassRoomCanvasView
import com.ss.android.ex.classroom.drawaboard.BoardAction
import com.ss.android.ex.classroom.drawaboard.BoardDataUtil
import com.ss.android.ex.classroom.drawaboard.TouchActionSender
import com.ss.android.ex.classroom.event.SlidePageChangeEvent
import com.ss.android.ex.classroom.rtc.syncBoardData
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.Event
import com.ss.android.ex.eventpool.EventListener
import com.ss.android.ex.eventpool.EventPool
import com.tt.exkid.Common

class BoardNetHandler(
    private val view: ClassRoomCanvasView,
    private val penMode: Boolean
) : EventListener(0), TouchActionSender {

    companion object {
        private const val TAG = "ClassRoomBoardNetHandler"
    }

    /**
     * canDoodle allows drawing only when this equals 1.
     */
    private var toolbarType: Int = 0
    private var permitDoodle: Boolean = false
    /**
     * When true, send and the sync filter use whiteBoardId as the board key instead of a file-page
     * id.
     */
    var whiteBoardMode: Boolean = false
    var whiteBoardId: String? = null

    private var fileId: String? = null
    /**
     * Assigning the room goes through onChanged, so it can trigger the initial sync.
     */
    var roomId: String? = null
        set(value) {
            field = value
            onChanged()
        }
    var userId: String? = null
        set(value) {
            field = value
            onChanged()
        }

    /**
     * Registers for page-change events and applies the starting toolbar state, where toolbarType
     * is 0, so canDoodle is false.
     */
    init {
        EventPool.addListener("SlidePageChangeEvent", this)
        updateToolbar()
    }

    /**
     * Starting at -1 keeps onChanged from syncing until both counters have been set to
     * non-negative values.
     */
    private var totalPage: Int = -1
    private var curPage: Int = -1
    private var toolbarMode: String = ""

    private val gson = Gson()

    /**
     * onChanged sets this to false after its sync, so later setter calls stop syncing on their own
     * and flips or whiteboard changes sync explicitly.
     */
    var needSync = true

    fun destroy() {
        ExLog.d(TAG, "destroy")
        EventPool.removeListener("SlidePageChangeEvent", this)
    }

    /**
     * Returns false in every case.
     */
    override fun onEvent(event: Event): Boolean {
        when (event) {
            is SlidePageChangeEvent -> {
                setCurPage(event.pageNum)
                return false
            }
        }
        return false
    }

    fun setFileId(fileId: String?) {
        this.fileId = fileId
        onChanged()
    }

    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
        onChanged()
    }

    fun setCurPage(curPage: Int) {
        this.curPage = curPage
        onChanged()
    }

    /**
     * An empty toolbarMode falls back to penMode; for example, penMode false with no mode set
     * gives "mouse", which makes canDoodle false.
     */
    fun getToolbarMode(): String = if (toolbarMode.isNotEmpty()) {
        toolbarMode
    } else {
        if (penMode) "pen" else "mouse"
    }

    /**
     * Malformed JSON is logged and ignored. The canvas is cleared on the UI thread before strokes
     * for the new page key are fetched.
     */
    fun handleFlipPage(message: Common.Message) {
        val msg = try {
            gson.fromJson(message.content, Common.FlipPageMsg::class.java)
        } catch (t: JsonSyntaxException) {
            ExLog.e(TAG, "parse failed from ${message.content}")
            null
        }
        if (null != msg) {
            setCurPage(msg.toPage)
            setFileId(msg.fileId)
            // Local copies of the mutable fields let the null checks smart-cast.
            val fileId = fileId
            val roomId = roomId
            if (null != fileId && null != roomId) {
                AppUtil.runOnUiThread(Runnable { view.clearCanvas() })
                syncBoardToView(BoardDataUtil.createFileId(fileId, curPage), roomId)
            }
        }
    }

    /**
     * Unlike handleFlipPage, this clears nothing and fetches nothing directly; a reload happens
     * only if onChanged still has needSync set.
     */
    fun handleFlipPageStep(message: Common.Message) {
        val msg = try {
            gson.fromJson(message.content, Common.FlipPageStepMsg::class.java)
        } catch (t: JsonSyntaxException) {
            ExLog.e(TAG, "parse failed from ${message.content}")
            null
        }
        if (null != msg) {
            setCurPage(msg.to)
            setFileId(msg.fileId)
        }
    }

    /**
     * Nothing is fetched while roomId is null; otherwise it loads the whiteboard or the current
     * file page, depending on the new mode.
     */
    fun setWhiteBoard(whiteBoardMode: Boolean, whiteBoardId: String) {
        this.whiteBoardId = whiteBoardId
        this.whiteBoardMode = whiteBoardMode
        roomId?.let {
            if (this.whiteBoardMode) {
                syncBoardToView(whiteBoardId, it)
            } else {
                fileId?.let { fid ->
                    syncBoardToView(BoardDataUtil.createFileId(fid, curPage), it)
                }
            }
        }
    }

    /**
     * Only switches into whiteboard mode, never out, and only when the status names a non-empty
     * whiteboard while the mode is off, so repeated statuses don't clear the canvas again.
     */
    fun handleRoomStatus(info: Common.RoomStatusInfo?) {
        if (null != info) {
            setCurPage(info.filePageNo)
            setFileId(info.fileId)
            whiteBoardId = info.whiteBoard
            if (info.whiteBoard.isNullOrEmpty().not() && whiteBoardMode.not()) {
                AppUtil.runOnUiThread(Runnable {
                    view.clearCanvas()
                    view.setBoardEnabled(true)
                })
                whiteBoardMode = true
                roomId?.let { syncBoardToView(info.whiteBoard, it) }
            }
        }
    }

    private fun onChanged() {
        val fileId = fileId ?: return
        val roomId = roomId ?: return
        if (totalPage >= 0 && curPage >= 0 && needSync) {
            ExLog.d(TAG, "onChanged sync: " +
                    "fileId $fileId, " +
                    "roomId $roomId, " +
                    "curPage $curPage, " +
                    "totalPage $totalPage"
            )
            // Cleared before fetching, so this path syncs at most once unless needSync is set back
            // to true.
            needSync = false
            syncBoardToView(BoardDataUtil.createFileId(fileId, curPage), roomId)
        }
    }

    fun setPermitDoodle(permitDoodle: Boolean) {
        ExLog.d(TAG, "ChangePermitDoodle: teacherToolbarMode ${getToolbarMode()}, " +
                "teacherPermitDoodle $permitDoodle"
        )
        // A repeated value returns early, so no extra toolbar update is posted.
        if (this.permitDoodle == permitDoodle) {
            return
        }
        this.permitDoodle = permitDoodle
        updateToolbar()
    }

    /**
     * There is no same-value check here, so every call posts a toolbar update.
     */
    fun setToolbarMode(mode: String) {
        ExLog.d(TAG, "ChangeMode: teacherToolbarMode $mode, " +
                "teacherPermitDoodle $permitDoodle"
        )
        toolbarMode = mode
        updateToolbar()
    }

    fun setToolbarType(toolbarType: Int) {
        if (this.toolbarType == toolbarType) {
            return
        }
        this.toolbarType = toolbarType
        updateToolbar()
    }

    /**
     * Runs on the UI thread: redoStroke when drawing is allowed, undoStroke otherwise.
     */
    private fun updateToolbar() {
        AppUtil.runOnUiThread(Runnable {
            if (canDoodle()) {
                view.redoStroke()
            } else {
                view.undoStroke()
            }
        })
    }

    /**
     * Example: type 1, permitted and mode "pen" gives true; the same with mode "mouse" gives
     * false.
     */
    fun canDoodle(): Boolean {
        return toolbarType == 1 && permitDoodle && getToolbarMode() != "mouse"
    }

    /**
     * Drops the action silently if drawing is off or any id is missing; the board id is chosen the
     * same way the sync filter checks it.
     */
    override fun send(action: BoardAction) {
        if (!canDoodle()) return
        val userId = userId ?: return
        val roomId = roomId ?: return
        val boardId = if (whiteBoardMode) {
            whiteBoardId ?: return
        } else {
            BoardDataUtil.createFileId(fileId ?: return, curPage)
        }
        val msg = Common.BoardDataMsg().apply {
            this.boardId = boardId
            this.data = BoardDataUtil.actionToJson(action).toString()
        }
        ChannelMsgSender.sendBoardData(roomId, userId, msg)
    }

    /**
     * Returns without a request when the view has no autoDisposable. The callback compares the
     * requested boardId with the current mode and page, so a response that arrives after a flip or
     * mode change is discarded.
     */
    private fun syncBoardToView(boardId: String, roomId: String) {
        ExLog.d(TAG, "syncAllBoardActionToView boardId: $boardId, roomId: $roomId")

        syncBoardData(
            view.autoDisposable ?: return,
            boardId,
            roomId,
            handleSyncBoard = { response ->
                val boardData: Pb_RoomV1BoardData.BoardData = response.data
                BoardDataUtil.parseBoardDataList(boardData)
                    .forEach {
                        // 只接受当前文件的数据
                        if ((whiteBoardMode && TextUtils.equals(boardId, whiteBoardId))
                            || (!whiteBoardMode && fileId != null
                                    && TextUtils.equals(
                                boardId,
                                BoardDataUtil.createFileId(fileId!!, curPage)
                            ))
                        ) {
                            // Each parsed entry that passes the filter is handed to the view one
                            // by one.
                            view.setBoardListener(it)
                        }
                    }
            },
            handleError = {
                ExLog.e(TAG, it, "syncAllBoardActionToView: $boardId, $roomId")
            }
        )
    }
}
