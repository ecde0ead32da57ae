/*
 * Stand-in for the JS bridge SDK's call result (com.bytedance.sdk.bridge.subscribe, name and
 * builders as the callers write them): a code (1 success, 0 failure, -1/-2/-3 other errors), a
 * message and a JSON payload, sent back to the page as one JSON object.
 */
package com.bytedance.sdk.bridge.subscribe

import org.json.JSONObject

class c_2(val code: Int, val message: String?, val data: JSONObject?) {

    fun toJSON(): JSONObject = JSONObject().apply {
        put("code", code)
        put("msg", message ?: "")
        put("data", data ?: JSONObject())
    }

    companion object aUt {
        const val SUCCESS = 1
        const val FAILURE = 0

        @JvmStatic
        fun a(data: JSONObject?): c_2 = c_2(SUCCESS, "success", data)

        @JvmStatic
        fun a(msg: String?, data: JSONObject?): c_2 = c_2(SUCCESS, msg, data)

        fun j(msg: String?, data: JSONObject?): c_2 = c_2(FAILURE, msg, data)

        fun l(msg: String?, data: JSONObject?): c_2 = c_2(-1, msg, data)

        fun k(msg: String?, data: JSONObject?): c_2 = c_2(-2, msg, data)

        fun m(msg: String?, data: JSONObject?): c_2 = c_2(-3, msg, data)

        fun l(data: JSONObject?, msg: String?): c_2 = c_2(SUCCESS, msg, data)
    }
}
