/*
 * Applies a sticker message to the local room when invoked.
 */
package com.ss.android.ex.classroom.rtc

import android.text.TextUtils
import com.tt.exkid.Common

class StickerHandler(private val outer: RoomMessageListener,
    private val userStickerMsg: Common.UserStickerMsg) : () -> Unit {
    override fun invoke() {
        // Messages for any user other than the locally joined one are ignored.
        if (!TextUtils.equals(userStickerMsg.userId, outer.room.joinRoomConfig.userId)) {
            return
        }
        // mode 1 shows a sticker, mode 0 clears them
        when (userStickerMsg.mode) {
            1 -> {
                outer.room.rtcRoom?.showSticker(outer.room.context, userStickerMsg.stickerId)
            }
            // Other modes do nothing, and a null rtcRoom skips either call.
            0 -> {
                outer.room.rtcRoom?.clearStickers()
            }
        }
    }
}
