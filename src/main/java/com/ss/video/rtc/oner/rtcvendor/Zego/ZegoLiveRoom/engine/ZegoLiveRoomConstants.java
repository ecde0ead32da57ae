/*
 * Groups constant categories as nested final classes under one holder class. None of the nested
 * classes shown declares any member, so none supplies a value yet. Code can only refer to these
 * classes by name, and any new constant has to be added inside the matching nested class.
 */
package com.ss.video.rtc.oner.rtcvendor.Zego.ZegoLiveRoom.engine;

/**
 * ZLiveRoom相关常量
 */

public class ZegoLiveRoomConstants {

    public static final class ErrorCode {
    }

    public static final class WarningCode {

    }

    public static final class VideoStreamType {
    }

    public static final class LocalVideoStreamState {
    }

    public static final class VideoRemoteState {
    }

    public static final class ZegoNetworkQuality {
    }

    public static final class AudioReverbKey {
    }

    public static final class AudioRecordingQuality {
    }

    public static final class MediaEngineAudioEventMixing {
    }

    public static final class MediaEngineAudioErrorMixing {
    }

    public static final class VideoMirrorMode {
    }

    //日志等级过滤器
    public static final class ZegoLogFilter {
    }

    public static final class CameraDevice{
    }


    /**
     * 频道 profile
     */
    public static final class ChannelProfile {
    }

    public static final class ClientRole {
    }


    public static final class AudioProfile {
    }

    /**
     * 音频场景
     */
    public static final class AudioScenario {
    }

    //连接状态更改的原因
    public static final class ConnectionChangedReason {
    }

    //连接状态
    public static final class ConnectionStateType {
    }
}
