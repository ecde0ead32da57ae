// Stand-in for the video engine SDK (com.ss.ttvideoengine): video resolutions the app asks for.
package com.ss.ttvideoengine;

public enum Resolution {
    Undefine, Standard, High, SuperHigh, ExtremelyHigh
}
