/*
 * Declares a store contract that finds a DownloadChunk by int id and looks up, updates, deletes
 * and tests records through DownloadException, DownloadSegment and offset or key arguments.
 */
package com.ss.android.socialbase.downloader.scheduler;

import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.ErrorResult;
import com.ss.android.socialbase.downloader.info.DownloadChunk;

public interface DownloadStore {
    DownloadChunk findInfo(int id);

    ErrorResult obtainSegment(DownloadException downloadException, long offset);

    void deleteInfo(DownloadException downloadException);

    void deleteSegment(DownloadSegment downloadSegment);

    void updateInfo(DownloadException downloadException, boolean flag);

    boolean hasInfo(DownloadException downloadException);

    /**
     * Unlike hasInfo, this check takes a bare long key rather than an object.
     */
    boolean hasSegment(long key);
}
