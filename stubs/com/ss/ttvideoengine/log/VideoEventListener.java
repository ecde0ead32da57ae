// Stand-in for the video engine SDK (com.ss.ttvideoengine): told when play events are waiting.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();
}
