/* Stand-in for the TK media SDK (com.velmeren.media.entity): whole-session transport stats. */
package com.velmeren.media.entity;

public class RtcStats {
    public long totalDuration;
    public long txBytes;
    public long rxBytes;
    public int users;
}
