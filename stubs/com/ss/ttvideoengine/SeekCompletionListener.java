// Stand-in for the video engine SDK (com.ss.ttvideoengine): result of a seek.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
