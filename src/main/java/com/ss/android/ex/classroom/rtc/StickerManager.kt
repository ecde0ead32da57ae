/*
 * Declares sticker operations: add, attach to a user's view, show, hide, pause, reset, clear and
 * destroy. RtcObserver callbacks also pass this type as their engine.
 */
package com.ss.android.ex.classroom.rtc

import android.content.Context
import android.view.View
import com.tt.exkid.Common

interface StickerManager {
  fun setStickerVisible(stickerId: String, visible: Boolean)

  fun hideAll()

  fun resetStickers()

  fun pauseStickers()

  fun clearStickers()

  fun showSticker(context: Context, stickerId: String?)

  fun addSticker(targetUserId: String, stickerId: String, stickerInfo: Common.InfoSticker?)

  fun attachSticker(targetView: View?, targetUserId: String)

  fun isAttached(targetView: View?, targetUserId: String): Boolean

  fun destroy()

  fun initStickers(context: Context?)
}
