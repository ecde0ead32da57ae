/* Stand-in for the TK room SDK (com.velmeren.room.entity): server-side recording states. */
package com.velmeren.room.entity;

public enum TK_RECORD_STATE {
    TK_RECORD_STATE_IDLE,
    TK_RECORD_STATE_RECORDING,
    TK_RECORD_STATE_PAUSED,
    TK_RECORD_STATE_STOPPED
}
