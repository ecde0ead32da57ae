/* Stand-in for the TK media SDK (com.velmeren.media.entity): states of a remote audio stream. */
package com.velmeren.media.entity;

public enum TK_AUDIO_STATE {
    TK_AUDIO_STATE_STOPPED,
    TK_AUDIO_STATE_STARTING,
    TK_AUDIO_STATE_DECODING,
    TK_AUDIO_STATE_FAILED
}
