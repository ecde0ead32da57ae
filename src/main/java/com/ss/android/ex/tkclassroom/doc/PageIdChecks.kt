/*
 * These helpers make exact, case-sensitive matches of a page id against two fixed names.
 */
package com.ss.android.ex.tkclassroom.doc

object PageIdChecks {

    @JvmStatic
    fun isDocumentFilePageShowPage(id: String): Boolean = id == "DocumentFilePage_ShowPage"

    @JvmStatic
    fun isWbPageCount(id: String): Boolean = id == "WBPageCount"
}
