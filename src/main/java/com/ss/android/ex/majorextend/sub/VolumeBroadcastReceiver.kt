/*
 * Listens for volume-change broadcasts and, for the music stream only, passes the current and
 * maximum volume to the listener of a VolumeController. The controller is held through a weak
 * reference, so this receiver does not keep it alive. Once the controller is collected, broadcasts
 * are ignored.
 */
package com.ss.android.ex.majorextend.sub

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.lang.ref.WeakReference

class VolumeBroadcastReceiver(volumeChangeObserver: VolumeController) : BroadcastReceiver() {

    private val observerRef = WeakReference<VolumeController>(volumeChangeObserver)


    override fun onReceive(context: Context, intent: Intent) {
        if (PatchProxy.isSupport(arrayOf(context, intent), this, changeQuickRedirect, false, 29196,
                arrayOf<Class<*>>(Context::class.java, Intent::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(context, intent), this, changeQuickRedirect, false,
                29196, arrayOf<Class<*>>(Context::class.java, Intent::class.java), Void.TYPE)
            return
        }
        if (intent.action != "android.media.VOLUME_CHANGED_ACTION")
            return
        // A missing stream type yields -1, which never matches STREAM_MUSIC, so such intents are
        // dropped.
        if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
            // Nothing happens if the controller has been collected or its listener is null.
            observerRef.get()?.run {
                listener?.run {
                    val volume = getVolume()
                    val maxVolume = getMaxVolume()
                    // A negative volume is not forwarded, but zero is, so a muted stream still
                    // reaches the listener.
                    if (volume >= 0) {
                        onVolumeChanged(volume, maxVolume)
                    }
                }
            }


        }
    }

    companion object {
        // Robust hotfix patch hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
