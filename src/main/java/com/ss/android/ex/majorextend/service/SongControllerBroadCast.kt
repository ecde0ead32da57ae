/*
 * Receives song-control broadcasts and turns each recognised action string into the matching
 * SongControlListener call; SongPlayManager registers it with a filter for these four actions.
 */
package com.ss.android.ex.majorextend.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class SongControllerBroadCast(val listener: SongControlListener) : BroadcastReceiver() {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }


  override fun onReceive(context: Context?, intent: Intent?) {
    if (PatchProxy.isSupport(arrayOf(context, intent), this, changeQuickRedirect, false, 28981, arrayOf(Context::class.java, Intent::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(context, intent), this, changeQuickRedirect, false, 28981, arrayOf(Context::class.java, Intent::class.java), Void.TYPE)
      return
    }
    // A null intent, a missing action or any other action string falls through the when without a
    // default branch, so the listener hears nothing.
    intent?.action?.let { action ->
      when(action) {
        "com.ss.android.ex.song.next" -> {
          listener.onNext()
        }
        "com.ss.android.ex.song.play" -> {
          listener.onPlay()
        }
        "com.ss.android.ex.song.pre" -> {
          listener.onPrevious()
        }
        "com.ss.android.ex.song.close" -> {
          listener.onClose()
        }
      }
    }
  }

}
