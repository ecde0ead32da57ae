/*
 * Holds one server message for the home popup, built by fromResponse together with the Context it
 * is shown in. isLink decides which popup renders it.
 */
package com.ss.android.ex.home.audiotip

import android.content.Context
import android.text.TextUtils
import com.bytedance.ex.pb_enum.proto.UneeHomepageDialogType
import com.bytedance.ex.student_homepage_v2_unee_dialog.proto.Pb_StudentHomepageV2UneeDialog

data class UneeMessageData(
    val messageType: UneeHomepageDialogType,
    val context: Context,
    val content: String,
    val contentType: Int,
    val contentId: Int,
    val jumpUrl: String?,
    val duration: Long,
    val uneeVoiceId: Int,
    val nextRequestTimeGap: Long
) {
    companion object Factory {
        /**
         * Copies each field from the response's data block: text becomes content and url becomes
         * jumpUrl. The Context comes from the caller, not the response.
         */
        fun fromResponse(
            response: Pb_StudentHomepageV2UneeDialog.StudentHomepageV2UneeDialogResponse,
            context: Context
        ): UneeMessageData {
            return with(response) {
                val uneeVoiceId: Int
                val type: UneeHomepageDialogType
                val content: String
                val contentType: Int
                val contentId: Int
                val jumpUrl: String?
                val duration: Long
                val nextRequestTimeGap: Long
                with(data) {
                    uneeVoiceId = this.uneeVoiceId
                    type = UneeHomepageDialogType.findByValue(dialogType)
                    content = text
                    contentType = this.contentType
                    contentId = this.contentId
                    jumpUrl = url
                    // The display duration is widened to Long.
                    duration = showDuration.toLong()
                    // Stored as a gap. The controller adds it to the current time and also uses it
                    // directly as a delay, so it is read as relative, not as a timestamp.
                    nextRequestTimeGap = this.nextRequestTime
                }
                UneeMessageData(
                    type,
                    context,
                    content,
                    contentType,
                    contentId,
                    jumpUrl,
                    duration,
                    uneeVoiceId,
                    nextRequestTimeGap
                )
            }
        }
    }

    /**
     * True only when jumpUrl is non-null and has nonzero length. A null or zero-length URL gives
     * false, which leads to a text popup.
     */
    fun isLink(): Boolean = !TextUtils.isEmpty(jumpUrl)
}
