package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.info.DownloadChunk;

import java.util.List;

/** Stand-in for the socialbase downloader SDK's store of chunked tasks. */
public interface DownloadCache {
    List<DownloadChunk> getDownloadChunks(int id);
}
