package com.tt.quality.stat.event

import org.json.JSONObject

fun JSONObject.merge(other: JSONObject?) {
    other?.keys()?.let { keys ->
        while (keys.hasNext()) {
            val key = keys.next()
            // Keys from other overwrite existing keys. A null other changes nothing.
            putOpt(key, other.opt(key))
        }
    }
}
