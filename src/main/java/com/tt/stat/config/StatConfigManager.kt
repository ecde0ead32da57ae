/*
 * Holds the process-wide StatConfig, starting from StatConfig.default, and answers whether error
 * or timing stats should run. Each check needs the master enable flag plus the matching per-type
 * flag.
 */
package com.tt.stat.config

import java.util.concurrent.atomic.AtomicBoolean

object StatConfigManager {
    var config = StatConfig.default
        private set

    /**
     * A null config is ignored and the current one is kept.
     */
    fun setConfig(config: StatConfig?) {
        if (config != null) {
            this.config = config
        }
    }

    fun isErrorStatEnabled(): Boolean {
        return hasErrorStat() && isErrorStatAllowed()
    }

    fun isTimingStatEnabled(): Boolean {
        return hasTimingStat() && isTimingStatAllowed()
    }

    private fun hasErrorStat(): Boolean {
        return config.enable && config.errorStatEnable
    }

    private fun hasTimingStat(): Boolean {
        return config.enable && config.timingStatEnable
    }

    fun isErrorStatAllowed(): Boolean {
        return true
    }

    fun isTimingStatAllowed(): Boolean {
        return true
    }

    val initialized = AtomicBoolean(false)


}
