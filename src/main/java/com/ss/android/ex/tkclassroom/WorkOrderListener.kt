/*
 * When a classroom problem report is committed, sends its ticket id as a "workOrder" message
 * through the TKRoomManager instance.
 */
package com.ss.android.ex.tkclassroom

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.center.classroom.ClassRoomProblemListDialog
import com.velmeren.room.TKRoomManager
import org.json.JSONObject

class WorkOrderListener : ClassRoomProblemListDialog.CommitCallback {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    /**
     * 在TalkCloud客户端进行消息发送
     */
    override fun onCommit(ticketId: String, questionKey: String) {
        if (PatchProxy.isSupport(
                arrayOf(ticketId, questionKey),
                this,
                changeQuickRedirect,
                false,
                33554,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
        ) {
            PatchProxy.accessDispatch(
                arrayOf(ticketId, questionKey),
                this,
                changeQuickRedirect,
                false,
                33554,
                arrayOf<Class<*>>(String::class.java, String::class.java),
                Void.TYPE
            )
        } else {
            // Only ticketId goes into the body, so ticket "42" is sent as {"ticketId":"42"};
            // questionKey is not included.
            val jsonObject = JSONObject()
            jsonObject.put("ticketId", ticketId)
            // Every argument except the JSON string is a fixed literal, so each commit sends the
            // same kind of message and only the ticket id differs.
            TKRoomManager.getInstance().pubMsg(
                "workOrder", "workOrder", "__all", jsonObject.toString(),
                true, null, null)
        }
    }
}
