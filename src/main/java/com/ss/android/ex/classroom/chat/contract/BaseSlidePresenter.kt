/*
 * Loads a web courseware page into the classroom view, watches it with main-thread timeouts and
 * retries, and forwards room messages to the page through a JavaScript bridge. loadSlide builds
 * the page URL, records the start time and arms a load timeout. A failed result or a timeout goes
 * to retryLoadUrl, which reloads up to three more times and rotates the base URL by retry count.
 * Room callbacks update layout, doodle and toolbar state; updatePenState combines these to set
 * interactivity, and setPptViewMode tracks full screen. Subclasses supply user, role, room and
 * class-size details and may add URI parameters or widen message dispatch; only destroy
 * unregisters the event listener.
 */
package com.ss.android.ex.classroom.chat.contract

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bytedance.ex.room_v1_check_room.proto.Pb_RoomV1CheckRoom
import com.bytedance.ex.room_v1_room_files.proto.Pb_RoomV1RoomFiles
import com.dallaren.android.threadpool.PrekThreadPool
import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.classroom.rtc.ClassRoomTrackManager
import com.ss.android.ex.classroom.rtc.RoomConnectionState
import com.ss.android.ex.classroom.util.GsonHelper
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.eventpool.Event
import com.ss.android.ex.eventpool.EventListener
import com.ss.android.ex.eventpool.EventPool
import com.ss.android.ex.media.audio.VideoInfoFetcher
import com.ss.android.ex.network.NetworkSettings
import com.ss.android.ex.ui.classroom.event.QuizPptEnterEvent
import com.ss.android.ex.ui.classroom.event.VideoResumePauseEvent
import com.ss.android.ex.ui.player.VideoDataSource
import com.tt.exkid.Common
import org.json.JSONObject
import java.util.concurrent.TimeUnit

abstract class BaseSlidePresenter(protected val view: ClassroomView) : RoomMessageCallback {
    /**
     * Counts reloads since the last reset. buildSlideUriBuilder also uses it as an index, so the
     * first load uses base URL 0 and the first retry uses base URL 1.
     */
    private var retryCount = 0

    /**
     * Id from the latest onPptLoadEnd. Fetched URLs, errors and warnings reach the view only when
     * their id equals this value; reset sets it to empty.
     */
    protected var slideId = ""
    private var fetchMode = 0
    /**
     * Cache of fetched URLs by id, filled by onSlideUrlFetched, which runs on a network pool
     * thread.
     */
    private val slideUrls = mutableMapOf<String?, String?>()

    protected abstract fun getUserId(): String
    protected abstract fun getUserRole(): Int
    protected abstract fun getRoomId(): String
    protected abstract fun isLargeClass(): Boolean
    protected open fun isTeamMode(): Boolean = false
    protected open fun isWebViewIntercepting() = false

    /**
     * Set from System.nanoTime by loadSlide; monitorTrack subtracts it to report the elapse of
     * courseware_content_fetch.
     */
    protected var slideStartNanos = 0L
    /**
     * Hook called by loadSlide after the standard query parameters and before build, so subclass
     * parameters come last.
     */
    protected open fun decorateUri(uriBuilder: Uri.Builder) {

    }


    /**
     * Set at the end of destroy. The fetch runnable and onSlideUrlFetched check it so that late
     * network results are dropped.
     */
    private var isDestroyed = false

    /**
     * Forwards video pause and resume to the page as replay_play_media, sending 1 for playing and
     * 0 for paused.
     */
    private val videoEventListener = object : EventListener(0) {
        override fun onEvent(event: Event): Boolean {
            if (event is VideoResumePauseEvent) {
                setReplayPlaying(!event.paused)
            }
            return false
        }
    }

    /**
     * Registered at construction; only destroy removes it.
     */
    init {
        EventPool.addListener("VideoResumePauseEvents", videoEventListener)
    }

    /***************common start  */

    private var pendingLoad = false
    /**
     * Returns state to defaults before a room check. setPptViewMode(0) exits full screen if the
     * mode was 1..10. Pending timers and slideUrls are left as they are.
     */
    override fun reset() {
        slideId = ""
        fetchMode = 0

        layoutMode = 0
        toolbarMode = ""
        doodleMode = "1"

        retryCount = 0
        pendingLoad = false
        webviewStartTime = 0L

        setPptViewMode(0)
    }

    protected companion object {
        /**
         * 15 s on devices not flagged as ultimate, otherwise 10 s; fixed once, when the companion
         * initialises.
         */
        private val loadTimeoutMs = if (ClassRoomServerSettings.isNotUltimateDevice) 15000L else 10000L

        private const val MSG_LOAD_TIMEOUT = 100
        private const val MSG_CONTENT_TIMEOUT = 101
        private const val MSG_RESULT_TIMEOUT = 102
    }

    /**
     * Timeout messages run on the main thread. Unknown message codes return false, so they are not
     * consumed.
     */
    private val mainHandler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            MSG_LOAD_TIMEOUT -> onLoadTimeout()
            MSG_CONTENT_TIMEOUT -> onContentTimeout()
            MSG_RESULT_TIMEOUT -> onResultTimeout()
            else -> return@Callback false
        }
        true
    })


    /**
     * The page reported no result within loadTimeoutMs, so this counts as a failed load and goes
     * through the retry path.
     */
    private fun onLoadTimeout(){
        mainHandler.removeMessages(MSG_LOAD_TIMEOUT)
        monitorTrack("courseware_load_timeout")
        retryLoadUrl()
    }

    /**
     * Only reports; a content timeout never triggers a reload.
     */
    fun onContentTimeout(){
        mainHandler.removeMessages(MSG_CONTENT_TIMEOUT)
        monitorTrack("courseware_content_timeout")
    }

    /**
     * Open for subclasses; the base version only reports.
     */
    open fun onResultTimeout(){
        mainHandler.removeMessages(MSG_RESULT_TIMEOUT)
        monitorTrack("courseware_result_timeout")
    }

    /**
     * When leaving, every pending timeout is dropped so that no retry or report fires while the
     * room closes.
     */
    override fun onConnectionStateChanged(oldState: RoomConnectionState, newState: RoomConnectionState) {
        when (newState) {
            RoomConnectionState.LEAVING, RoomConnectionState.REFRESH_LEAVING, RoomConnectionState.LEAVED -> mainHandler.removeCallbacksAndMessages(null)
            else -> {
            }
        }
    }

    /**
     * Unregisters and clears timers first, so nothing calls back after onLoadError. The flag then
     * stops any network fetches still in flight.
     */
    override fun destroy() {
        EventPool.removeListener("VideoResumePauseEvents", videoEventListener)
        mainHandler.removeCallbacksAndMessages(null)
        view.onLoadError()
        isDestroyed = true
    }

    /**
     * The page reported its result, so all three timeouts are cancelled whatever errCode is.
     */
    override fun onPptPageLoaded(errCode: Int, errTips: String) {
        ExLog.d("SlidePresenter", "onSlideLoadResult: $errCode, $errTips")
        mainHandler.removeMessages(MSG_LOAD_TIMEOUT)
        mainHandler.removeMessages(MSG_CONTENT_TIMEOUT)
        mainHandler.removeMessages(MSG_RESULT_TIMEOUT)
        monitorTrack("lifecycle_slide_end", mutableMapOf("errCode" to errCode.toString(), "errTips" to errTips))
    }

    /**
     * Records the id as current before fetching, so the result can be matched against it in
     * onSlideUrlFetched.
     */
    override fun onPptLoadEnd(vid: String) {
        slideId = vid

        fetchSlideUrl(vid, fetchMode)
    }

    /**
     * Runs on the network pool. It stops if the presenter is destroyed or apiForFetcher returns
     * null; otherwise it passes the blocking fetch result to onSlideUrlFetched on the same worker
     * thread.
     */
    private fun fetchSlideUrl(vid: String, fetchMode: Int) {
        PrekThreadPool.network().execute(object : Runnable {
            override fun run() {
                if (isDestroyed) return

                val urlParam = VideoDataSource(vid, NetworkSettings.isBoeEnv())
                        .apiForFetcher(mutableMapOf<String, String>(), 1)
                        ?: return
                val videoUrl = VideoInfoFetcher.fetchVideoUrl(urlParam)
                onSlideUrlFetched(vid, videoUrl)
            }
        })
    }

    /**
     * Caches the URL under any id, but tells the view only if the id is still current. A result
     * for a replaced slide is stored and not shown.
     */
    fun onSlideUrlFetched(vid: String?, urlStr: String?) {
        if (isDestroyed) return

        slideUrls[vid] = urlStr
        if (vid == slideId) {
            view.hideTip(urlStr)
        }
    }

    override fun onPptError(id: String) {
        if (id == slideId) {
            view.onLoadStart()
        }
    }

    override fun onPptWarning(id: String) {
        if (id == slideId) {
            view.onLoadEnd()
        }
    }

    /**
     * In team mode, page changes are not sent to the channel.
     */
    override fun onPptPageChanged(page: Int, content: String) {
        if (isTeamMode()) return

        ChannelMsgSender.sendTimedMessage(getRoomId(), getUserId(), page, content)
    }

    override fun onPptStateChanged(type: Int, index: Int, doAsk: Boolean) {
        ExLog.d("SlidePresenter", "onPptQuizStart $type, $index, $doAsk")
        view.updateSize(type, index, doAsk)
    }

    override fun onPptProgress(index: Int, total: Int, accept: Int) {
        ExLog.d("SlidePresenter", "onPptQuizResult $index, $total, $accept")
        view.updateProgress(index, total, accept)
    }

    override fun onPptVoiceRecordStart(bridgeContext: com.bytedance.sdk.bridge.subscribe.BridgeHost, duration: Long, data: String?, type: String?) {
        view.startAnimation(duration) {}
    }

    override fun onPptLoadStart(id: String?) {
        view.onLoadEnd()
    }

    override fun onPptVideoStart() {
        forcePenMode = true
        updatePenState()
        if (isTeamMode() || isLargeClass()) {
            EventPool.asyncPublishInMain(QuizPptEnterEvent(true))
        }
    }

    override fun onPptVideoEnd() {
        forcePenMode = false
        updatePenState()
        if (isTeamMode() || isLargeClass()) {
            EventPool.asyncPublishInMain(QuizPptEnterEvent(false))
        }
    }


    /**
     * A null numMap becomes a fresh map; webview_intercept is added as 1 or 0.
     */
    override fun trackEvent(event: String, map: MutableMap<String, String>?,
                           numMap: MutableMap<String, Long>?) {
        val m = numMap ?: mutableMapOf()
        m["webview_intercept"] = if (isWebViewIntercepting()) 1L else 0L
        ClassRoomTrackManager.trackCustomEvent(event, map, m)
    }

    /**
     * Flattens each JSON value to a string with toString, so nested objects arrive as JSON text.
     */
    override fun onBridgeFetchSuccess(event: String, params: JSONObject) {
        val map = mutableMapOf<String, String>()
        params.keys().forEach {
            map[it] = params[it].toString()
        }
        ClassRoomTrackManager.trackEvent(event, map)
    }

    /**
     * Mutates the caller's map. For example, with slideStartNanos = 1_000_000_000 and now =
     * 3_500_000_000, elapse is "2500".
     */
    override fun monitorTrack(event: String, map: MutableMap<String, String>?) {
        val m = map ?: mutableMapOf()
        m["webview_intercept"] = if (isWebViewIntercepting()) "1" else "0"
        // elapsed time since the slide started loading
        if (event == "courseware_content_fetch") {
            val now = System.nanoTime()
            m["elapse"] = TimeUnit.NANOSECONDS.toMillis(now - slideStartNanos).toString()
        }
        ClassRoomTrackManager.trackDevEvent(event, m, isTeamMode())
    }

    private var webviewStartTime = 0L
    override fun onChannelChanged(channel: String?) {
        webviewStartTime = System.currentTimeMillis()
    }

    /**
     * Clears the load timeout first so that it cannot trigger a second retry. errCode 0 means the
     * page loaded and arms a 10 s content timeout; any other code reloads.
     */
    override fun onFailure(url: String?, errCode: Int, errTips: String?) {
        mainHandler.removeMessages(MSG_LOAD_TIMEOUT)
        val duration = System.currentTimeMillis() - webviewStartTime
        monitorTrack("courseware_webview_result", mutableMapOf("url" to (url ?: ""),
                "errCode" to errCode.toString(),
                "errTips" to (errTips ?: ""),
                "duration" to duration.toString()))
        if (errCode == 0) {
            // page loaded; time out if the content never arrives
            mainHandler.sendEmptyMessageDelayed(MSG_CONTENT_TIMEOUT, 10000L)
        } else {
            retryLoadUrl()
        }
    }

    /**
     * Cancels a pending content timeout.
     */
    override fun onPptVideoStop() {
        mainHandler.removeMessages(MSG_CONTENT_TIMEOUT)
    }


    /**
     * Pre-increment means retries 1, 2 and 3 reload and the fourth gives up, so there are at most
     * four loads. The count returns to zero only in reset.
     */
    private fun retryLoadUrl() {
        ExLog.d("SlidePresenter", "retryLoadUrl")
        if (++retryCount <= 3) {
            loadSlide()
        } else {
            // 放弃
            monitorTrack("courseware_webview_retryover")
        }
    }

    /**
     * Cancels earlier load and content timeouts so that a reload leaves no stale timer, then loads
     * and arms a fresh load timeout. The result timeout is not touched here.
     */
    fun loadSlide() {
        val userId = getUserId()
        val userRole = getUserRole()
        val isLargeC = isLargeClass()
        val roomId = getRoomId()
        val teamMode = isTeamMode()

        val uriBuilder = buildSlideUriBuilder()
                .appendQueryParameter("nativePlayAudio", "false")
                .appendQueryParameter("roomId", roomId)
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("userRole", userRole.toString())
                .appendQueryParameter("largeClass", isLargeC.toString())
                .appendQueryParameter("nativePlayRewardAudio", "true")
                .appendQueryParameter("supportWebp", "true")

        // Adds the compressed flag according to isCompressedRole.
        if (isCompressedRole(userRole)) {
            uriBuilder.appendQueryParameter("compressed", "true")
        }

        decorateUri(uriBuilder)
        val url = uriBuilder.build().toString()

        ExLog.d("SlidePresenter", "loadSlide: $url")
        mainHandler.removeMessages(MSG_LOAD_TIMEOUT)
        mainHandler.removeMessages(MSG_CONTENT_TIMEOUT)
        slideStartNanos = System.nanoTime()
        view.loadUrl(url, isWebViewIntercepting())
        monitorTrack("lifecycle_slide_start", mutableMapOf("url" to url))
        monitorTrack("courseware_webview_load", mutableMapOf("url" to url))
        mainHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, loadTimeoutMs)
    }

    // each retry picks the next base url
    private fun buildSlideUriBuilder() =
            if (NetworkSettings.isBoeEnv()) Uri.parse("http://boe-classroom.edu.example/room/ppt/").buildUpon()
            else {
                // Two fixed base URLs, plus the CDN URL when the setting is not blank.
                val list = arrayListOf("https://room.edu.example/room/ppt/", "https://classroom.edu.example/room/ppt/")
                val pptCdnUrl = ClassRoomServerSettings.coursewareCdnUrl
                if (!pptCdnUrl.isNullOrBlank()) list.add(pptCdnUrl)

                // With a CDN the list has 3 entries: retryCount 0 picks the first, 1 the second, 2
                // the CDN and 3 the first again. Without a CDN the two hosts alternate; the BOE
                // environment always uses its single host.
                Uri.parse(list[retryCount % list.size]).buildUpon()
            }

    /**
     * Role 2 is compressed only on non-ultimate devices; every other role is always compressed.
     */
    private fun isCompressedRole(userRole: Int): Boolean {
        return when (userRole) {
            2 -> !ClassRoomServerSettings.isUltimateDevice
            else -> true
        }
    }

    /***************common end  */

    protected var pptViewMode = 0
    /**
     * True while a PPT video plays; it makes updatePenState interactive whatever the other modes
     * are.
     */
    protected var forcePenMode = false // 默认不是强制授权

    /**
     * 1 is the small window, as onSwitchVideoPpt maps 1 to "small".
     */
    private var layoutMode = 0 // 没上过大小窗口模式，设为0
    private var toolbarMode = ""
    /**
     * "0" disables interaction in updatePenState.
     */
    protected var doodleMode = "1"

    /**
     * Returning false turns updatePenState into a no-op.
     */
    open fun isToolbarEnabled() = true

    /**
     * Returning false makes setPptViewMode ignore every mode change.
     */
    open fun isFullScreenEnabled() = true

    /**
     * Resets so that retries and modes start fresh, loads, then arms a 10 s result timeout. Only
     * onPptPageLoaded or a full timer clear cancels it.
     */
    override fun onCheckRoom(localUserInfo: Common.UserInfo, checkRoomData: Pb_RoomV1CheckRoom.CheckRoomData, roomInfo: Common.RoomInfo, effects: Common.RoomStatusInfo) {
        reset()
        loadSlide()
        mainHandler.sendEmptyMessageDelayed(MSG_RESULT_TIMEOUT, 10000L)
    }

    override fun onRoomFilesLoaded(argList: Pb_RoomV1RoomFiles.RoomFilesV1Response) {
    }

    /**
     * Applies the status fields before forwarding the message; a null status only forwards it.
     */
    override fun onRoomStatus(msg: Common.Message, roomStatusInfo: Common.RoomStatusInfo?) {
        roomStatusInfo?.let {
            layoutMode = it.layoutMode
            doodleMode = it.doodleMode
            toolbarMode = it.toolbarMode
            updatePenState()

            setPptViewMode(it.pptViewMode)
        }
        dispatchMessageToWeb(msg)
    }

    /**
     * The numeric mode becomes a string; 0 disables interaction.
     */
    override fun onDoodleMode(msg: Common.Message, doodleModeMsg: Common.DoodleModeMsg) {
        dispatchMessageToWeb(msg)

        doodleMode = doodleModeMsg.mode.toString()
        updatePenState()
    }

    /**
     * ORed into dispatchMessageToWeb, so subclasses can forward extra message types.
     */
    open fun isDispatchable(msg: Common.Message) = false

    override fun onToolbarMode(msg: Common.Message, toolbarModeMsg: Common.ToolbarModeMsg) {
        dispatchMessageToWeb(msg)

        toolbarMode = toolbarModeMsg.mode
        updatePenState()
    }

    /**
     * layoutMode 1 sends "small" to the page; any other value sends "large".
     */
    override fun onSwitchVideoPpt(msg: Common.Message, switchVideoPPtMsg: Common.SwitchVideoPptMsg) {
        dispatchMessageToWeb(msg)

        layoutMode = switchVideoPPtMsg.layoutMode
        updatePenState()

        val jsonObject = JSONObject()
        if (layoutMode == 1) {
            jsonObject.put("mode", "small")
        } else {
            jsonObject.put("mode", "large")
        }
        triggerJsFunction("ppt_switch_window", jsonObject.toString())
    }

    override fun onTechOperation(message: Common.Message, techOperationMsg: Common.TechOperationMsg) {
        dispatchMessageToWeb(message)
    }

    override fun onUserLeave(message: Common.Message, userLeaveMsg: Common.UserLeaveMsg) {
        dispatchMessageToWeb(message)
    }

    override fun onUserJoin(message: Common.Message, userJoinMsg: Common.UserJoinMsg) {
        dispatchMessageToWeb(message)
    }

    override fun onSwitchPPTFile(message: Common.Message, switchPPTFileMsg: Common.SwitchPPTFileMsg) {
        dispatchMessageToWeb(message)
    }

    override fun onFlipPage(message: Common.Message, flipPageMsg: Common.FlipPageMsg) {
        dispatchMessageToWeb(message)
    }

    override fun onFlipPageStep(message: Common.Message, flipPageStepMsg: Common.FlipPageStepMsg) {
        dispatchMessageToWeb(message)
    }

    override fun onClickDynamicPpt(message: Common.Message, clickDynamicPptMsg: Common.ClickDynamicPptMsg) {
        dispatchMessageToWeb(message)
    }

    /**
     * The message is forwarded under the usual dispatch rules, but the view mode changes only when
     * canSwitchPptView is true.
     */
    override fun onSwitchPPTView(msg: Common.Message, switchPPTViewMsg: Common.SwitchPPTViewMsg) {
        ExLog.d("SlidePresenter", "receiveSwitchPPTViewMsg SwitchPPTViewMsg = ${switchPPTViewMsg.mode}")
        dispatchMessageToWeb(msg)
        if (canSwitchPptView()) {
            setPptViewMode(switchPPTViewMsg.mode)
        }
    }

    /**
     * Any other room message also resets the view mode to 0, which exits full screen.
     */
    override fun onRoomMessage(message: Common.Message) {
        dispatchMessageToWeb(message)

        setPptViewMode(0)
    }

    override fun onExtra(message: Common.Message) {
        dispatchMessageToWeb(message)
    }

    protected abstract fun canSwitchPptView(): Boolean


    /**
     * The protected var pptViewMode already generates a JVM setter named setPptViewMode(int), so
     * this method needs another JVM name to avoid a signature clash.
     */
    @JvmName("applyPptViewMode")
    private fun setPptViewMode(newViewMode: Int) {
        ExLog.d("SlidePresenter", "onPptViewModeChange, newViewMode = $newViewMode")
        // Large classes never switch full screen.
        if (!isFullScreenEnabled() || isLargeClass()) return
        // Examples: 0→3 enters full screen, 3→5 calls enter again, 3→0 exits, 0→20 only stores the
        // value, and 20→0 stores 0 without exiting.
        if (pptViewMode != newViewMode) {
            if (newViewMode == 0) {
                if (pptViewMode in 1..10) {
                    view.exitFullScreen()
                }
            } else if (newViewMode in 1..10) {
                view.enterFullScreen()
            }
            pptViewMode = newViewMode
        }
    }

    /**
     * Any nonzero doubleScreen pauses the page's media.
     */
    override fun onDoubleScreen(message: Common.Message, msg: Common.DoubleScreenMsg) {
        if (msg.doubleScreen != 0) {
            triggerJsFunction("ppt_pause_media", null)
        }
    }

    /**
     * Only reason 4 resets the view mode.
     */
    override fun onEvictUser(message: Common.Message, msg: Common.EvictUserMsg) {
        if (msg.reason == 4) {
            setPptViewMode(0)
        }
    }

    /**
     * Example: layout 0, doodle "1" and an empty toolbar mode in a small class give "mouse", so
     * the view is interactive. In a large class they give "pen", so it is not, unless forced.
     */
    private fun updatePenState() {
        if (!isToolbarEnabled()) return

        // interactive when forced, or outside the small window with doodle allowed and the toolbar in mouse mode
        val isInteractive = forcePenMode || (layoutMode != 1 && doodleMode != "0" &&
                getCurrentToolbarMode() == "mouse")
        view.setInteractive(isInteractive)
    }

    private fun getCurrentToolbarMode() = if (toolbarMode.isNotEmpty()) toolbarMode else if (isLargeClass()) {
        "pen"
    } else {
        "mouse"
    }

    /**
     * Example: event e with data {"a":1} gives javascript:window.JSBridge.trigger("e" , {"a":1});
     * null data gives trigger("e" ). Data is inserted raw, so it must be a valid JS expression
     * such as JSON text.
     */
    fun triggerJsFunction(event: String, data: String?) {
        val jsStr = "javascript:window.JSBridge.trigger(\"" + event + "\" " +
                (if (data == null) "" else ", $data") + ")"
        view.showTip(jsStr)
    }

    fun setReplayPlaying(isPlaying: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("data", if (isPlaying) 1 else 0)
        triggerJsFunction("replay_play_media", jsonObject.toString())
    }

    /**
     * Types 23, 15, 14, 1 and 11 are always forwarded. Types 100, 3, 4, 9, 53 and 101..199 are
     * forwarded only when canSwitchPptView is true. Any other type goes only if isDispatchable
     * allows it.
     */
    private fun dispatchMessageToWeb(msg: Common.Message) {
        val dispatch = when (msg.msgType) {
            23, 15, 14, 1, 11 -> true
            100, 3, 4, 9, 53, in 101..199 -> canSwitchPptView()
            else -> false
        } || isDispatchable(msg)
        if (dispatch) {
            val jsonObject = JSONObject()
            // The whole message is serialised by GsonHelper and placed as a string under "data".
            jsonObject.put("data", GsonHelper.toJson(msg))
            ExLog.d("SlidePresenter", "slideMessageDispatch ${msg.msgType}, data: $jsonObject")
            triggerJsFunction("recv_ppt_msg", jsonObject.toString())
        }
    }
}
