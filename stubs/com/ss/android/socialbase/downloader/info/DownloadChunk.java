package com.ss.android.socialbase.downloader.info;

/**
 * Stand-in for the socialbase downloader SDK's chunk of a task (not served): the byte range
 * [startOffset, endOffset) of task {@code id} with its current offset. Here a task is one chunk,
 * never split into sub-chunks, so every chunk is its own host (hostChunk stays null); the host and
 * sub-chunk members are kept for the first commit's DownloadResponseHandler.
 */
public class DownloadChunk {
    public int id;
    public int chunkIndex;
    public long startOffset;
    public long endOffset;
    /** The whole range's length, -1 when the server gave none. */
    public long contentLength = -1;
    public int status;
    /** Never set: no chunk is a sub-chunk. */
    public DownloadChunk hostChunk;
    private volatile long currentOffset;

    public DownloadChunk(int id, int chunkIndex, long startOffset, long endOffset) {
        this.id = id;
        this.chunkIndex = chunkIndex;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.currentOffset = startOffset;
        this.contentLength = endOffset > startOffset ? endOffset - startOffset : -1;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(long offset) {
        currentOffset = offset;
    }

    public long getDownloadedBytes() {
        return currentOffset - startOffset;
    }

    /** The length of the whole range, or (not whole) what is left of it from the current offset; -1 when unknown. */
    public long getContentLength(boolean whole) {
        if (contentLength < 0) {
            return -1;
        }
        return whole ? contentLength : contentLength - getDownloadedBytes();
    }

    /** A chunk with sub-chunks: none here. */
    public boolean isHostChunk() {
        return false;
    }

    public boolean isSubChunk() {
        return false;
    }

    /** The first unfinished sub-chunk: there are none. */
    public DownloadChunk getActiveChunk() {
        return null;
    }

    public int getHostChunkIndex() {
        return chunkIndex;
    }

    public boolean hasHostOffset() {
        return false;
    }

    public long getHostOffset() {
        return -1;
    }
}
