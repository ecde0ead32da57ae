/* Stand-in for the TK media SDK (com.velmeren.media.entity): states of a remote video stream. */
package com.velmeren.media.entity;

public enum TK_VIDEO_STATE {
    TK_VIDEO_STATE_STOPPED,
    TK_VIDEO_STATE_STARTING,
    TK_VIDEO_STATE_DECODING,
    TK_VIDEO_STATE_FROZEN,
    TK_VIDEO_STATE_FAILED
}
