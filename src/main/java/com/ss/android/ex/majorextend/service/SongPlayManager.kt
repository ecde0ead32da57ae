/*
 * A process-wide controller for background song playback. It owns one player and one volume
 * controller, starts the foreground SongMediaService, and relays notification-control broadcasts
 * to whichever SongControlListener was bound last. Callers bind a layout first, which lazily
 * creates the player and volume controller, then call start to launch the service and register the
 * control and volume receivers; stopSongService undoes that. Playback calls do nothing while no
 * player exists, and a started flag keeps start and stop from running twice. Next and previous
 * broadcasts move trackIndex before the bound listener hears of them.
 */
package com.ss.android.ex.majorextend.service

import android.content.Intent
import android.content.IntentFilter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ss.android.ex.admin.AppDirs
import com.ss.android.ex.apputil.AppContext
import com.ss.android.ex.majorextend.sub.VolumeController
import com.ss.android.ex.ui.player.DefaultPlayerEventListener
import com.ss.android.ex.ui.player.ExVideoPlayManager
import com.ss.android.ex.ui.player.view.MediaControlsLayout

/** 后台歌曲播放：播放器、通知栏控制广播与音量监听 */
object SongPlayManager {

  /**
   * When a Robust patch sets this, each method below routes its call to the patch through
   * PatchProxy and skips its own body.
   */
  @JvmField
  var changeQuickRedirect: ChangeQuickRedirect? = null
  private var player: ExVideoPlayManager? = null
  private var listener: SongControlListener? = null

  private var volumeController: VolumeController? = null

  /**
   * Guards start and stopSongService so the service is started and the receivers are registered at
   * most once. Unregistering happens only after registering, because unregistering a receiver that
   * is not registered throws.
   */
  private var started = false

  /**
   * Stays at -1 until the first next broadcast. Next adds one and previous subtracts one with no
   * bounds, so from -1 one next gives 0 and a previous then gives -1 again.
   */
  var trackIndex: Int = -1

  /**
   * Built when the object is first touched, so the application context must already be available
   * at that point.
   */
  private val serviceIntent = Intent(AppContext.getApplication(), SongMediaService::class.java)

  /**
   * Registered for one start/stop cycle. It forwards to the current listener field, so rebinding
   * changes the target without re-registering, and it adjusts trackIndex before forwarding.
   */
  private val receiver = SongControllerBroadCast(object : SongControlListener {
    override fun onClose() {
      if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28999, arrayOf(), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28999, arrayOf(), Void.TYPE)
      } else {
        listener?.onClose()
      }
    }

    override fun onPlay() {
      if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29000, arrayOf(), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29000, arrayOf(), Void.TYPE)
      } else {
        listener?.onPlay()
      }
    }

    override fun onNext() {
      if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29001, arrayOf(), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29001, arrayOf(), Void.TYPE)
      } else {
        trackIndex++
        listener?.onNext()
      }
    }

    override fun onPrevious() {
      if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 29002, arrayOf(), Void.TYPE)) {
        PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 29002, arrayOf(), Void.TYPE)
      } else {
        trackIndex--
        listener?.onPrevious()
      }

    }
  })

  fun bindLayout(controllerLayout: MediaControlsLayout, listener: SongControlListener) {
    if (PatchProxy.isSupport(arrayOf(controllerLayout, listener), this, changeQuickRedirect, false, 28985, arrayOf(MediaControlsLayout::class.java, SongControlListener::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(controllerLayout, listener), this, changeQuickRedirect, false, 28985, arrayOf(MediaControlsLayout::class.java, SongControlListener::class.java), Void.TYPE)
      return
    }
    // The player and volume controller are created once and reused on later binds, where the new
    // layout is simply given the existing player and the listener is replaced.
    if (player == null) {
      player = ExVideoPlayManager(AppContext.getApplication(), null, controllerLayout, AppDirs.mediaDir)
      volumeController = VolumeController(AppContext.getApplication())
    }
    controllerLayout.setPlayer(player?.mPlayer)
    this.listener = listener
  }

  fun start() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28986, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28986, arrayOf(), Void.TYPE)
      return
    }
    // If bindLayout has not run, volumeController is still null, so the volume receiver stays
    // unregistered even though started becomes true.
    if (started) {
      return
    }
    started = true
    AppContext.getApplication().startService(serviceIntent)
    registerControlReceiver()
    volumeController?.registerReceiver()
  }

  fun stopSongService() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28987, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28987, arrayOf(), Void.TYPE)
      return
    }
    if (!started) {
      return
    }
    started = false
    AppContext.getApplication().stopService(serviceIntent)
    // The control receiver is unregistered here, not in the service, to match
    // registerControlReceiver in start.
    AppContext.getApplication().unregisterReceiver(receiver)
    volumeController?.unRegisterReceiver()
  }

  /**
   * This call and the playback calls below do nothing when no player has been created, or after
   * reset.
   */
  fun play(mediaId: String) {
    if (PatchProxy.isSupport(arrayOf(mediaId), this, changeQuickRedirect, false, 28988, arrayOf(String::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(mediaId), this, changeQuickRedirect, false, 28988, arrayOf(String::class.java), Void.TYPE)
    } else {
      player?.play(mediaId)
    }
  }

  fun pause() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28989, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28989, arrayOf(), Void.TYPE)
    } else {
      player?.pause()
    }
  }

  fun resume() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28990, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28990, arrayOf(), Void.TYPE)
    } else {
      player?.resume()
    }
  }

  fun release() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28991, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28991, arrayOf(), Void.TYPE)
    } else {
      player?.release()
    }
  }

  fun setVolume(percent: Float) {
    if (PatchProxy.isSupport(arrayOf(percent), this, changeQuickRedirect, false, 28992, arrayOf(Float::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(percent), this, changeQuickRedirect, false, 28992, arrayOf(Float::class.java), Void.TYPE)
    } else {
      player?.mPlayer?.setVolume(percent)
    }
  }

  fun getVolume(): Int {
    return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28993, arrayOf(), Int::class.java)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28993, arrayOf(), Int::class.java) as Int
    } else {
      // Returns -1 when no volume controller exists.
      volumeController?.getVolume() ?: -1
    }
  }

  fun getMaxVolume(): Int {
    return if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28994, arrayOf(), Int::class.java)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28994, arrayOf(), Int::class.java) as Int
    } else {
      // Falls back to 15 when no volume controller exists.
      volumeController?.getMaxVolume() ?: 15
    }
  }

  private fun registerControlReceiver() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28995, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28995, arrayOf(), Void.TYPE)
      return
    }
    val filter = IntentFilter()
    filter.addAction("com.ss.android.ex.song.next")
    filter.addAction("com.ss.android.ex.song.pre")
    filter.addAction("com.ss.android.ex.song.play")
    filter.addAction("com.ss.android.ex.song.close")
    // Registered on the application context, so the receiver stays active beyond any single screen
    // until stopSongService unregisters it.
    AppContext.getApplication().registerReceiver(receiver, filter)
  }

  fun setPlayerEventListener(listener: DefaultPlayerEventListener) {
    if (PatchProxy.isSupport(arrayOf(listener), this, changeQuickRedirect, false, 28996, arrayOf(DefaultPlayerEventListener::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(listener), this, changeQuickRedirect, false, 28996, arrayOf(DefaultPlayerEventListener::class.java), Void.TYPE)
    } else {
      player?.setPlayerEventListener(listener)
    }
  }

  fun setVolumeChangedListener(volumeListener: VolumeController.OnVolumeChangedListener) {
    if (PatchProxy.isSupport(arrayOf(volumeListener), this, changeQuickRedirect, false, 28997, arrayOf(VolumeController.OnVolumeChangedListener::class.java), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(volumeListener), this, changeQuickRedirect, false, 28997, arrayOf(VolumeController.OnVolumeChangedListener::class.java), Void.TYPE)
    } else {
      // Has no effect if called before bindLayout, because the volume controller does not exist
      // yet.
      volumeController?.volumeListener = volumeListener
    }
  }

  fun stop() {
    if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 28998, arrayOf(), Void.TYPE)) {
      PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 28998, arrayOf(), Void.TYPE)
    } else {
      player?.stop()
    }
  }

  /**
   * Only drops references and resets trackIndex. It does not release the player, stop the service
   * or unregister receivers, and the started flag keeps its value.
   */
  fun reset() {
    player = null
    listener = null
    volumeController = null
    trackIndex = -1
  }

}
