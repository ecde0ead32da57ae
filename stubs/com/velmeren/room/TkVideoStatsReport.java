/* Stand-in for the TK room SDK (com.velmeren.room): stats of one video stream. */
package com.velmeren.room;

public class TkVideoStatsReport extends TKBaseStatsReport {
    public long frameRate;
    public int frameWidth;
    public int frameHeight;
    public int video_net_level;
}
