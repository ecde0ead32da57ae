/*
 * Checks audio volume for three seconds after startVolumeCheck. If no reading above 0.2 arrives in
 * that time, onVolumeTooSmall fires and the helper keeps listening until a louder reading fires
 * onVolumeRestore and ends the check. If a loud reading came in time, the timer just ends the
 * check. The timer runs on the main looper, while onVolumeRestore runs on whichever thread calls
 * onAudioVolumeChange.
 */
package com.ss.android.ex.classroom.aipartner

import android.os.Handler
import android.os.Looper
import com.ss.android.ex.log.ExLog

class VolumeCheckHelper(
    val onVolumeTooSmall: () -> Unit,
    val onVolumeRestore: () -> Unit
) {
    @Volatile
    private var volumeCheckActive = false
    var continueCheck = false

    var volumeTooSmall = true

    private val handler = Handler(Looper.getMainLooper())

    fun startVolumeCheck() {
        ExLog.d(TAG, "call startVolumeCheck")
        // A second start while active is ignored, so the three-second window is not restarted.
        if (volumeCheckActive) {
            return
        }
        volumeCheckActive = true
        volumeTooSmall = true
        continueCheck = false
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (volumeTooSmall) {
                    onVolumeTooSmall()
                    continueCheck = true
                } else {
                    stopVolumeCheck()
                }
            }

        }, 3 * 1000)
    }

    fun stopVolumeCheck() {
        ExLog.d(TAG, "call stopVolumeCheck")
        // A null token removes every pending runnable on this handler, including a timer that has
        // not fired yet.
        handler.removeCallbacksAndMessages(null)
        volumeCheckActive = false
    }

    fun onAudioVolumeChange(volume: Float) {
        ExLog.d(
            TAG,
            "call onAudioVolumeChange, volume = $volume, checkFlag = $volumeCheckActive, " +
                    "isContinueCheckVolume = $continueCheck, isVolumeTooSmall = ${volumeTooSmall}"
        )
        if (!volumeCheckActive) {
            return
        }
        if (continueCheck) {
            if (volume > 0.2) {
                if (volumeTooSmall) {
                    volumeTooSmall = false
                    onVolumeRestore()
                    stopVolumeCheck()
                }
            }
        } else {
            if (volume > 0.2) {
                volumeTooSmall = false
            }
        }
    }

    companion object {
        private const val TAG = "VolumeCheckHelper"
    }
}
