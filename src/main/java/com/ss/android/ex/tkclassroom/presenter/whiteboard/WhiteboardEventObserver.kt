/*
 * Receives numbered notifications from the room's TKNotificationCenter, updates the presenter and
 * its model where an event carries room, document, server or media state, and then forwards each
 * event to a WhiteboardEventDispatcher built around the same presenter. registerObservers
 * subscribes this object to every id that didReceivedNotification handles, and release stops the
 * dispatcher before unsubscribing. The private on* helpers unpack each payload, write its state
 * into presenter.model or presenter fields, and only then post the event. Because of that order,
 * dispatcher handlers read the updated state. onPageFinished is the only external call that drives
 * the dispatcher directly, through resumeQueue.
 */
package com.ss.android.ex.tkclassroom.presenter.whiteboard

import com.ss.android.ex.log.ExLog
import com.ss.android.ex.tkclassroom.doc.CommandSerializer
import com.ss.android.ex.tkclassroom.doc.PageIdChecks
import com.ss.android.ex.tkclassroom.doc.RemoteMsgTypes
import com.ss.android.ex.tkclassroom.event.WhiteboardEventDispatcher
import com.ss.android.ex.tkclassroom.room.ChairmanControl
import com.ss.android.ex.tkclassroom.whiteboard.DocumentInfo
import com.velmeren.room.TKNotificationCenter
import com.velmeren.room.TKRoomManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 观测房间event，转给WhiteboardEventDispatcher
 */
class WhiteboardEventObserver(val presenter: WhiteboardPresenter) : TKNotificationCenter.NotificationCenterDelegate {

    /**
     * Every forwarded event goes through this one dispatcher, and it shares the presenter this
     * observer mutates.
     */
    private val handler = WhiteboardEventDispatcher(presenter)

    /**
     * Routes by notification id and reads payload slots by fixed position with unchecked casts, so
     * a payload whose slot has another type throws ClassCastException here. Ids with no branch
     * fall into the empty else and are dropped silently.
     */
    override fun didReceivedNotification(id: Int, vararg objects: Any?) {

        ExLog.d(TAG, "didReceivedNotification: $id, $objects")

        when (id) {
            1001 -> {
                onPlayBackRoomJson(objects[0] as Int, objects[1] as String)
            }

            1002 -> {
                onCheckRoom(objects[0] as JSONObject)
            }

            1003 -> {
                onFileList(objects[0])
            }

            1004 -> {
                onRemoteMsg(
                    objects[0] as Boolean,
                    objects[1] as String,
                    objects[2] as String,
                    objects[3] as Long,
                    objects[4],
                    objects[5] as Boolean,
                    objects[6] as String,
                    objects[7] as String,
                    objects[8] as String,
                    objects[9] as JSONObject?
                )
            }

            1005 -> {
                onRoomConnected(objects[0] as JSONArray, objects[1] as List<*>, objects[2] as JSONObject)
            }

            1006 -> {
                // Each of these single-payload events reads one fixed slot: index 2 for a join, 1
                // for a leave, 3 for a change, and 1 for a publish. The other slots are ignored.
                handler.postUserJoined(objects[2] as JSONObject)
            }

            1007 -> {
                handler.postUserLeft(objects[1] as String)
            }

            1008 -> {
                handler.postUserChanged(objects[3] as JSONObject)
            }

            1009 -> {
                handler.postRoomLeaved()
            }

            1010 -> {
                handler.postPlaybackClearAll()
            }

            1011 -> {
                handler.postRoomConnectFailed()
            }

            // A null first slot skips the eviction post entirely instead of failing the cast.
            1012 -> objects[0]?.let {
                handler.postParticipantEvicted(it as JSONObject)
            }

            1013 -> {
                handler.postDuration(objects[0] as JSONObject)
            }

            1014 -> {
                handler.postPlaybackEnd()
            }

            1015 -> {
                handler.postPlaybackUpdateTime(objects[0] as JSONObject)
            }

            1016 -> {
                handler.postParticipantPublished(objects[1] as JSONObject)
            }

            1017 -> {
                // Payload order is the backup address list, the primary address, the backup
                // address, the file server URL and then its port.
                setDocServerInfo(
                    objects[0] as ArrayList<String>, objects[1] as String,
                    objects[2] as String, objects[3] as String, objects[4] as Int
                )
            }

            1018 -> {
                // Flag 0 turns interaction off and clears the shared video whiteboard messages,
                // and flag 1 turns it on. Any other value leaves presenter.interactive as it was.
                val flag = objects[1] as Int
                if (flag == 0) {
                    presenter.interactive = false
                    // The message is deleted for "__all", so the clear reaches every participant
                    // and not only this client.
                    TKRoomManager.getInstance().delMsg(
                        "VideoWhiteboard", "VideoWhiteboard",
                        "__all", null
                    )
                } else if (flag == 1) {
                    presenter.interactive = true
                }
                // The share-media state is posted for every flag value, after interactive has been
                // updated.
                handler.postShareMediaState()
            }

            1019 -> {
                handler.postUpdateAttributeStream()
            }

            1021 -> {
                // Some senders give this id no arguments, and indexing objects[0] then would
                // throw.
                if (objects.isNotEmpty()) {
                    handler.postArray(objects[0] as JSONArray)
                }
            }

            1022 -> {
                handler.postNotification()
            }

            else -> {

            }
        }
    }

    /**
     * Playback supplies the room description as a raw string, which is parsed here before being
     * stored.
     */
    private fun onPlayBackRoomJson(code: Int, response: String) {
        ExLog.i(TAG, "onPlayBackRoomJson $code $response")

        // A response that is not valid JSON is only logged. The raw code and response are still
        // posted below, so the dispatcher always receives the event.
        try {
            setRoomData(JSONObject(response))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        handler.postPlaybackRoomJson(code, response)
    }

    /**
     * Room fields are written into the presenter before the check-room event is posted, so
     * handlers of that event can read serial and room type.
     */
    private fun onCheckRoom(json: JSONObject) {

        setRoomData(json)
        handler.postCheckRoom(json)
    }

    /**
     * 设置房间信息
     */
    private fun setRoomData(json: JSONObject?) {
        // Copies serial, room type, chairman control and whiteboardcolor from the nested "room"
        // object onto the presenter.
        ExLog.i(TAG, "setRoomData $json")

        // A null json leaves every presenter field unchanged.
        json?.let {
            val room = json.optJSONObject("room")
            presenter.serial = room.optString("serial")
            // The room type arrives as a string and is converted with toInt, so a non-numeric
            // value throws NumberFormatException. The JSONException catch in onPlayBackRoomJson
            // does not catch it.
            presenter.roomType = room.optString("roomtype").toInt()
            val chairman = room.optString("chairmancontrol")
            // ChairmanControl is updated only when the field holds text. An absent or blank value
            // keeps the previous control settings.
            if ("" != chairman) {
                ChairmanControl.update(chairman)
            }

            presenter.lastUrl = room.optString("whiteboardcolor")
        }
    }

    private fun onFileList(o: Any?) {

        // A single-page blank whiteboard document is built and registered on every file-list
        // event. It becomes both blankShareDoc and defaultFileDoc, even when the payload carries
        // no parsable list.
        val whiteBoard = DocumentInfo()
        whiteBoard.sortKey = 0
        whiteBoard.currentPage = 1
        whiteBoard.pagenum = 1
        whiteBoard.filename = "白板"
        whiteBoard.filetype = "whiteboard"
        whiteBoard.swfpath = ""
        whiteBoard.pptslide = 1
        whiteBoard.pptstep = 0
        whiteBoard.steptotal = 0
        whiteBoard.visible = true
        whiteBoard.converting = false
        whiteBoard.loaded = false
        whiteBoard.converted = false
        whiteBoard.isContentDocument = 0
        presenter.model.blankShareDoc = whiteBoard

        presenter.model.putDoc(whiteBoard)
        presenter.model.defaultFileDoc = whiteBoard
        val docArr: JSONArray
        // A JSONObject payload is treated as carrying no documents. Anything else is turned into a
        // string and parsed as a JSON array.
        if (o !is JSONObject) {
            try {
                docArr = JSONArray(o.toString())

                docArr.let {
                    val len = it.length()
                    for (i in 0 until len) {
                        val docInfo = it.optJSONObject(i)

                        // Each array entry becomes a DocumentInfo that is added to the model after
                        // the whiteboard. Missing numeric fields read as 0 through optInt.
                        val document = DocumentInfo()
                        document.cospdfpath = docInfo.optString("cospdfpath")
                        document.localPath = docInfo.optString("filepath")
                        document.animation = docInfo.optInt("animation")
                        document.status = docInfo.optInt("status")
                        document.targetPath = docInfo.optString("downloadpath")
                        document.pagenum = docInfo.optInt("pagenum")
                        document.resultUrl = docInfo.optString("uploadusername")
                        document.checksum = docInfo.optString("newfilename")
                        document.startTime = docInfo.optInt("uploaduserid").toLong()
                        document.swfpath = docInfo.optString("swfpath")
                        document.sourceUrl = docInfo.optString("pdfpath")
                        document.sortKey = docInfo.optInt("fileid").toLong()
                        document.rank = docInfo.optInt("isconvert")
                        document.size = docInfo.optInt("size").toLong()
                        document.updateTime = docInfo.optInt("companyid").toLong()
                        document.revision = docInfo.optInt("fileserverid")
                        document.format = docInfo.optString("uploadtime")
                        document.active = docInfo.optInt("active")
                        document.filename = docInfo.optString("filename")
                        document.filetype = docInfo.optString("filetype")
                        document.currentPage = 1
                        document.scale = docInfo.optDouble("currenttime")
                        document.type = docInfo.optInt("type")
                        // Media detection looks only at the file name. For example "Lesson.MP4" is
                        // lowercased to "lesson.mp4", which counts as converted.
                        document.converted = isMediaFile(document.filename)
                        document.progress = docInfo.optInt("fileprop")
                        document.retryCount = docInfo.optInt("filecategory")
                        // The three flags come from one fileprop value. With 2 the document is
                        // converting, with 0 it is visible, and with 3 it is loaded, so at most
                        // one of the three can be true.
                        document.converting = document.progress == 2
                        document.visible = document.progress == 0
                        document.loaded = document.progress == 3

                        //放入field
                        presenter.model.putDoc(document)
                    }
                }

            } catch (e: JSONException) {
                // A parse error stops the loop. Documents already added stay in the model, and the
                // file list is still posted below.
                e.printStackTrace()
            }

        }

        // The post always happens, so the dispatcher sees at least the blank whiteboard document.
        handler.postFileList()
    }

    private fun onRemoteMsg(
        removeAll: Boolean,
        id: String,
        name: String,
        st: Long,
        msg: Any?,
        fromid: Boolean,
        ts: String,
        associatedMsgId: String,
        associatedUserId: String,
        userShow: JSONObject?
    ) {

        // Network-status messages are excluded from info logging, while all other message names
        // are logged.
        if (!RemoteMsgTypes.isNetworkStatus(name)) {
            ExLog.i(TAG, "onRemoteMsg: $name")
        }

        // The flag is true for a published message (the dispatcher hands it on as added): loading
        // starts when a class-begin message is published and stops when one is deleted.
        // This happens before posting, so handlers see the new loading state.
        if (removeAll) {
            if (RemoteMsgTypes.isClassBegin(name)) {
                presenter.startLoading()
            }
        } else if (RemoteMsgTypes.isClassBegin(name)) {
            presenter.stopLoading()
        }

        handler.postRemoteMessage(
            removeAll, id, name, st, msg, fromid, ts, associatedMsgId, associatedUserId,
            userShow
        )

        // The local service time is overwritten with the message's st only while the presenter is
        // loading. This runs after the message has been posted.
        if (RemoteMsgTypes.isUpdateTime(name)) {
            //更新loading时同步更新本地时间
            if (presenter.loading) {
                presenter.model.serviceTime = st
            }
        }

    }

    /**
     * Restores document state from the room properties before the connection event is posted, so
     * handlers see the current page and page count.
     */
    private fun onRoomConnected(users: JSONArray, props: List<*>, config: JSONObject) {

        ExLog.d(TAG, "onRoomConnected $users $props $config")

        // Each property arrives as a Map and is wrapped into a JSONObject, so its "id" and "data"
        // can be read uniformly.
        props.forEach {
            // 同步白板当前状态，如果有文档就还原
            val map = it as Map<String, Any>
            val json = JSONObject(map)
            val key = json.optString("id")
            val value = json.opt("data")
            try {
                // A page-show property replaces the current file document and rebuilds the
                // document list. Its data may be a JSONObject or a JSON string.
                if (PageIdChecks.isDocumentFilePageShowPage(key)) {
                    // 文档翻页
                    var data: JSONObject? = null
                    if (value is JSONObject) {
                        data = value
                    } else if (value is String) {
                        data = JSONObject(value)
                    }
                    val doc = CommandSerializer.parseDocumentInfo(data!!)
                    presenter.model.updateCurrentFileDoc(doc)
                    presenter.model.buildDocList()
                } else if (PageIdChecks.isWbPageCount(key)) {
                    // 文档多页

                    var data: JSONObject? = null
                    if (value is JSONObject) {
                        data = value
                    } else if (value is String) {
                        data = JSONObject(value)
                    }
                    // A page-count property only sets the blank whiteboard's page count from
                    // "totalPage", and it does nothing when blankShareDoc has not been set yet.
                    val blankDoc = presenter.model.blankShareDoc
                    if (blankDoc != null) {
                        blankDoc.pagenum = data!!.optInt("totalPage")
                    }
                }
            } catch (e: JSONException) {
                // The catch sits inside the loop, so one malformed property is logged and the
                // remaining properties are still applied.
                e.printStackTrace()
            }

        }

        handler.postRoomConnected(users, props, config)
    }

    private fun setDocServerInfo(
        list: ArrayList<String>, docServerAddr: String, docServerAddrBackup: String,
        fileServerUrl: String, fileServerPort: Int
    ) {
        // Stores the document and file server addresses on the model as they arrive, with no
        // validation.
        presenter.model.DocServerAddrBackupList = list
        presenter.model.docServerAddr = docServerAddr
        presenter.model.docServerAddrBackup = docServerAddrBackup
        presenter.model.fileServerUrl = fileServerUrl
        presenter.model.fileServerPort = fileServerPort
    }


    /**
     * Matches by lowercase suffix. For example "clip.WebM" gives "clip.webm", which ends with
     * "webm" and returns true.
     */
    private fun isMediaFile(name: String): Boolean {
        var isMedia = false
        val lowerCaseName = name.lowercase()
        if (lowerCaseName.endsWith(".mp3") || lowerCaseName.endsWith(
                "mp4"
            ) || lowerCaseName.endsWith("webm") || lowerCaseName.endsWith(
                "ogg"
            ) || lowerCaseName.endsWith("wav")
        ) {
            isMedia = true
        }
        return isMedia
    }

    /**
     * Lets the dispatcher resume its queue once the page reports that it has finished.
     */
    fun onPageFinished() {
        ExLog.i(TAG, "onPageFinished")
        handler.resumeQueue()

    }

    /**
     * The dispatcher is released before the observer unregisters.
     */
    fun release() {
        handler.release()
        TKNotificationCenter.getInstance().removeObserver(this)
    }

    /**
     * Subscribes to exactly the ids that didReceivedNotification has branches for. Calling it
     * twice goes through addObserver twice for each id.
     */
    fun registerObservers() {
        TKNotificationCenter.getInstance().addObserver(this, 1001)
        TKNotificationCenter.getInstance().addObserver(this, 1002)
        TKNotificationCenter.getInstance().addObserver(this, 1003)
        TKNotificationCenter.getInstance().addObserver(this, 1004)
        TKNotificationCenter.getInstance().addObserver(this, 1005)
        TKNotificationCenter.getInstance().addObserver(this, 1006)
        TKNotificationCenter.getInstance().addObserver(this, 1007)
        TKNotificationCenter.getInstance().addObserver(this, 1008)
        TKNotificationCenter.getInstance().addObserver(this, 1009)
        TKNotificationCenter.getInstance().addObserver(this, 1010)
        TKNotificationCenter.getInstance().addObserver(this, 1011)
        TKNotificationCenter.getInstance().addObserver(this, 1012)
        TKNotificationCenter.getInstance().addObserver(this, 1013)
        TKNotificationCenter.getInstance().addObserver(this, 1014)
        TKNotificationCenter.getInstance().addObserver(this, 1015)
        TKNotificationCenter.getInstance().addObserver(this, 1016)
        TKNotificationCenter.getInstance().addObserver(this, 1017)
        TKNotificationCenter.getInstance().addObserver(this, 1018)
        TKNotificationCenter.getInstance().addObserver(this, 1019)
        TKNotificationCenter.getInstance().addObserver(this, 1021)
        TKNotificationCenter.getInstance().addObserver(this, 1022)
    }

    companion object {
        private const val TAG = "TkWBEventObserver"
    }
}
