package com.ss.video.rtc.oner.stats;

/**
 * RTC 数据统计类
 *
 * @hide
 */
public class RtcStats {
    /**
     * The total call time between the local user and RTC engine server (s).
     */
    public int totalDuration;
    /**
     * The number of bytes sent by local user between the local user and RTC engine server (Bytes).
     */
    public long txBytes;
    /**
     * The number of bytes received between the local user and RTC engine server (Bytes).
     */
    public long rxBytes;
    /**
     * The sending bitrate (Kbps).
     */
    public int txKBitRate;
    /**
     * The receiving bitrate (Kbps).
     */
    public int rxKBitRate;
    /**
     * The audio sending bitrate (Kbps).
     */
    public int txAudioKBitRate;
    /**
     * The audio receiving bitrate (Kbps).
     */
    public int rxAudioKBitRate;

    /**
     * These video bitrates carry no unit note. The KBitRate naming matches the audio fields above,
     * which are in Kbps.
     */
    public int txVideoKBitRate;

    public int rxVideoKBitRate;

    /**
     * The time delay between the local user and RTC engine server (ms).
     */
    public int lastmileDelay;
    /**
     * The packet loss rate from the local user to the RTC system.
     */
    public float txPacketLossRate;
    /**
     * The packet loss rate from the RTC system to the local user.
     */
    public float rxPacketLossRate;
    /**
     * The information about CPU usage in percentage.
     */
    public double cpuAppUsage; //!< The app CPU usage (in percentage)

    /**
     * CPU usage is a percentage held as a double, so 45.5 means 45.5%, not 0.455.
     */
    public double cpuTotalUsage;  //!< The information about device CPU usage in percentage.
    public int users;
}
