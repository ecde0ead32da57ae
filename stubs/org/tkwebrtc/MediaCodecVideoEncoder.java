/*
 * Stand-in for org.tkwebrtc.MediaCodecVideoEncoder (the TK vendor's WebRTC, not served): whether the
 * device has a hardware encoder for a codec, read from the platform's codec list.
 */
package org.tkwebrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class MediaCodecVideoEncoder {
    public static boolean isVp8HwSupported() {
        return hasHardwareEncoder("video/x-vnd.on2.vp8");
    }

    public static boolean isVp9HwSupported() {
        return hasHardwareEncoder("video/x-vnd.on2.vp9");
    }

    public static boolean isH264HwSupported() {
        return hasHardwareEncoder("video/avc");
    }

    private static boolean hasHardwareEncoder(String mime) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() || info.isSoftwareOnly()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
