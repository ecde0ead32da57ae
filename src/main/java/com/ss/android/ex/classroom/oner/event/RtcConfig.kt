/*
 * Supplies RTC settings from a companion object, so callers need no instance. These are a mutable
 * host list and the video profile to use. videoProfile reads
 * ClassRoomServerSettings.isUltimateDevice on each call and picks code 20 when it is true, logging
 * under "RtcKeys", or code 13 otherwise. videoProfileFor then turns that code into an
 * OnerVideoProfile.VideoProfile.
 */
package com.ss.android.ex.classroom.oner.event

import com.ss.android.ex.classroom.config.ClassRoomServerSettings
import com.ss.android.ex.log.ExLog
import com.ss.video.rtc.oner.video.OnerVideoProfile

class RtcConfig {
    companion object {
        @JvmField
        var boeHosts = arrayOf("signal-test.example")
        /**
         * The return type is inferred as VideoProfile from both branches. Because the setting is
         * read on each call, a later change to it affects the next call.
         */
        fun videoProfile() =
            if (ClassRoomServerSettings.isUltimateDevice) {
                ExLog.d("RtcKeys", "PerformanceDevice")
                // For example, a true setting gives code 20, which maps to VIDEO_PROFILE_240P.
                videoProfileFor(20)
            } else {
                // A false setting gives code 13, which maps to VIDEO_PROFILE_180P_4.
                videoProfileFor(13)
            }


        /**
         * The codes are sparse. Any code not listed, such as 1, 14 or a negative number, falls
         * back to VIDEO_PROFILE_DEFAULT instead of failing. The function is private, and
         * videoProfile only ever passes 20 or 13.
         */
        private fun videoProfileFor(i: Int): OnerVideoProfile.VideoProfile {
            return when (i) {
                0 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_120P
                2 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_120P_3
                10 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_180P
                12 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_180P_3
                13 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_180P_4
                20 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_240P
                22 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_240P_3
                23 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_240P_4
                30 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_360P
                32 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_360P_3
                33 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_360P_4
                35 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_360P_6
                36 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_360P_7
                37 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_360P_8
                40 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_480P
                42 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_480P_3
                43 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_480P_4
                45 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_480P_6
                47 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_480P_8
                48 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_480P_9
                50 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_720P
                52 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_720P_3
                54 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_720P_5
                55 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_720P_6
                60 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_1080P
                62 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_1080P_3
                64 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_1080P_5
                66 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_1440P
                67 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_1440P_2
                70 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_4K
                72 -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_4K_3
                else -> OnerVideoProfile.VideoProfile.VIDEO_PROFILE_DEFAULT
            }
        }
    }
}
