/*
 * Holds three timing values for the OkHttp signal connection, filled by Gson from the JSON keys
 * connect_timeout, ping_interval and retry_interval, which default to 10000, 0 and 2000.
 * ClassRoomServerSettings builds it from the server's signal object, or uses the defaults when
 * that object is missing or cannot be parsed. toString and hashCode can be replaced through
 * PatchProxy, while equals always runs locally.
 */
package com.ss.android.ex.classroom.config

import com.google.gson.annotations.SerializedName
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * All three parameters have defaults, so Kotlin also generates a no-argument constructor, which is
 * the constructor Gson calls before filling in the fields that are present.
 */
data class OkHttpSignalConfig(@SerializedName("connect_timeout") @JvmField val connectTimeout: Long = 10000L,
                              @SerializedName("ping_interval") @JvmField val pingInterval: Long = 0L,
                              @SerializedName("retry_interval") @JvmField val retryInterval: Long = 2000L) {
    override fun toString(): String {
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false,
                        24855, arrayOfNulls<Class<*>>(0), String::class.java)) {
            PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 24855,
                    arrayOfNulls<Class<*>>(0), String::class.java) as String
        } else"OkHttpSignalConfig(connectTimeout=$connectTimeout, pingInterval=$pingInterval, " +
                "retryInterval=$retryInterval)"
    }

    override fun hashCode(): Int {
        // Combines the Long hashes with factor 31. With all defaults this gives 31 * (31 * 10000 +
        // 0) + 2000 = 9612000.
        return if (PatchProxy.isSupport(arrayOfNulls(0), this, changeQuickRedirect, false,
                        24856, arrayOfNulls<Class<*>>(0), Integer.TYPE)) java.lang.Integer
                .valueOf(PatchProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 24856, arrayOfNulls<Class<*>>(0),
                        Integer.TYPE) as Int).toInt() else (31 * (31 * connectTimeout.hashCode() + pingInterval.hashCode()) + retryInterval.hashCode())
    }

    override operator fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is OkHttpSignalConfig) {
                // Two configs are equal exactly when all three values match, the same fields that
                // hashCode uses, so equal configs hash alike.
                connectTimeout == other.connectTimeout && pingInterval == other.pingInterval && retryInterval == other.retryInterval
            } else {
                false
            }
        } else {
            return true
        }
    }

    companion object {
        /**
         * A single static slot shared by every instance, so a registered patch affects toString
         * and hashCode on all configs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
