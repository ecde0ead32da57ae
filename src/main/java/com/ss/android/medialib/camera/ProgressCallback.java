/*
 * Callbacks for the prepare, ready, finish and release stages of a process.
 */
package com.ss.android.medialib.camera;

public interface ProgressCallback {
    void onFinish();

    void onPrepare();

    void onRelease();

    void onReady();
}
