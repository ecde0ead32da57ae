/* Stand-in for the TK room SDK (com.velmeren.room): the numbers every stream stats report carries. */
package com.velmeren.room;

public class TKBaseStatsReport {
    public long bitsPerSecond;
    public long currentDelay;
    public long packetsLost;
    public long totalPackets;
    public long timestamp;
}
