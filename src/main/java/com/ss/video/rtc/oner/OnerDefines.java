package com.ss.video.rtc.oner;

import com.ss.video.rtc.oner.video.OnerVideoPreset;

/**
 * Constants for channel, role, render, fallback, audio and logging settings. Enums with an
 * explicit number keep it apart from the ordinal; the others carry meaning only by declaration
 * order.
 */
public class OnerDefines {

    public enum ChannelProfile {
        CHANNEL_PROFILE_COMMUNICATION(0),
        CHANNEL_PROFILE_LIVE_BROADCASTING(1),
        CHANNEL_PROFILE_GAME(2),
        CHANNEL_PROFILE_CLOUD_GAME(3);

        private int channelProfileNumber;

        ChannelProfile(int channelProfileNumber) {
            this.channelProfileNumber = channelProfileNumber;
        }

        /**
         * Returns the explicit number as decimal text, not the ordinal. For example,
         * CHANNEL_PROFILE_GAME gives "2".
         */
        public String getStringNum() {
            return Integer.toString(channelProfileNumber);
        }
    }

    public enum ClientRole {
        CLIENT_ROLE_BROADCASTER,
        CLIENT_ROLE_AUDIENCE,
        CLIENT_ROLE_AUDIENCE_SILENT
    }


    /**
     * Define the rendering mode of the video view.
     */
    public enum RenderMode {
        /**
         * Hidden: Uniformly scale the video until one of its dimension fits the boundary (zoomed to fit).
         * Some portion of the video frame may be clipped.
         */
        RENDER_MODE_HIDDEN,

        /**
         * Fit: Uniformly scale the video until one of its dimension fits the boundary (zoomed to fit).
         * Shows the entire video with the largest dimension fitting the window. Black borders will be added.
         * The window will show black borders on the unfilled sides.
         */
        RENDER_MODE_FIT,

        /**
         * Adaptive:
         * If the rotation of the rendered video is not 0, 180, Fit mode is applied.
         * If the rotation is 0 or 180, the view window size is the same as that of the video,
         * and Hidden mode is applied.
         * When the window size is different from the video size, and the rotation of video is 0 or 180,
         * Fit mode is applied automatically.
         */
        RENDER_MODE_ADAPTIVE
    }

    /**
     * The numbers in the comments below equal the ordinals only while this declaration order is
     * kept.
     */
    public enum MirrorMode {
        /**
         * 0: (Default) Enable the mirror mode for the front-facing camera in video calls, and disable
         * the mirror mode for the rear-facing camera.
         */
        DEFAULT_MIRROR_MODE,
        /**
         *1: Enable the mirror mode for both the front-facing and rear-facing cameras.
         */
        OPEN_MIRROR_MODE,
        /**
         * 2: Disable the mirror mode for both the front-facing and rear-facing cameras.
         */
        CLOSE_MIRROR_MODE
    }

    /**
     * This is an inner, non-static class, so an instance needs an enclosing OnerDefines. Its
     * constructor is package-private.
     */
    public class FallbackOption {
        int value;

        FallbackOption(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /**
     * Unknown is -1, and the others run 0 to 7. A value of 4 or more marks the publish side.
     * Within each side, fallback comes before recover and bandwidth before performance. For
     * example, PublishRecoverByBandwidth is 6.
     */
    public enum OnerFallbackOrRecoverReason {
        Unknown(-1),
        // 0-3 for RX.
        SubscribeFallbackByBandwidth(0),
        SubscribeFallbackByPerformance(1),
        SubscribeRecoverByBandwidth(2),
        SubscribeRecoverByPerformance(3),
        // 4-7 for TX.
        PublishFallbackByBandwidth(4),
        PublishFallbackByPerformance(5),
        PublishRecoverByBandwidth(6),
        PublishRecoverByPerformance(7);

        int value = -1;

        OnerFallbackOrRecoverReason(int value) {
            // The constructor always overwrites the -1 initializer, so value() returns the number
            // declared on the constant.
            this.value = value;
        }

        public int value() {
            return value;
        }
    }


    /**
     * degradation preference for bad network condition,
     */
    public enum OnerDegradationPrefer {
        /**
         * try to maintain quality on transport errors.
         */
        MAINTAIN_QUALITY,
        /**
         * try to maintain framerate on transport errors.
         */
        MAINTAIN_FRAMERATE
    }

    /**
     * Define the log filter level.
     */
    public enum LogFilter {
        /**
         * Ordered from off to the most severe level, so code that compares ordinals depends on
         * this order.
         */
        LOG_FILTER_OFF,
        LOG_FILTER_DEBUG,
        LOG_FILTER_INFO,
        LOG_FILTER_WARNING,
        LOG_FILTER_ERROR,
        LOG_FILTE_RCRITICAL
    }

    public static class  RtcWarnCode {

    }

    /**
     * This is an inner, non-static class with a package-private constructor, so it can only be
     * created from this package through an OnerDefines instance.
     */
    public class RtcErrorCode {

        RtcErrorCode() {

        }
    }



    public enum ResultType {
        /**
         * if set, single stream video-effect parameters are used for encoder texture,
         * if unset, multiple stream video effects parameters are used for texture of video capture.
         */
        SEND_RESULT,
        /**
         * if set, packet can be feed back to C/C++ level and be processed by AI engine.
         * if unset, only runner feedback is generated.
         */
        AI_RESULT;
    }

    public class GlobalApiState {
    }

    public class AudioDeviceState {
    }

    public class CameraId {
    }

    public class VideoEffectState {
    }

    public class OnerVideoStreamType {
    }

    public class DualStreamRemoteStreamType {
    }

    public class AutoDualStreamMode {
    }

    public class LiveMixStreamMode {
    }

    /**
     * These explicit values equal the ordinals, 0 to 2; keep them in step if constants are added.
     */
    public enum OnerSubscribeFallbackOptions {
        SUBSCRIBE_FALLBACK_OPTIONS_DISABLED(0),
        SUBSCRIBE_FALLBACK_OPTIONS_STREAM_LOW(1),
        SUBSCRIBE_FALLBACK_OPTIONS_AUDIO_ONLY(2);
        private int value;

        OnerSubscribeFallbackOptions(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public class OnerLiveVideoMode {
    }

    /**
     * Environment setting mode.
     */
    public class EnvironmentMode {
    }

    /**
     * Service level.
     */
    public class ServiceLevel {
    }

    public static class LiveVideoPreset {
        /**
         * DEFAULT and HD are built from the same four arguments but are separate objects, so ==
         * tells them apart even though their values match.
         */
        public final static OnerVideoPreset DEFAULT_LIVE_VIDEO_PRESET = new OnerVideoPreset(368,640,15,800);
        public final static OnerVideoPreset HD_LIVE_VIDEO_PRESET = new OnerVideoPreset(368,640,15,800);
        public final static OnerVideoPreset SD_LIVE_VIDEO_PRESET = new OnerVideoPreset(272,480,15,500);
    }

    /**
     * Each value after PROBLEM_NONE is a single bit, so several problems combine with OR. For
     * example, AUDIO_NOT_CLEAR | VIDEO_NOT_CLEAR is 2 | 4 = 6. PROBLEM_NONE is 0 and sets no bit.
     * All fourteen bits together fit below 1 << 14.
     */
    public enum OnerProblemFeedback {
        /**
         * No problem.
         */
        PROBLEM_NONE(0),
        /**
         * Something not listed below.
         */
        PROBLEM_OTHER_MSG(1),
        /**
         * The sender cannot be heard clearly.
         */
        PROBLEM_AUDIO_NOT_CLEAR(1 << 1),
        /**
         * The picture received from the sender is blurry.
         */
        PROBLEM_VIDEO_NOT_CLEAR(1 << 2),
        /**
         * Audio/video synchronization problem.
         */
        PROBLEM_SYNC(1 << 3),
        /**
         * Sender audio is choppy.
         */
        PROBLEM_AUDIO_LAGGING(1 << 4),
        /**
         * Sender video is choppy.
         */
        PROBLEM_VIDEO_LAGGING(1 << 5),
        /**
         * Cannot join the channel.
         */
        PROBLEM_CONNECT_FAILED(1 << 6),
        /**
         * The sender audio latency is high.
         */
        PROBLEM_AUDIO_DELAY(1 << 7),
        /**
         * The sender video latency is high.
         */
        PROBLEM_VIDEO_DELAY(1 << 8),
        /**
         * The sender disconnected abnormally.
         */
        PROBLEM_DISCONNECT(1 << 9),
        /**
         *The recipient cannot hear anything.
         */
        PROBLEM_NO_AUDIO(1 << 10),
        /**
         * The recipient cannot see anything.
         */
        PROBLEM_NO_VIDEO(1 << 11),
        /**
         * The local audio volume is too high or too low.
         */
        PROBLEM_AUDIO_STRENGTH(1 << 12),
        /**
         * The local audio has echoes.
         */
        PROBLEM_ECHO(1 << 13);

        public int value;

        OnerProblemFeedback(int value) {
            this.value = value;
        }
    }
    /**
     * Compare priorities by value(), not by ordinal. The levels are 0, 100 and 200, and a higher
     * value means a higher priority.
     */
    public enum OnerRemoteUserPriority {
        /**
         * The user's priority is low.
         */
        REMOTE_USER_PRIORITY_LOW(0),
        /**
         * The user's priority is medium.
         */
        REMOTE_USER_PRIORITY_MEDIUM(100),
        /**
         * The user's priority is high.
         */
        REMOTE_USER_PRIORITY_HIGH(200);

        private int value;

        OnerRemoteUserPriority(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

     /**
 * Whether to use diffrent audio codec by user set or engine strategy.
 */
    public enum OnerAudioProfile {
        /**< 0: Default audio codec. */
        DEFAULT                  (0x0),
        /**< 1: Voice standard. The sample rate is 16 kHz. Mono, music encoding. The encoding bitrate is 18 Kbps. */
        SPEECH_STANDARD          (0x1),
        /**< 2: Music standard. The sample rate is 48 kHz. Mono, music encoding. The encoding bitrate is 48 kbps. */
        MUSIC_STANDARD           (0x2),
        /**< 3: Music standard. The sample rate is 48 kHz. Stereo, music encoding. The encoding bitrate is 56 Kbps. */
        MUSIC_STANDARD_STEREO    (0x3),
        /**< 4: Music high quality. The sample rate is 48 kHz. Stereo, music encoding, The encoding bitrate is 128 Kbps. */
        MUSIC_HIGH_QUALITY       (0x4),
        /**< 5: Music high quality. The sample rate is 48 kHz. Stereo, music encoding, The encoding bitrate is 192 Kbps. */
        MUSIC_HIGH_QUALITY_STEREO(0x5);

        private int value;

        OnerAudioProfile(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan over all constants. Returns null when no constant has this value, for
         * example 6, so callers must handle null.
         */
        public static OnerAudioProfile getAudioFileByValue(int value) {
            for (OnerAudioProfile mode : values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }
    /**
     * Audio recording quality.
     */
    public enum OnerAudioScenario {
        /**<
         * 0: Default audio scenario.
         */
        DEFAULT(0),
        /**< (Voice chat scenario of chat room): Call scene without **ONLINE KTV** mixed playback scene. This setting dynamically adjusts the volume of the mixed playback track with that of the collected human voice.
         The browser of this scene will optimize the default explosion and noise control algorithm to ensure that the user's voice is clear and the sound of the howling is not triggered easily. */
        CHATROOM_ENTERTAINMENT(1),
        /**<
         * 2: The core business scenario of the multi-person voice-call class.
         */
        MULTICATION(2),
        /**<
         * 3: Game RTS scene without KTV.
         */
        GAME_STREAMING(3),
        /**<
         * Show room
         */
        SHOWROOM(4),
        /**< 5: (Game common scenario of chat room): Game scene with **ONLINE KTV** mixed playback scene. It is necessary to further enable the mixed playback. The sound effect played by the mixed playback will not be recorded into SDK.
         For the aforementioned "mixing playback" and "chat room game", the default processing of the explosion can be suppressed, and the sound quality of the mixed playback can be protected. */
        CHATROOM_GAMING(5),
        /**
         * This semicolon ends the constant list after the trailing comma; fields and methods must
         * follow it.
         */
        ;

        private int value;

        OnerAudioScenario(int value) {
            this.value = value;
        }


        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number outside 0 to 5, so callers must check before using the
         * result.
         */
        public static OnerAudioScenario getAudioScenarioByValue(int value) {
            for (OnerAudioScenario mode : OnerAudioScenario.values()) {
                if (mode.value == value) {
                    return mode;
                }
            }
            return null;
        }
    }

    /**
     * Define the log level.
     */
    public enum OnerRtcLogLevel {
        /**
         * Ordered from the most verbose to the most severe. Unlike LogFilter, there is no off
         * level.
         */
        RTC_LOG_LEVEL_TRACE,
        RTC_LOG_LEVEL_DEBUG,
        RTC_LOG_LEVEL_INFO,
        RTC_LOG_LEVEL_WARNING,
        RTC_LOG_LEVEL_ERROR
    }
}
