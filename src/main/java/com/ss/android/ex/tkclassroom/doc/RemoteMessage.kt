/*
 * Holds one remote message as ten read-only fields and gives it value semantics. Two instances are
 * equal only when every field matches, and hashCode mixes the same fields so equal messages hash
 * alike. toString prints all ten fields in declaration order.
 */
package com.ss.android.ex.tkclassroom.doc

import org.json.JSONObject

// 消息
class RemoteMessage(
        val add: Boolean,
        val id: String,
        val name: String,
        val ts: Long,
        val data: Any?,
        val inList: Boolean,
        val fromID: String,
        val associatedMsgID: String,
        val associatedUserID: String,
        val serverDate: JSONObject?) {

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a RemoteMessage.
     * After that, fields are checked one by one and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as RemoteMessage
        if (add != other.add) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (ts != other.ts) return false
        if (data != other.data) return false
        if (inList != other.inList) return false
        if (fromID != other.fromID) return false
        if (associatedMsgID != other.associatedMsgID) return false
        if (associatedUserID != other.associatedUserID) return false
        if (serverDate != other.serverDate) return false
        return true
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier, and booleans count as 1 or 0.
     * For example, with add=true the result starts at 1 and becomes 31*1 + id.hashCode().
     */
    override fun hashCode(): Int {
        var result = if (add) 1 else 0
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + ts.hashCode()
        // data is nullable, and Kotlin's hashCode on a nullable receiver gives 0 for null, so a
        // null payload does not throw here.
        result = 31 * result + data.hashCode()
        result = 31 * result + (if (inList) 1 else 0)
        result = 31 * result + fromID.hashCode()
        result = 31 * result + associatedMsgID.hashCode()
        result = 31 * result + associatedUserID.hashCode()
        result = 31 * result + (serverDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RemoteMessage(add=$add, id=$id, name=$name, ts=$ts, data=$data, inList=$inList, fromID=$fromID, " +
                "associatedMsgID=$associatedMsgID, associatedUserID=$associatedUserID, serverDate=$serverDate)"
    }
}
