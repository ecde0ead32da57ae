/*
 * Builds a nested map that describes the device's camera and audio hardware, shaped as a
 * deviceManagement / sendDeviceInfo message. getDeviceInfo fills three parallel maps keyed
 * videoinput, audiooutput and audioinput: whether each kind is present, the device entries found,
 * and which one is in use. Camera entries come from CameraManager ids, while each audio kind gets
 * one entry built from AudioManager routing flags. Both managers are fetched once from the
 * application context, when the object is first used.
 */
package com.ss.android.ex.center.classroom

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import com.ss.android.ex.apputil.AppContext

object MediaDeviceCollector {

    private val cameraManager = AppContext.getContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    private val audioManager = AppContext.getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Reading cameraIdList or a camera's characteristics can throw CameraAccessException, and it
     * propagates to the caller unhandled.
     */
    @Throws(CameraAccessException::class)
    fun getDeviceInfo(): Map<String, Any> {

        // Audio output is always reported present, video input whenever any camera id exists, and
        // audio input only while the microphone is not muted.
        val hasLabelDevice = mutableMapOf<String, Any>().apply {
            put("videoinput", cameraManager.cameraIdList.isNotEmpty())
            put("audiooutput", true)
            put("audioinput", !audioManager.isMicrophoneMute)
        }

        val devices = mutableMapOf<String, Any>().apply {
            put("videoinput", getVideoInputDevices())
            put("audiooutput", getAudioOutputDevices())
            put("audioinput", getAudioInputDevices())
        }

        // Only the audio output choice reflects live state; camera and microphone report the id
        // default, which matches the front camera's deviceId and the single microphone entry.
        val useDevices = mutableMapOf<String, Any>().apply {
            put("videoinput", "default")
            put("audiooutput", getAudioOutputName())
            put("audioinput", "default")
        }

        return mutableMapOf(
            "action" to "deviceManagement",
            "type" to "sendDeviceInfo",
            "deviceData" to mutableMapOf(
                "deviceInfo" to mutableMapOf(
                    "hasdevice" to hasLabelDevice,
                    "devices" to devices,
                    "useDevices" to useDevices
                )
            )
        )
    }

    /**
     * Checks run in priority order, so with Bluetooth A2DP and a wired headset both on, the result
     * is bluetooth headset. Each returned string equals a deviceId from getAudioOutputDevices, so
     * useDevices names the listed entry.
     */
    private fun getAudioOutputName(): String {
        return when {
            audioManager.isBluetoothA2dpOn -> "bluetooth headset"
            audioManager.isWiredHeadsetOn -> "wired headset"
            audioManager.isSpeakerphoneOn  -> "speaker phone"
            else -> "default"
        }
    }

    /**
     * One map per camera id, in the order CameraManager returns them. A missing LENS_FACING
     * becomes -1, and any facing outside the three handled cases leaves the entry with only
     * groupId and kind, with no deviceId or label.
     */
    private fun getVideoInputDevices(): List<Map<String, Any>> {
        return cameraManager.cameraIdList.map { id ->
            val characteristics = cameraManager.getCameraCharacteristics(id)
            mutableMapOf<String, Any>().apply {
                put("groupId", "videoinput")
                put("kind", "videoinput")
                when (characteristics.get(CameraCharacteristics.LENS_FACING) ?: -1) {
                    CameraCharacteristics.LENS_FACING_FRONT -> {
                        put("deviceId", "default")
                        put("label", "默认-前置摄像头")
                    }
                    CameraCharacteristics.LENS_FACING_BACK  -> {
                        put("deviceId", "back")
                        put("label", "后置摄像头")
                    }
                    CameraCharacteristics.LENS_FACING_EXTERNAL -> {
                        put("deviceId", "external")
                        put("label", "扩展摄像头")
                    }
                }
            }
        }
    }

    /**
     * Always returns exactly one entry, the currently routed output, picked by the same priority
     * order as getAudioOutputName; the labels are Chinese display text.
     */
    private fun getAudioOutputDevices(): List<Map<String, Any>> {
        val deviceList: MutableList<Map<String, Any>> = arrayListOf()
        deviceList.add(mutableMapOf<String, Any>().apply {
            put("groupId", "audiooutput")
            put("kind", "audiooutput")
            when {
                audioManager.isBluetoothA2dpOn -> {
                    put("deviceId", "bluetooth headset")
                    put("label", "蓝牙耳机")
                }
                audioManager.isWiredHeadsetOn -> {
                    put("deviceId", "wired headset")
                    put("label", "有线耳机")
                }
                audioManager.isSpeakerphoneOn -> {
                    put("deviceId", "speaker phone")
                    put("label", "外放-扬声器")
                }
                else -> {
                    put("deviceId", "default")
                    put("label", "默认-扬声器")
                }
            }
        })
        return deviceList
    }

    /**
     * Always one fixed default microphone entry, whatever mute state hasdevice reports.
     */
    private fun getAudioInputDevices(): List<Map<String, Any>> {
        val deviceList: MutableList<Map<String, Any>> = arrayListOf()
        deviceList.add(mutableMapOf<String, Any>().apply {
            put("groupId", "audioinput")
            put("kind", "audioinput")
            put("deviceId", "default")
            put("label", "默认-麦克风")
        })
        return deviceList
    }
}
