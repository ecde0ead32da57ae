/*
 * A foreground service that keeps song playback alive. It initialises the song notification when
 * created, promotes itself to the foreground with that notification on each start, and removes the
 * notification when destroyed. SongPlayManager starts and stops it, and nothing binds to it.
 */
package com.ss.android.ex.majorextend.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dallaren.android.log.LogDelegator
import com.ss.android.ex.majorextend.sub.SongNotificationManager

class SongMediaService : Service() {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }


  override fun onCreate() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28982, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28982, arrayOf(), Void.TYPE)
      return
    }
    LogDelegator.d("song","SongMediaService onCreate")
    super.onCreate()
    // Initialised here because onCreate runs once before the first onStartCommand, which asks the
    // same manager for the notification.
    SongNotificationManager.init()
    LogDelegator.d("song","SongMediaService onCreate end")
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (PatchProxy.isSupport(arrayOf(intent, flags, startId), this, changeQuickRedirect, false, 28983, arrayOf(Intent::class.java, Int::class.java, Int::class.java), Int::class.java)) {
      return PatchProxy.accessDispatch(arrayOf(intent, flags, startId), this, changeQuickRedirect, false, 28983, arrayOf(Intent::class.java, Int::class.java, Int::class.java), Int::class.java) as Int
    } else {
      LogDelegator.d("song","SongMediaService onStartCommand flags $flags startId $startId ")
      // Runs on every start command; repeated calls with the same id 1 reuse the single foreground
      // notification rather than adding another.
      startForeground(1,SongNotificationManager.getNotification())
      return super.onStartCommand(intent, flags, startId)
    }
  }

  override fun onDestroy() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28984, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28984, arrayOf(), Void.TYPE)
      return
    }
    LogDelegator.d("song","SongMediaService onDestroy")
    SongNotificationManager.cancelNotification()
    // Passing true also removes the foreground notification.
    stopForeground(true)
    super.onDestroy()
  }

  /**
   * Returning null means the service can only be started, not bound.
   */
  override fun onBind(intent: Intent?): IBinder? {
    return null
  }
}
