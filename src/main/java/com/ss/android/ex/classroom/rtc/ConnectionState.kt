/*
 * Maps five connection states to integer codes, each overriding toString to return its own
 * constant name.
 */
package com.ss.android.ex.classroom.rtc

enum class ConnectionState(val value: Int) {
    /**
     * UNKNOWN is the only negative code; the rest run 0 to 3.
     */
    UNKNOWN(-1) {
        override fun toString(): String {
            return "UNKNOWN"
        }
    },
    CONNECTED(0) {
        override fun toString(): String {
            return "CONNECTED"
        }
    },
    CONNECTING(1) {
        override fun toString(): String {
            return "CONNECTING"
        }
    },
    CONNECT_CLOSED(2) {
        override fun toString(): String {
            return "CONNECT_CLOSED"
        }
    },
    CONNECT_FAILED(3) {
        override fun toString(): String {
            return "CONNECT_FAILED"
        }
    }
}
