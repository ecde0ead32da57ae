package com.ss.android.socialbase.downloader.info;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the socialbase downloader SDK's chunk of a task (not served): the byte range
 * [startOffset, endOffset) of task {@code id} with its current offset. A host chunk is split into
 * sub-chunks, each pointing back at its host.
 */
public class DownloadChunk {
    public int id;
    public int chunkIndex;
    public long startOffset;
    public long endOffset;
    /** The whole range's length, -1 when the server gave none. */
    public long contentLength = -1;
    public int status;
    public DownloadChunk hostChunk;
    public final List<DownloadChunk> subChunks = new ArrayList<>();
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

    public boolean isHostChunk() {
        return !subChunks.isEmpty();
    }

    public boolean isSubChunk() {
        return hostChunk != null;
    }

    /** The first sub-chunk not yet at its end, null when all are done. */
    public DownloadChunk getActiveChunk() {
        for (DownloadChunk sub : subChunks) {
            if (sub.endOffset <= 0 || sub.currentOffset < sub.endOffset) {
                return sub;
            }
        }
        return null;
    }

    public int getHostChunkIndex() {
        return hostChunk != null ? hostChunk.chunkIndex : chunkIndex;
    }

    public boolean hasHostOffset() {
        return hostChunk != null;
    }

    public long getHostOffset() {
        return hostChunk != null ? hostChunk.getCurrentOffset() : -1;
    }
}
