package com.ss.android.socialbase.downloader.info;

/** Stand-in for the socialbase downloader SDK's chunk of a multi-part task. */
public class DownloadChunk {
    private long downloadedBytes;

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long bytes) {
        downloadedBytes = bytes;
    }
}
