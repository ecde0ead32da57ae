/*
 * Keeps the whiteboard's document and media state for a classroom. putDoc files each document by
 * sortKey into docMap, or into mediaMap when it is converted. buildDocList and buildMediaList turn
 * those maps into sorted lists, stored in docList and mediaList. updateCurrentFileDoc switches the
 * shown document and keeps the blank-board copy and the docMap entry in step. removeDoc either
 * drops a document locally, moving the shown document to a neighbour and optionally broadcasting
 * it through TKRoomManager, or re-files a remote one, then rebuilds both lists.
 */
package com.ss.android.ex.tkclassroom.whiteboard

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.log.ExLog
import com.ss.android.ex.tkclassroom.doc.CommandSerializer
import com.ss.android.ex.tkclassroom.doc.ListSorter
import com.velmeren.room.TKRoomManager
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * As a data class, equals, hashCode and copy cover every constructor property; copy is shallow, so
 * a copy shares the same maps and lists with the original. docMap and mediaMap are keyed by
 * sortKey, and sortKey 0 marks the blank whiteboard.
 */
data class TkWBModel(
    var currentFileDoc: DocumentInfo = DocumentInfo(),  //显示的文档信息
    var docList: MutableList<DocumentInfo> = Collections.synchronizedList(ArrayList()),
    var docMap: ConcurrentHashMap<Long, DocumentInfo> = ConcurrentHashMap(),
    var blankShareDoc: DocumentInfo? = null,
    val mediaMap: ConcurrentHashMap<Long, DocumentInfo> = ConcurrentHashMap(),
    var currentMediaDoc: DocumentInfo = DocumentInfo(),  //显示的音视频文档信息
    var defaultFileDoc: DocumentInfo? = null,
    val mediaList: ArrayList<DocumentInfo> = ArrayList(),
    var serviceTime: Long = 0,
    var fileServerUrl: String? = null,
    var fileServerPort: Int = 0,
    var DocServerAddrBackupList: ArrayList<String>? = null,
    var docServerAddr: String? = null, // 文档服务器主地址
    var docServerAddrBackup: String? = null // 文档服务器备用域名
) {

    companion object {
        /**
         * Each method passes this to PatchProxy.isSupport; when that returns true, the call goes
         * to PatchProxy.accessDispatch and the method's own body is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Makes doc the shown document; doc is stored as given, while the saved copies are clones.
     */
    fun updateCurrentFileDoc(doc: DocumentInfo) {
        if (PatchProxy.isSupport(
                arrayOf(
                    doc
                ),
                this,
                changeQuickRedirect,
                false,
                33779,
                arrayOf(DocumentInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    doc
                ),
                this,
                changeQuickRedirect,
                false,
                33779,
                arrayOf(DocumentInfo::class.java),
                Void.TYPE
            )
            return
        }
        ExLog.i("TkWBModel", "updateCurrentFileDoc from $currentFileDoc to $doc")
        currentFileDoc = doc
        // The blank board is kept as a clone, so later changes to the shown instance do not alter
        // blankShareDoc.
        if (doc.sortKey == 0L) {
            blankShareDoc = doc.cloneDocument()
        } else if (docMap.containsKey(doc.sortKey)) {
            // An unknown non-zero sortKey only changes currentFileDoc and is never added to docMap
            // here.
            val oldDoc = docMap[doc.sortKey]
            // The stored entry's retryCount is copied onto the incoming doc before the stored
            // entry is replaced.
            doc.retryCount = oldDoc!!.retryCount
            docMap.replace(doc.sortKey, doc.cloneDocument());
        }
    }

    /**
     * Returns the shared docList instance, so any earlier result held by a caller changes whenever
     * this runs again.
     */
    fun buildDocList(): List<DocumentInfo> {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33780, arrayOf(), List::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 33780, arrayOf(), List::class.java) as List<DocumentInfo>
        }
        docList.clear()
        val mapTemp = docMap
        // Blank entries (sortKey 0) are skipped here so the blank board appears only once, from
        // blankShareDoc at the front.
        if (mapTemp.size > 0) {
            for (doc in mapTemp.values) {
                // 过滤默认白板
                if (doc.sortKey != 0L) {
                    docList.add(doc)
                }
            }
            try {
                // 给文件列表排序
                ListSorter.getInstance().arrangeList(docList, false)
            } catch (e: Exception) {
                // If sorting fails, the list keeps the map's iteration order.
                e.printStackTrace()
            }
        }
        val blankDoc = this.blankShareDoc
        // With blankShareDoc set and docMap holding keys 0, 7 and 3, the result is [blank, then 7
        // and 3 in ListSorter's order].
        blankDoc?.let {
            docList.add(0, blankDoc)
        }
        return docList
    }

    /**
     * Like buildDocList, this refills and returns the same mediaList instance each time.
     */
    fun buildMediaList(): ArrayList<DocumentInfo> {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 33781, arrayOf(), ArrayList::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 33781, arrayOf(), ArrayList::class.java) as ArrayList<DocumentInfo>
        }
        mediaList.clear()
        if (mediaMap != null && mediaMap.size > 0) {
            for (doc in this.mediaMap.values) {
                mediaList.add(doc)
            }
            // Unlike buildDocList, an exception from sorting here is not caught and reaches the
            // caller.
            ListSorter.getInstance().arrangeList(mediaList, false)
        }
        return mediaList
    }

    fun putDoc(doc: DocumentInfo) {
        if (PatchProxy.isSupport(
                arrayOf(
                    doc
                ),
                this,
                changeQuickRedirect,
                false,
                33782,
                arrayOf(DocumentInfo::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    doc
                ),
                this,
                changeQuickRedirect,
                false,
                33782,
                arrayOf(DocumentInfo::class.java),
                Void.TYPE
            )
            return
        }
        // 媒体文件
        if (doc.converted) {
            // Converted documents go only to mediaMap, so they never enter docList.
            mediaMap[doc.sortKey] = doc
        } else {
            // A type-1 document is also remembered as a clone in defaultFileDoc, while the
            // original still goes into docMap below.
            if (doc.type == 1) {
                defaultFileDoc = doc.cloneDocument()
            }
            if (doc.sortKey == 0L) {
                // Stored as the same instance that goes into docMap, unlike updateCurrentFileDoc,
                // which stores a clone.
                blankShareDoc = doc
            }
            // A second document with the same sortKey replaces the first.
            docMap[doc.sortKey] = doc
        }
    }

    /**
     * With isLocal false, sdoc is treated as incoming and filed through putDoc instead of being
     * removed; notifyPeers and sendToAll only matter for a local removal of the shown document.
     */
    fun removeDoc(sdoc: DocumentInfo, isLocal: Boolean, notifyPeers: Boolean, sendToAll: Boolean) {
        if (PatchProxy.isSupport(
                arrayOf(
                    sdoc,
                    (if (isLocal) 1 else 0).toByte(),
                    (if (notifyPeers) 1 else 0).toByte(),
                    (if (sendToAll) 1 else 0).toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                33783,
                arrayOf(DocumentInfo::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    sdoc,
                    (if (isLocal) 1 else 0).toByte(),
                    (if (notifyPeers) 1 else 0).toByte(),
                    (if (sendToAll) 1 else 0).toByte()
                ),
                this,
                changeQuickRedirect,
                false,
                33783,
                arrayOf(DocumentInfo::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE),
                Void.TYPE
            )
            return
        }
        if (isLocal) {
            // delete doc from local list
            if (!sdoc.converted) {
                if (docMap.containsKey(sdoc.sortKey)) {
                    if (sdoc.sortKey == currentFileDoc.sortKey) {
                        // docList still holds the document here, so its index can be found; the
                        // neighbour is picked from the list as last built.
                        resetCurrentDoc(sdoc.sortKey, docList)
                        // The message carries the newly selected currentFileDoc, so peers switch
                        // to the same page.
                        if (notifyPeers && sendToAll) {
                            val json = CommandSerializer.docToJson(currentFileDoc)
                            TKRoomManager.getInstance()
                                .pubMsg(
                                    "ShowPage",
                                    "DocumentFilePage_ShowPage",
                                    "__allExceptSender",
                                    json.toString(),
                                    true,
                                    null,
                                    null
                                )
                        }
                    }
                    docMap.remove(sdoc.sortKey)
                }
            } else {
                if (mediaMap.containsKey(sdoc.sortKey)) {
                    mediaMap.remove(sdoc.sortKey)
                }
            }
        } else {
            putDoc(sdoc)
        }

        // Both lists are rebuilt on every path so they reflect the maps after the change.
        buildDocList()
        buildMediaList()
    }

    private fun resetCurrentDoc(fileid: Long, list: List<DocumentInfo>) {
        if (PatchProxy.isSupport(
                arrayOf(
                    fileid,
                    list
                ), this, changeQuickRedirect, false, 33784, arrayOf(java.lang.Long.TYPE, List::class.java), Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(
                    fileid,
                    list
                ), this, changeQuickRedirect, false, 33784, arrayOf(java.lang.Long.TYPE, List::class.java), Void.TYPE
            )
            return
        }
        // Relies on docList having been built by buildDocList, with the blank board at index 0
        // when one exists.
        val docIndex = indexOfFileId(fileid, list)
        val size = list.size
        val doc: DocumentInfo
        // With the list [blank, A(5), B(9)] and fileid 9, the index is 2, so A at index 1 is
        // chosen; removing A picks the blank board at index 0.
        if (1 <= docIndex && size > docIndex && currentFileDoc.sortKey == fileid) {
            doc = list[docIndex - 1]
        } else {
            // Index 0 or a missing id (-1) falls back to the blank board, or to an empty
            // DocumentInfo when there is none.
            doc = blankShareDoc ?: DocumentInfo()
        }
        updateCurrentFileDoc(doc)
    }

    /**
     * Linear scan that returns the first position whose sortKey matches.
     */
    private fun indexOfFileId(fileid: Long, list: List<DocumentInfo>): Int {
        if (PatchProxy.isSupport(
                arrayOf(fileid, list),
                this,
                changeQuickRedirect,
                false,
                33785,
                arrayOf<Class<*>>(java.lang.Long.TYPE, List::class.java),
                Integer.TYPE
            )
        ) {
            return PatchProxy.accessDispatch(
                arrayOf(fileid, list),
                this,
                changeQuickRedirect,
                false,
                33785,
                arrayOf<Class<*>>(java.lang.Long.TYPE, List::class.java),
                Integer.TYPE
            ) as Int
        }
        val size = list.size
        for (i in 0 until size) {
            if (list[i].sortKey == fileid) {
                return i
            }
        }
        // No match in the list, including an empty list, gives -1.
        return -1
    }

}
