/*
 * Reports an int progress value with a long total size.
 */
package com.ss.android.ugc.effectmanager.effect.listener;

public interface ProgressListener {
    void onProgress(int progress, long totalSize);
}
