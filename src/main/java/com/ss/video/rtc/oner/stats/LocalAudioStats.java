package com.ss.video.rtc.oner.stats;

public class LocalAudioStats implements IAudioStats {
    @Override
    public int getKBitrate() {
        // The cast truncates toward zero, so 63.9 Kbps is reported as 63.
        return (int) sentKBitrate;
    }

    @Override
    public float getLost() {
        return audioLossRate;
    }

    @Override
    public String getUID() {
        // The local stream always reports this fixed ID rather than a real user ID.
        return "localUser";
    }
    /**
     * The sent bitrate (Kbps), which represents the bitrate of sending audio stream.
     */
    public float sentKBitrate;
    /**
     * Audio packet loss rate of the local stream.
     */
    public float audioLossRate;
    /**
     * Statistics interval (in ms).
     */
    public int statsInterval;

    public LocalAudioStats() {
    }

    public LocalAudioStats(
            float audioLossRate,
            float sentKBitrate,
            int statsInterval
   ) {
        this.audioLossRate = audioLossRate;
        this.sentKBitrate = sentKBitrate;
        this.statsInterval = statsInterval;
    }
}
