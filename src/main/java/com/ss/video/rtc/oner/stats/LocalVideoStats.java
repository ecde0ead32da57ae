package com.ss.video.rtc.oner.stats;

/**
 * Statistics for the local outgoing video stream. Getters map these fields onto the shared
 * IVideoStats view.
 */
public class LocalVideoStats implements IVideoStats {
    public int getVideoFrameRate() {
        // Reports the sent frame rate, not the encoder or renderer output rate.
        return sentFrameRate;
    }

    public int getVideoKBitrate() {
        // The cast truncates toward zero, so 499.7 Kbps is reported as 499.
        return (int) sentKBitrate;
    }

    public String getUID() {
        // Always reports this fixed ID for the local stream.
        return "localUser";
    }

    public int getVideoWidth() {
        // This class holds no resolution, so width and height are always reported as 0.
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /**
     * No constructor sets rtt, and toString leaves it out.
     */
    public int rtt;
    /**
     * The sent bitrate (Kbps), which represents the bitrate for sending streams.
     */
    public float sentKBitrate;
    /**
     * The sent frame rate (fps), which represents the frame rate for sending streams.
     */
    public int sentFrameRate;
    /**
     * The output frame rate (fps) of the local video encoder.
     */
    public int encoderOutputFrameRate;
    /**
     * The output frame rate (fps) of the local video renderer.
     */
    public int rendererOutputFrameRate;
    /**
     * The target video encoding bitrate (Kbps).
     */
    public int targetKBitrate;
    /**
     * The target encoding frame rate (fps).
     */
    public int targetFrameRate;
    /**
     * Statistics interval (in ms).
     */
    public int statsInterval;
    /**
     * Video packet loss rate of the local stream.
     */
    public float videoLostRatio;
    /**
     * Creates a LocalVideoStats instance and initializes it to the default state.
     */
    public LocalVideoStats() {
    }
    /**
     * Creates an instance of LocalVideoStats interface.
     *
     * @param sentKBitrate          The sent bitrate (Kbps), which represents the bitrate for sending streams.
     * @param sentFrameRate         The sent frame rate (fps), which represents the frame rate for sending streams.
     * @param encoderOutputFrameRate The output frame rate (fps) of the local video encoder.
     * @param rendererOutputFrameRate The output frame rate (fps) of the local video renderer.
     * @param targetKBitrate         The target video encoding bitrate (Kbps).
     * @param targetFrameRate        The target encoding frame rate (fps).
     * @param statsInterval         The statistics interval (in ms).
     * @param videoLostRatio        The video packet loss rate of the local stream.
     */
    public LocalVideoStats(
            float sentKBitrate,
            int sentFrameRate,
            int encoderOutputFrameRate,
            int rendererOutputFrameRate,
            int targetKBitrate,
            int targetFrameRate,
            int statsInterval,
            float videoLostRatio
   ) {
        this.sentKBitrate = sentKBitrate;
        this.sentFrameRate = sentFrameRate;
        this.encoderOutputFrameRate = encoderOutputFrameRate;
        this.rendererOutputFrameRate = rendererOutputFrameRate;
        this.targetKBitrate = targetKBitrate;
        this.targetFrameRate = targetFrameRate;
        this.statsInterval = statsInterval;
        this.videoLostRatio = videoLostRatio;
    }

    /**
     * This shorter form leaves targetKBitrate, targetFrameRate and statsInterval at 0.
     */
    public LocalVideoStats(
            float sentKBitrate,
            int sentFrameRate,
            int encoderOutputFrameRate,
            int rendererOutputFrameRate,
            float videoLostRatio
   ) {
        this.sentKBitrate = sentKBitrate;
        this.sentFrameRate = sentFrameRate;
        this.encoderOutputFrameRate = encoderOutputFrameRate;
        this.rendererOutputFrameRate = rendererOutputFrameRate;
        this.videoLostRatio = videoLostRatio;
    }

    @Override
    public String toString() {
        return "LocalVideoStats{" +
                "sentKBitrate=" + sentKBitrate +
                ", sentFrameRate=" + sentFrameRate +
                ", encoderOutputFrameRate=" + encoderOutputFrameRate +
                ", rendererOutputFrameRate=" + rendererOutputFrameRate +
                ", targetKBitrate=" + targetKBitrate +
                ", targetFrameRate=" + targetFrameRate +
                ", statsInterval=" + statsInterval +
                ", videoLostRatio=" + videoLostRatio +
                '}';
    }
}
