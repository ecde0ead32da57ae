package com.ss.android.ex.classroom.signal

/**
 * Holds the channel timeouts, wait factor and retry count. Each default matches the fallback in
 * SignalConfigParser.parse, so a missing key and a failed parse give the same values.
 */
data class SignalConfig(
        @JvmField val channelFrontierTimeout: Long = 3000,
        @JvmField val channelFrontierTaitFactor: Int = 3,
        @JvmField val channelHttpTimeout: Long = 3000,
        // 内部失败重试的次数
        @JvmField val channelHttpRetryTimes: Int = 2
) {
    override fun toString() = "SignalConfig(channelFrontierTimeout=$channelFrontierTimeout, channelFrontierTaitFactor=$channelFrontierTaitFactor, " +
            "channelHttpTimeout=$channelHttpTimeout, channelHttpRetryTimes=$channelHttpRetryTimes)"
}
