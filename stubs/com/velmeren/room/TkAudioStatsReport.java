/* Stand-in for the TK room SDK (com.velmeren.room): stats of one audio stream. */
package com.velmeren.room;

public class TkAudioStatsReport extends TKBaseStatsReport {
    public int audio_net_level;
}
