/*
 * Callback that receives an int frame index through onFrameIndex.
 */
package com.ss.android.medialib;

public interface FrameIndexCallback {
    void onFrameIndex(int i);
}
