package com.tt.quality.stat.event

import org.json.JSONObject

fun JSONObject.merge(obj: JSONObject?) {
    obj?.keys()?.let { keys ->
        while (keys.hasNext()) {
            val key = keys.next()
            // Keys from obj overwrite existing keys. A null obj changes nothing.
            putOpt(key, obj.opt(key))
        }
    }
}
