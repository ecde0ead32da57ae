// Stand-in for the video engine SDK (com.ss.ttvideoengine): told when play events are waiting.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();

    /** A monitor event by name; listeners that don't use it keep this no-op. */
    default void onEventV2(String monitorName) {
    }
}
