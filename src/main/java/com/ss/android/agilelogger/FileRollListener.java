package com.ss.android.agilelogger;

/**
 * Receives log file size updates; implementations run on the writer thread.
 */
public interface FileRollListener{

    /**
     * file size change callback.
     * NOTE it would be called on worker thread.
     *
     * @param fileSize current file size when called
     */
    void onFileChanged(long fileSize);

}
