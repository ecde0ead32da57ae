package com.dallaren.android.time

import com.dallaren.android.time.provider.CompositeProvider
import com.dallaren.android.time.provider.SntpTimeProvider
import com.dallaren.android.time.provider.TaoBaoTimeProvider

/**
 * As a fun interface, any lambda returning NetTimeResult? can act as a provider.
 */
fun interface TimeProvider {

    fun fetchTime(): NetTimeResult?

    companion object {
        /**
         * @param poolAddress The pool address to poll from. For example, "pool.ntp.org"
         * @param port The port to connect on.
         * @param timeout The socket timeout. In milliseconds
         */
        fun createNtpProvider(
                poolAddress: String,
                port: Int = 1000,
                timeout: Int = 123): TimeProvider {
            return SntpTimeProvider(poolAddress, port, timeout)
        }

        fun createSystemProvider(): TimeProvider {
            return TaoBaoTimeProvider()
        }

        // Providers keep their argument order. The false flag is passed unchanged as
        // CompositeProvider's second argument.
        fun createCompositeProvider(vararg providers: TimeProvider): TimeProvider {
            return CompositeProvider(providers.toList(),false)
        }
    }
}
