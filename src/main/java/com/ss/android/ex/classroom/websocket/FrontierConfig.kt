/*
 * Holds the connection parameters FrontierChannel uses, with value equality over all eleven
 * fields. The channel compares the current config against the shared EMPTY instance to tell
 * whether it has been disconnected. Because equality is by value, any config with the same field
 * values as EMPTY also counts as empty.
 */
package com.ss.android.ex.classroom.websocket

class FrontierConfig(val fPid: Int,
                     val aid: Int,
                     val did: String,
                     val appKey: String,
                     val installId: String,
                     val versionCode: Int,
                     val url: String,
                     val extra: Map<String, String>,
                     val connectTimeout: Long,
                     val retryInterval: Long,
                     val pingInterval: Long) {

    /**
     * Compares every constructor field; extra is compared by Map equality, so entry order does not
     * matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrontierConfig) return false

        if (fPid != other.fPid) return false
        if (aid != other.aid) return false
        if (did != other.did) return false
        if (appKey != other.appKey) return false
        if (installId != other.installId) return false
        if (versionCode != other.versionCode) return false
        if (url != other.url) return false
        if (extra != other.extra) return false
        if (connectTimeout != other.connectTimeout) return false
        if (retryInterval != other.retryInterval) return false
        if (pingInterval != other.pingInterval) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiplier 31, so equal configs always hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = fPid.hashCode()
        result = 31 * result + aid.hashCode()
        result = 31 * result + did.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + installId.hashCode()
        result = 31 * result + versionCode.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + connectTimeout.hashCode()
        result = 31 * result + retryInterval.hashCode()
        result = 31 * result + pingInterval.hashCode()
        return result
    }

    /**
     * Prints every field, appKey and did included.
     */
    override fun toString(): String {
        return "FrontierConfig(fPid=$fPid, aid=$aid, did=$did, appKey=$appKey, installId=$installId, versionCode=$versionCode, url=$url, extra=$extra, connectTimeout=$connectTimeout, retryInterval=$retryInterval, pingInterval=$pingInterval)"
    }


    companion object {
        /**
         * Sentinel meaning "no config": -1 ids, blank strings, 100 ms connect timeout, and 5000 ms
         * retry and ping intervals.
         */
        private val EMPTY = FrontierConfig(-1, -1, "", "", "", 0, "", emptyMap(), 100L, 5000L, 5000L)
        fun getEmpty(): FrontierConfig = EMPTY
    }
}
