/* Stand-in for the TK room SDK (com.velmeren.room): local video mirroring modes. */
package com.velmeren.room;

public enum TKVideoMirrorMode {
    TKVideoMirrorModeAuto,
    TKVideoMirrorModeEnable,
    TKVideoMirrorModeDisabled
}
