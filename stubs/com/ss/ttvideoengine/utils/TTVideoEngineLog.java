// Stand-in for the video engine SDK (com.ss.ttvideoengine): engine log switch.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static volatile boolean on;

    public static void turnOn(int flag, int level) {
        on = flag != 0;
    }
}
