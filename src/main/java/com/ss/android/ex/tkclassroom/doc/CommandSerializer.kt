package com.ss.android.ex.tkclassroom.doc

import com.ss.android.ex.tkclassroom.whiteboard.DocumentInfo
import org.json.JSONObject

/**
 * The JSON form of a whiteboard document in the room's messages ("ShowPage" data, the preload
 * command): the keys of the room's file list ("fileid", "filename", "filetype", "pagenum",
 * "fileprop", ...) plus the shown page. docToJson and parseDocumentInfo are each other's inverse.
 */
object CommandSerializer {

    /** fileprop of a dynamic (animated) slide deck. */
    private const val FILEPROP_DYNAMIC_PPT = 2

    /** fileprop of an H5 document. */
    private const val FILEPROP_H5 = 3

    class ShowPageBean(val fileid: Long, val currentPage: Int, val fileprop: Int) {
        fun isDynamicPpt() = fileprop == FILEPROP_DYNAMIC_PPT

        fun isH5Document() = fileprop == FILEPROP_H5
    }

    fun docToJson(doc: DocumentInfo): JSONObject = JSONObject().apply {
        put("fileid", doc.sortKey)
        put("filename", doc.filename ?: "")
        put("filetype", doc.filetype ?: "")
        put("type", doc.type)
        put("pagenum", doc.pagenum)
        put("currpage", doc.currentPage)
        put("pptslide", doc.pptslide)
        put("pptstep", doc.pptstep)
        put("steptotal", doc.steptotal)
        put("swfpath", doc.swfpath ?: "")
        put("pdfpath", doc.sourceUrl ?: "")
        put("cospdfpath", doc.cospdfpath ?: "")
        put("fileprop", doc.progress)
        put("isMedia", doc.converted)
    }

    /** Reads a document; fileprop sets the converting/visible/loaded flags as the file list does. */
    fun parseDocumentInfo(json: JSONObject): DocumentInfo = DocumentInfo().apply {
        sortKey = json.optLong("fileid")
        filename = json.optString("filename")
        filetype = json.optString("filetype")
        type = json.optInt("type")
        pagenum = json.optInt("pagenum", 1)
        currentPage = json.optInt("currpage", 1)
        pptslide = json.optInt("pptslide", 1)
        pptstep = json.optInt("pptstep")
        steptotal = json.optInt("steptotal")
        swfpath = json.optString("swfpath")
        sourceUrl = json.optString("pdfpath")
        cospdfpath = json.optString("cospdfpath")
        progress = json.optInt("fileprop")
        converted = json.optBoolean("isMedia")
        converting = progress == FILEPROP_DYNAMIC_PPT
        visible = progress == 0
        loaded = progress == FILEPROP_H5
    }

    /** A document another user shows ("ShowPage"). */
    fun parseShareDoc(json: JSONObject): DocumentInfo = parseDocumentInfo(json)

    /** The preload command for the whiteboard page. */
    fun serialize(doc: DocumentInfo): JSONObject = JSONObject().put("document", docToJson(doc))

    fun toShowPageBean(doc: DocumentInfo) = ShowPageBean(doc.sortKey, doc.currentPage, doc.progress)

    /** The properties of a room user's JSON (RoomUser.toJson) without its identity keys. */
    fun userProperties(user: JSONObject): JSONObject {
        val properties = JSONObject()
        user.keys().forEach { key ->
            if (key != "id") properties.put(key, user.get(key))
        }
        return properties
    }
}
