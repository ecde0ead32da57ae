package com.ss.video.rtc.oner.stats;

public class RemoteAudioStats implements IAudioStats {
    @Override
    public int getKBitrate() {
        // The cast truncates toward zero, so 31.8 Kbps is reported as 31.
        return (int) receivedKBitrate;
    }

    @Override
    public float getLost() {
        return audioLossRate;
    }

    @Override
    public String getUID() {
        return uid;
    }
    /**
     * User ID of the remote user sending the audio stream.
     */
    public String uid = "";
    /**
     * Audio packet loss rate from sending end to receiving end.
     */
    public float audioLossRate;
    /**
     * Received bitrate (Kbps) of audio stream.
     */
    public float receivedKBitrate;
    /**
     * The network transport delay (ms).
     */
    public int networkTransportDelay;
    /**
     * The jitter buffer delay (ms).
     */
    public int jitterBufferDelay;
    /**
     * The total freeze time (ms) of the remote audio stream.
     */
    public int totalFrozenTime;
    /**
     * Number of stalls.
     */
    public int stallCount;
    /**
     * Total audio stall time (ms).
     */
    public int stallDuration;
    /**
     * End-to-end (E2E) audio delay (ms).
     */
    public long e2eDelay;
    /**
     * Stats interval (in ms).
     */
    public int statsInterval;
    /**
     * Creates a RemoteAudioStats instance and initializes it to the default state.
     */
    public RemoteAudioStats() {
    }
    /**
     * Creates an instance of RemoteAudioStats interface.
     *
     * @param uid             The user ID of the remote user sending the audio stream.
     * @param audioLossRate    The audio packet loss rate from sending to receiving.
     * @param receivedKBitrate The received bitrate (Kbps) for audio stream.
     * @param stallCount       The number of stalls.
     * @param stallDuration    Total audio stall time (ms).
     * @param e2eDelay        The end-to-end audio delay (ms).
     * @param statsInterval   Stats interval (in ms).
     */
    public RemoteAudioStats(String uid, float audioLossRate, float receivedKBitrate, int stallCount, int stallDuration, long e2eDelay, int statsInterval) {
        // The uid is stored as given, so passing null replaces the "" default with null.
        this.uid = uid;
        this.audioLossRate = audioLossRate;
        this.receivedKBitrate = receivedKBitrate;
        this.stallCount = stallCount;
        this.stallDuration = stallDuration;
        this.e2eDelay = e2eDelay;
        this.statsInterval = statsInterval;
    }

    /**
     * Loss rate and bitrate come in as ints and are widened to float, so no fractional values are
     * possible here. This form leaves stallCount, stallDuration, e2eDelay and statsInterval at 0.
     */
    public RemoteAudioStats(String uid, int audioLossRate, int networkTransportDelay, int jitterBufferDelay, int receivedKBitrate, int totalFrozenTime) {
        this.uid = uid;
        this.networkTransportDelay = networkTransportDelay;
        this.jitterBufferDelay = jitterBufferDelay;
        this.audioLossRate = audioLossRate;
        this.receivedKBitrate = receivedKBitrate;
        this.totalFrozenTime = totalFrozenTime;
    }

    @Override
    public String toString() {
        // networkTransportDelay, jitterBufferDelay and statsInterval are not printed. Each value
        // is wrapped in quotes.
        return "RemoteAudioStats{" +
                "uid='" + uid + '\'' +
                ", audioLossRate='" + audioLossRate + '\'' +
                ", receivedKBitrate='" + receivedKBitrate + '\'' +
                ", totalFrozenTime='" + totalFrozenTime + '\'' +
                ", stallCount='" + stallCount + '\'' +
                ", stallDuration='" + stallDuration + '\'' +
                ", e2eDelay='" + e2eDelay + '\'' +
                '}';
    }
}
