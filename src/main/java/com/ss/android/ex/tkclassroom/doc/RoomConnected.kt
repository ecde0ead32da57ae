/*
 * Bundles a JSON array, a list and a JSON object into one value. Its equals, hashCode and toString
 * all cover those three fields in the same order.
 */
package com.ss.android.ex.tkclassroom.doc

import org.json.JSONArray
import org.json.JSONObject

class RoomConnected(
        val jsonArray: JSONArray,
        val list: List<*>,
        val jsonObject: JSONObject) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as RoomConnected

        if (jsonArray != other.jsonArray) return false
        if (list != other.list) return false
        if (jsonObject != other.jsonObject) return false

        return true
    }

    /**
     * Folds the same three fields that equals compares, using the 31 multiplier, so objects that
     * are equal also get the same hash.
     */
    override fun hashCode(): Int {
        var result = jsonArray.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + jsonObject.hashCode()
        return result
    }

    override fun toString(): String {
        return "RoomConnected(jsonArray=$jsonArray, list=$list, jsonObject=$jsonObject)"
    }
}
