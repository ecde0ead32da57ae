/*
 * These helpers make exact, case-sensitive matches of a remote published message name against five
 * fixed names. "networkStatus" starts lowercase, unlike the other four, so "NetworkStatus" does
 * not match.
 */
package com.ss.android.ex.tkclassroom.doc

object RemoteMsgTypes {

    @JvmStatic
    fun isClassBegin(remotePubMsg: String): Boolean = remotePubMsg == "ClassBegin"

    @JvmStatic
    fun isShowPage(remotePubMsg: String): Boolean = remotePubMsg == "ShowPage"

    @JvmStatic
    fun isDocumentChange(remotePubMsg: String): Boolean = remotePubMsg == "DocumentChange"

    @JvmStatic
    fun isUpdateTime(remotePubMsg: String): Boolean = remotePubMsg == "UpdateTime"

    @JvmStatic
    fun isNetworkStatus(remotePubMsg: String): Boolean = remotePubMsg == "networkStatus"
}
