/*
 * Turns canvas JSON into a ConversationCanvasModel and reads percentage style strings as fractions
 * for layout.
 */
package com.ss.android.ex.practicecenter.conversation.parser

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ss.android.ex.practicecenter.conversation.model.ConversationCanvasModel

object ConversationLayoutHelper {

    private val gson = Gson()

    /**
     * Returns null rather than throwing when the JSON is malformed; other exception types still
     * propagate.
     */
    fun parseCanvasModel(json: String) =
        try {
            gson.fromJson(json, ConversationCanvasModel::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }


    /** 译 "20%" 为 0.2 */
    fun parsePercent(percent:String): Double {
        return percent.trim().replace("%","").toDouble() / 100
    }

    /**
     * A left of "60%" gives 0.6, above 0.5, so the flag is 1; exactly "50%" gives 0.
     */
    fun leftAlignFlag(node: ConversationCanvasModel.Node) = if (parsePercent(node.style.left) > 0.5) 1 else 0
}
