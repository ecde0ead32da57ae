package com.ss.video.rtc.oner.stats;

/**
 * Statistics for one remote video stream, keyed by uid. Getters map these fields onto the shared
 * IVideoStats view.
 */
public class RemoteVideoStats implements IVideoStats{
    public int getVideoFrameRate() {
        // Reports the decoder output rate, not the renderer rate.
        return decoderOutputFrameRate;
    }

    public int getVideoWidth() {
        return width;
    }

    public int getVideoHeight() {
        return height;
    }

    public String getUID() {
        return uid;
    }

    public int getVideoKBitrate() {
        // The cast truncates toward zero, so 1200.9 Kbps is reported as 1200.
        return (int) receivedKBitrate;
    }
    /**
     * 远端视频的用户 id
     */
    public String uid = "";
    /**
     * Width (pixels) of the video stream.
     */
    public int width;
    /**
     * Height (pixels) of the video stream.
     */
    public int height;

    /**
     * Only the twelve-argument constructor sets this field.
     */
    public float videoLossRate;

    /**
     * No constructor sets rtt, and toString leaves it out.
     */
    public int rtt;
    /**
     * Received bitrate (Kbps).
     */
    public float receivedKBitrate;
    /**
     * The network transport delay (ms).
     */
    public int networkTransportDelay;
    /**
     * The frame rate (fps) of the received video.
     */
    public int decoderOutputFrameRate;
    /**
     * The frame rate (fps) of the local video renderer.
     */
    public int rendererOutputFrameRate;
    /**
     * The total freeze time (ms) of the remote video stream.
     */
    public int totalFrozenTime;

    /**
     * No constructor sets this field, so it stays 0 unless assigned directly. toString still
     * prints it.
     */
    public int rxStreamType;
    /**
     * The number of video stalls.
     */
    public int stallCount;
    /**
     * The total video stall time (ms).
     */
    public int stallDuration;
    /**
     * The statistics periods in the callback (in milliseconds).
     */
    public int statsInterval;
    /**
     * The end-to-end (E2E) video delay (in milliseconds).
     */
    public long e2eDelay;
    /**
     * Whether the stream is a screen stream.
     */
    public boolean isScreen;

    public RemoteVideoStats() {
    }
    /**
     * Creates an instance of RemoteVideoStats interface.
     *
     * @param uid                  The user ID of the user sending the streams.
     * @param width                Width (pixels) of the video stream.
     * @param height               Height (pixels) of the video stream.
     * @param videoLossRate         Video packet loss rate.
     * @param receivedKBitrate      Received bitrate (Kbps).
     * @param decoderOutputFrameRate  The frame rate (fps) of the received video.
     * @param rendererOutputFrameRate The frame rate (fps) of the local video renderer.
     * @param stallCount            The number of video stalls.
     * @param stallDuration         The total video stall time (ms).
     * @param statsInterval        The statistics periods in the callback (in milliseconds).
     * @param e2eDelay             The end-to-end (E2E) video delay (in milliseconds).
     * @param isScreen              Whether the stream is a screen stream.
     */
    public RemoteVideoStats(String uid, int width, int height, float videoLossRate, float receivedKBitrate, int decoderOutputFrameRate, int rendererOutputFrameRate, int stallCount, int stallDuration, int statsInterval, long e2eDelay, boolean isScreen) {
        // This form leaves totalFrozenTime and networkTransportDelay at 0.
        this.uid = uid;
        this.width = width;
        this.height = height;
        this.videoLossRate = videoLossRate;
        this.receivedKBitrate = receivedKBitrate;
        this.decoderOutputFrameRate = decoderOutputFrameRate;
        this.rendererOutputFrameRate = rendererOutputFrameRate;
        this.stallCount = stallCount;
        this.stallDuration = stallDuration;
        this.statsInterval = statsInterval;
        this.e2eDelay = e2eDelay;
        this.isScreen = isScreen;
    }

    /**
     * This form leaves videoLossRate, stallCount, stallDuration, statsInterval and e2eDelay at 0,
     * and isScreen false.
     */
    public RemoteVideoStats(String uid, int width, int height, float receivedKBitrate,
                            int decoderOutputFrameRate, int rendererOutputFrameRate,
                            int totalFrozenTime, int networkTransportDelay) {
        this.uid = uid;
        this.width = width;
        this.height = height;
        this.receivedKBitrate = receivedKBitrate;
        this.decoderOutputFrameRate = decoderOutputFrameRate;
        this.rendererOutputFrameRate = rendererOutputFrameRate;
        this.totalFrozenTime = totalFrozenTime;
        this.networkTransportDelay = networkTransportDelay;
    }

    @Override
    public String toString() {
        // Every field except rtt is printed, so the output shows which constructor filled which
        // values.
        return "RemoteVideoStats{" +
                "uid='" + uid + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", receivedKBitrate=" + receivedKBitrate +
                ", decoderOutputFrameRate=" + decoderOutputFrameRate +
                ", rendererOutputFrameRate=" + rendererOutputFrameRate +
                ", rxStreamType=" + rxStreamType +
                ", videoLossRate=" + videoLossRate +
                ", stallCount=" + stallCount +
                ", stallDuration=" + stallDuration +
                ", statsInterval=" + statsInterval +
                ", e2eDelay=" + e2eDelay +
                ", isScreen=" + isScreen +
                ", totalFrozenTime=" + totalFrozenTime +
                ", networkTransportDelay=" + networkTransportDelay +
                '}';
    }
}
