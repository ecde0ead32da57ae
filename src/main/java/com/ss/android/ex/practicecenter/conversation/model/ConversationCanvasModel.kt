/*
 * Immutable data holders for a conversation canvas, made of a named canvas with a list of dialogue
 * entries and a list of nodes, where each dialogue entry carries audio, text and a nodeId string.
 */
package com.ss.android.ex.practicecenter.conversation.model

data class ConversationCanvasModel(
        val dialogue: List<Dialogue>,
        val id: Int,
        val name: String,
        val nodes: List<Node>
) {
    data class Dialogue(
            val audio: Audio,
            val content: Content,
            val id: String,
            val nodeId: String
    ) {
        data class Audio(
                val name: String,
                val type: String,
                val vid: String
        )

        data class Content(
                val text: String
        )
    }

    data class Node(
            val attrs: Attrs,
            val id: String,
            val style: Style,
            val tag: String,
            val type: String,
    ) {
        /**
         * True only when type exactly and case-sensitively equals "bgImg"; any other value,
         * including "content", gives false.
         */
        fun isTypeBg(): Boolean {
            return "bgImg" == type
        }

        fun isTypeContent(): Boolean {
            return "content" == type
        }

        companion object

        data class Attrs(
                val src: String
        )

        /**
         * Every style value is kept as a raw string, so parsing numbers or units is left to
         * whatever reads them.
         */
        data class Style(
                val height: String,
                val left: String,
                val position: String,
                val top: String,
                val width: String
        )
    }
}
