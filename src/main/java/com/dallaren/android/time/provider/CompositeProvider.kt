/*
 * Asks the wrapped providers in list order and skips any that throw or return null. Without
 * requestAll, the first answer is returned. With requestAll, every provider is asked and the
 * lowest result under NetTimeResult's ordering wins. If no provider answers, the result is null.
 */
package com.dallaren.android.time.provider

import com.dallaren.android.time.NetTimeResult
import com.dallaren.android.time.TimeProvider

import java.util.ArrayList
import java.util.Collections

class CompositeProvider(providers: List<out TimeProvider>, private val requestAll: Boolean) :
    TimeProvider {
    private val providers: List<TimeProvider> = Collections.unmodifiableList(providers)
    override fun fetchTime(): NetTimeResult? {
        val results = ArrayList<NetTimeResult>(providers.size)
        for (provider in providers) {
            try {
                provider.fetchTime()?.let {
                    if (requestAll) {
                        results.add(it)
                    } else {
                        return it
                    }
                }
            } catch (ignored: Exception) {
            }
        }
        if (results.isEmpty()) {
            return null
        }
        results.sort()
        return results[0]
    }
}
