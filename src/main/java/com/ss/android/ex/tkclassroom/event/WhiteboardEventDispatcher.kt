/*
 * Room-SDK callbacks enter through the post methods, which tag a Message taken from messageQueue
 * with a what code and an optional payload and pass it to dispatchMessage along with readiness
 * flags read from the presenter. Most events need only presenter.sdkInitInfoSent to trigger a
 * resume, while remote-message and room-connected events also need presenter.sdkReady.
 * handleMessage runs as the Handler.Callback, switches on what and mostly builds a
 * javascript:JsSocket call for presenter.executeScript. Room-connected and remote-message events
 * go through helper methods that also read and update presenter.model around the scripts they run.
 */
package com.ss.android.ex.tkclassroom.event

import android.os.Handler
import android.os.Message
import cn.dreamtobe.a.a_2
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.tkclassroom.doc.CommandSerializer
import com.ss.android.ex.tkclassroom.doc.ClassroomUtils
import com.ss.android.ex.tkclassroom.doc.PageIdChecks
import com.ss.android.ex.tkclassroom.doc.RemoteMessage
import com.ss.android.ex.tkclassroom.doc.RemoteMsgTypes
import com.ss.android.ex.tkclassroom.doc.RoomConnected
import com.ss.android.ex.tkclassroom.presenter.whiteboard.WhiteboardPresenter
import com.velmeren.room.TKNotificationCenter
import com.velmeren.room.TKRoomManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 将房间SDK的事件放入可暂停的消息队列，再在handleMessage中转成JsSocket脚本交给白板执行。
 * 队列创建后先暂停，由dispatchMessage或resumeQueue恢复。
 */

class WhiteboardEventDispatcher(@JvmField val presenter: WhiteboardPresenter)
    : Handler.Callback {
    /**
     * Built in init with this class as its callback, so every message obtained from it and sent to
     * it comes back through handleMessage.
     */
    private val messageQueue: a_2

    init {

        messageQueue = a_2(this)
        // pause() is called before any post can happen, so the first resume depends on the flags
        // given to dispatchMessage or on an explicit resumeQueue call.
        messageQueue.pause()
    }

    /**
     * executeScript("javascript:JsSocket.checkroom($response)")
     */
    fun postPlaybackRoomJson(what: Int, response: String) {
        val message = messageQueue.obtainMessage()
        message.what = ROOM_JSON
        // arg1 carries the caller's what value; handleMessage runs checkroom only when it is 0, so
        // what=0 with "{}" runs the script and what=1 drops the response.
        message.arg1 = what
        message.obj = response
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * executeScript("javascript:JsSocket.checkroom($json)");
     */

    fun postCheckRoom(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = CHECK_ROOM
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * onFileList
     */
    fun postFileList() {
        val message = messageQueue.obtainMessage()
        message.what = FILE_LIST
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postRemoteMessage(add: Boolean, id: String, name: String, ts: Long, data: Any?, inList: Boolean, fromID: String, associatedMsgID: String, associatedUserID: String, serverDate: JSONObject?) {
        val message = messageQueue.obtainMessage()
        message.what = REMOTE_MSG
        // RemoteMessage bundles all ten arguments so handleMessage can send add=true to
        // handleRemoteMessage and add=false to handleDelMsg.
        message.obj = RemoteMessage(add, id, name, ts, data, inList, fromID, associatedMsgID, associatedUserID, serverDate)
        // Both flags must be true for this post to resume the queue; if either is false the
        // message is still sent, but no resume is attempted here.
        dispatchMessage(message, presenter.sdkInitInfoSent && presenter.sdkReady)
    }


    fun postRoomConnected(jsonArray: JSONArray, list: List<*>, jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = ROOM_CONNECTED
        // handleRoomConnected later receives only list and jsonObject from this holder.
        message.obj = RoomConnected(jsonArray, list, jsonObject)
        dispatchMessage(message, presenter.sdkInitInfoSent && presenter.sdkReady)
    }

    fun postUserJoined(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = USER_JOINED
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postUserLeft(peerid: String) {
        val message = messageQueue.obtainMessage()
        message.what = USER_LEFT
        // The peer id is stored as a raw string; handleMessage turns it into a quoted script
        // argument.
        message.obj = peerid
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postUserChanged(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = USER_CHANGED
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postRoomLeaved() {
        val message = messageQueue.obtainMessage()
        message.what = ROOM_LEAVED
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * executeScript("javascript:JsSocket.playback_clearAll(" + new JSONObject() + ")");
     */
    fun postPlaybackClearAll() {
        val message = messageQueue.obtainMessage()
        message.what = PLAYBACK_CLEARALL
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }


    fun postRoomConnectFailed() {
        val message = messageQueue.obtainMessage()
        message.what = ROOM_CONNECTED_FAILD
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postParticipantEvicted(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = PARTICIPANT_EVICTED
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * executeScript("javascript:JsSocket.duration(" + jsonObject + ")");
     */
    fun postDuration(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = DURATION
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * executeScript("javascript:JsSocket.playbackEnd()");
     */
    fun postPlaybackEnd() {
        val message = messageQueue.obtainMessage()
        message.what = PLAYBACK_END
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * executeScript("javascript:JsSocket.playback_updatetime(" + jsonObject + ")");
     */
    fun postPlaybackUpdateTime(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = PLAYBACK_UPDATE
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * executeScript("javascript:JsSocket.participantPublished(" + jsonObject + ")");
     */
    fun postParticipantPublished(jsonObject: JSONObject) {
        val message = messageQueue.obtainMessage()
        message.what = PARTICIPANT_PUBLISHED
        message.obj = jsonObject
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postShareMediaState() {
        val message = messageQueue.obtainMessage()
        message.what = SHARE_MEDIA_STATE
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postUpdateAttributeStream() {
        val message = messageQueue.obtainMessage()
        message.what = UPDATE_ATTRIBUTE_STREAM
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postArray(jsonArray: JSONArray) {
        val message = messageQueue.obtainMessage()
        message.what = UPDATE_ARRAY
        message.obj = jsonArray
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    fun postNotification() {
        val message = messageQueue.obtainMessage()
        message.what = UPDATE_NOTIFICATION
        dispatchMessage(message, presenter.sdkInitInfoSent)
    }

    /**
     * 分发消息：resumeQueue为true且队列处于暂停状态时先恢复队列，再发送消息。
     */
    private fun dispatchMessage(message: Message, resumeQueue: Boolean) {
        // resume() is attempted only when the caller's flag is true and aJ is true; in every case
        // the message is sent afterwards.
        if (resumeQueue && messageQueue.aJ) {
            messageQueue.resume()
        }
        messageQueue.sendMessage(message)
    }


    /**
     * Lets callers resume without posting anything, for example once the presenter's flags become
     * true after events were already sent.
     */
    fun resumeQueue() {
        if (messageQueue.aJ) {
            messageQueue.resume()
        }
    }

    fun release() {
        // Delegates entirely to messageQueue.E(); no other state here is cleared.
        messageQueue.E()
    }

    /**
     * Most branches log the event and then run a script; what codes not listed fall through, and
     * the method returns true for every message.
     */
    override fun handleMessage(msg: Message): Boolean {

        when (msg.what) {
            ROOM_JSON -> {
                ExLog.d(TAG, "onPlayBackRoomJson ${msg.obj}")
                val response = msg.obj as String
                // Only arg1 == 0 is handled; a response that fails to parse is printed and no
                // script runs.
                if (msg.arg1 == 0) {
                    try {
                        val roomJson = JSONObject(response)
                        // The string is parsed and then rendered again through string
                        // interpolation, so the script receives the JSONObject's toString text,
                        // not the raw response.
                        presenter.executeScript("javascript:JsSocket.checkroom($roomJson)")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            CHECK_ROOM -> {
                ExLog.d(TAG, "onCheckRoom ${msg.obj}")
                // Interpolation calls toString on the payload, so a JSONObject becomes its JSON
                // text inside the checkroom call.
                presenter.executeScript("javascript:JsSocket.checkroom(${msg.obj})")
            }
            FILE_LIST -> {
                ExLog.d(TAG, "onFileList ${msg.obj}")
                presenter.notifyPreLoading()
            }
            REMOTE_MSG -> {
                val remoteMessage = msg.obj as RemoteMessage
                // Only logging skips networkStatus messages; they are still routed below like any
                // other.
                if (remoteMessage.name != "networkStatus") {
                    ExLog.d(TAG, "onRemoteMsg ${msg.obj}")
                }

                if (remoteMessage.add) {
                    handleRemoteMessage(remoteMessage.id,
                            remoteMessage.name,
                            remoteMessage.ts,
                            remoteMessage.data,
                            remoteMessage.inList,
                            remoteMessage.fromID,
                            remoteMessage.associatedMsgID,
                            remoteMessage.associatedUserID,
                            remoteMessage.serverDate)
                } else {
                    handleDelMsg(remoteMessage.id,
                            remoteMessage.name,
                            remoteMessage.ts,
                            remoteMessage.data,
                            remoteMessage.inList,
                            remoteMessage.fromID,
                            remoteMessage.associatedMsgID,
                            remoteMessage.associatedUserID,
                            remoteMessage.serverDate)
                }
            }
            ROOM_CONNECTED -> {
                ExLog.d(TAG, "onRoomConnected ${msg.obj}")
                val roomConnected = msg.obj as RoomConnected
                handleRoomConnected(roomConnected.list, roomConnected.jsonObject)
            }
            USER_JOINED -> {
                ExLog.d(TAG, "onUserJoined ${msg.obj}")

                presenter.executeScript("javascript:JsSocket.participantJoined(" + msg.obj + ")")
            }
            USER_LEFT -> {
                ExLog.d(TAG, "onUserLeft ${msg.obj}")
                // JSONObject.quote wraps the id in double quotes and escapes it, so abc becomes
                // participantLeft("abc").
                presenter.executeScript("javascript:JsSocket.participantLeft(" + JSONObject.quote("${msg.obj}") + ")")
            }
            USER_CHANGED -> run {
                ExLog.d(TAG, "onUserChanged ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.setProperty(" + msg.obj + ")")

            }
            ROOM_LEAVED -> {
                ExLog.d(TAG, "onRoomLeaved ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.leaveroom()")
            }
            PLAYBACK_CLEARALL -> {
                ExLog.d(TAG, "onPlayBackClearAll ${msg.obj}")
                // A new JSONObject renders as {}, so the script is JsSocket.playback_clearAll({}).
                presenter.executeScript("javascript:JsSocket.playback_clearAll(" + JSONObject() + ")")
            }
            ROOM_CONNECTED_FAILD -> {
                ExLog.d(TAG, "onRoomConnectFaild ${msg.obj}")
                // The disconnect script is always called with an empty object, whatever the
                // failure was.
                presenter.executeScript("javascript:JsSocket.disconnect(" + JSONObject() + ")")
            }
            PARTICIPANT_EVICTED -> {
                ExLog.d(TAG, "participantEvicted ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.participantEvicted(" + msg.obj + ")")
            }
            DURATION -> {
                ExLog.d(TAG, "duration ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.duration(" + msg.obj + ")")
            }
            PLAYBACK_END -> {
                ExLog.d(TAG, "playbackEnd ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.playbackEnd()")
            }
            PLAYBACK_UPDATE -> {
                ExLog.d(TAG, "playback_updatetime ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.playback_updatetime(" + msg.obj
                        + ")")
            }
            PARTICIPANT_PUBLISHED -> {
                ExLog.d(TAG, "participantPublished ${msg.obj}")
                presenter.executeScript("javascript:JsSocket.participantPublished(" + msg.obj
                        + ")")
            }
            SHARE_MEDIA_STATE -> {
                ExLog.d(TAG, "onShareMediaState ${msg.obj}")
            }
            UPDATE_ATTRIBUTE_STREAM -> {
                ExLog.d(TAG, "onUpdateAttributeStream ${msg.obj}")
            }
            UPDATE_ARRAY -> {
                val array = msg.obj as JSONArray
            }
            UPDATE_NOTIFICATION -> TKNotificationCenter.getInstance().postNotificationName(1023)
        }
        return true
    }

    /**
     * handleMessage# case ROOM_CONNECTED
     */
    private fun handleRoomConnected(list: List<*>, jsonObject: JSONObject) {
        ExLog.d(TAG, "onRoomConnected list: " + list + " " + "jsonObject: " + jsonObject)

        // The presenter's web address info is sent before the initial list is processed and before
        // roomConnected runs.
        presenter.sendWebAddressInfo()

        // Collects the initial messages by id; later puts with the same id replace earlier ones,
        // and the DocumentFilePage_ShowPage key decides the default-document step.
        val sentMessages = JSONObject()
        for (i in list.indices) {
            val message = list[i]
            // Every element must be a Map<String, Any>; any other element type makes this cast
            // fail.
            val map = message as Map<String, Any>
            val msgJson = JSONObject(map)
            val id = msgJson.optString("id")
            val data = msgJson.opt("data")
            try {
                //VideoWhiteboard的消息不加到房间初始化消息列表中
                if (msgJson.optString("associatedMsgID", "") != "VideoWhiteboard") {
                    sentMessages.put(id, msgJson)
                }

                val name = msgJson.optString("name")
                // Only one of these branches runs per message: class begin sets loading, a
                // document ShowPage id replaces the current file doc and rebuilds the doc list,
                // and a whiteboard page-count id sets the blank doc's page number.
                if (RemoteMsgTypes.isClassBegin(name)) {
                    presenter.loading = true
                } else if (PageIdChecks.isDocumentFilePageShowPage(id)) {
                    var dataJson: JSONObject? = null
                    // data may arrive as a JSONObject or as JSON text; any other type leaves
                    // dataJson null.
                    if (data is JSONObject) {
                        dataJson = data
                    } else if (data is String) {
                        dataJson = JSONObject(data)
                    }
                    presenter.model.updateCurrentFileDoc(CommandSerializer.parseDocumentInfo(dataJson!!))
                    presenter.model.buildDocList()
                } else if (PageIdChecks.isWbPageCount(id)) {
                    var dataJson: JSONObject? = null
                    if (data is JSONObject) {
                        dataJson = data
                    } else if (data is String) {
                        dataJson = JSONObject(data)
                    }
                    // Nothing is set when blankShareDoc is null; a missing totalPage yields 0 from
                    // optInt.
                    presenter.model.blankShareDoc?.pagenum = dataJson!!.optInt("totalPage")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        try {
            val map = HashMap<String, Any>()
            // jsonObject is changed in place: a myself entry built from the local user's
            // properties and peerId is added before roomConnected receives the object.
            val properties = CommandSerializer.userProperties(TKRoomManager.getInstance().mySelf.toJson())
            map.put("properties", properties)
            val id = TKRoomManager.getInstance().mySelf.peerId
            map.put("id", id)

            jsonObject.put("myself", ClassroomUtils.mapToJson(map))
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // roomConnected receives 0 as its first argument and the whole jsonObject, including
        // myself.
        presenter.executeScript("javascript:JsSocket.roomConnected(0,$jsonObject)")


        //默认文档处理：没有ShowPage消息时，优先用默认文档，没有则用第2个文档，再没有用第1个文档，都没有用当前文档
        if (!sentMessages.has("DocumentFilePage_ShowPage")) {
            var currentFile = presenter.model.currentFileDoc
            var defaultFile = presenter.model.defaultFileDoc
            if (defaultFile == null) {
                if (presenter.model.docList.size > 1) {
                    defaultFile = presenter.model.docList[1]
                } else {
                    defaultFile = if (presenter.model.docList.size > 0) presenter.model.docList[0] else currentFile
                }
            }
            //更新当前文档信息
            presenter.model.updateCurrentFileDoc(defaultFile)
            val msgJson = JSONObject()
            val dataJson = CommandSerializer.docToJson(defaultFile)
            try {
                // data is stored as text, the same String form the initial-list parsing above
                // accepts.
                msgJson.put("data", dataJson.toString())
                msgJson.put("name", "ShowPage")
                msgJson.put("id", "DocumentFilePage_ShowPage")
                presenter.executeScript("javascript:JsSocket.pubMsg($msgJson)")
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // After the scripts, a fresh UpdateTime message is published through the room manager
        // under the local peer id with an empty JSON body.
        TKRoomManager.getInstance().pubMsg("UpdateTime", "UpdateTime", TKRoomManager.getInstance().mySelf.peerId, JSONObject(), false, null, null)
    }

    /**
     * handleMessage# case REMOTE_MSG
     */
    private fun handleRemoteMessage(id: String, name: String, ts: Long, data: Any?, inList: Boolean, fromID: String, associatedMsgID: String, associatedUserID: String, serverDate: JSONObject?) {

        // Normalizes data: String is kept, a Map becomes its JSON text and anything else becomes
        // null, which the later checks treat as having no data.
        val dataString: String?
        if (data is String) {
            dataString = data
        } else if (data is Map<*, *>) {
            dataString = JSONObject(data).toString()
        } else {
            dataString = null
        }

        if (RemoteMsgTypes.isShowPage(name)) {
            // A ShowPage with no data, or one whose data fails to parse, returns before the pubMsg
            // step, so the whiteboard never sees it.
            if (dataString == null) return
            try {
                presenter.model.updateCurrentFileDoc(CommandSerializer.parseDocumentInfo(JSONObject(dataString)))
                presenter.model.buildDocList()
                presenter.model.buildMediaList()
            } catch (e: JSONException) {
                e.printStackTrace()
                return
            }
        }
        // isDel is read with get, so the key must be present. Media sharing stops only when not
        // loading and the changed doc's sortKey matches the current media doc; removeDoc then
        // receives the loading flag.
        if (RemoteMsgTypes.isDocumentChange(name) && dataString != null) {

            val dataJson = JSONObject(dataString)
            val isDel = ClassroomUtils.toBoolean(dataJson.get("isDel"))
            val fileDoc = CommandSerializer.parseDocumentInfo(dataJson)
            if (!presenter.loading && fileDoc.sortKey == presenter.model.currentMediaDoc.sortKey) {
                TKRoomManager.getInstance().stopShareMedia()
            }
            presenter.model.removeDoc(fileDoc, isDel, false, presenter.loading)
        }

        if (dataString != null) {
            // The message is forwarded only when data exists, isMedia is false and serverDate is
            // non-null; data without an isMedia key counts as false and is forwarded.
            val isMedia = JSONObject(dataString).optBoolean("isMedia")
            if (!isMedia && serverDate != null) {
                presenter.executeScript("javascript:JsSocket.pubMsg($serverDate)")
            }
        }

    }

    private fun handleDelMsg(id: String, name: String, ts: Long, data: Any?,
                             inList: Boolean, fromID: String, associatedMsgID: String, associatedUserID: String, serverDate: JSONObject?) {
        // Deletions only forward serverDate to delMsg; the model is not touched, and nothing
        // happens when serverDate is null.
        if (serverDate != null) {
            presenter.executeScript("javascript:JsSocket.delMsg($serverDate)")
        }
    }

    companion object {

        private val TAG = "ExWBEventDispatcher"

        /**
         * Codes count up from ROOM_JSON with offsets 16 and 19 unassigned; handleMessage needs
         * only that they stay distinct from one another.
         */
        private val ROOM_JSON = 1001
        private val CHECK_ROOM = ROOM_JSON + 1
        private val FILE_LIST = ROOM_JSON + 2
        private val REMOTE_MSG = ROOM_JSON + 3
        private val ROOM_CONNECTED = ROOM_JSON + 4
        private val USER_JOINED = ROOM_JSON + 5
        private val USER_LEFT = ROOM_JSON + 6
        private val USER_CHANGED = ROOM_JSON + 7
        private val ROOM_LEAVED = ROOM_JSON + 8
        private val PLAYBACK_CLEARALL = ROOM_JSON + 9
        private val ROOM_CONNECTED_FAILD = ROOM_JSON + 10
        private val PARTICIPANT_EVICTED = ROOM_JSON + 11
        private val DURATION = ROOM_JSON + 12
        private val PLAYBACK_END = ROOM_JSON + 13
        private val PLAYBACK_UPDATE = ROOM_JSON + 14
        private val PARTICIPANT_PUBLISHED = ROOM_JSON + 15
        private val SHARE_MEDIA_STATE = ROOM_JSON + 17
        private val UPDATE_ATTRIBUTE_STREAM = ROOM_JSON + 18
        private val UPDATE_ARRAY = ROOM_JSON + 20
        private val UPDATE_NOTIFICATION = ROOM_JSON + 21
    }

}
