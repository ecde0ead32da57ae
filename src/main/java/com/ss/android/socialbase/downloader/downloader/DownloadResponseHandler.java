/*
 * Streams one chunk of a response from a DownloadConnection into the download's temp file,
 * starting at the chunk's current offset and counting bytes relative to the offset it started
 * from. download() reads the input stream in buffer-sized pieces and writes each piece through a
 * RandomAccessWriter. After each write it pushes the new offset to the in-memory cache through
 * notifyListener, and from time to time it flushes the file and records progress in the database
 * through updateProgress and sync. pause() and cancel() set volatile flags that the read loop
 * polls, and they cancel the connection on the download executor so that a blocked read can end.
 * setOffsets and setRange let callers replace the byte window this handler tracks.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.SystemClock;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.socialbase.downloader.db.DbCacheStore;
import com.ss.android.socialbase.downloader.exception.DownloadException;
import com.ss.android.socialbase.downloader.exception.DownloadStateException;
import com.ss.android.socialbase.downloader.exception.DownloadStatusException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.network.DownloadConnection;
import com.ss.android.socialbase.downloader.impls.DefaultDownloadCache;
import com.ss.android.socialbase.downloader.impls.DownloadListenerAdapter;
import com.ss.android.socialbase.downloader.info.DownloadChunk;
import com.ss.android.socialbase.downloader.info.DownloadInfo;
import com.ss.android.socialbase.downloader.info.RandomAccessWriter;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import com.ss.android.socialbase.downloader.scheduler.DownloadStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public class DownloadResponseHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static String TAG = DownloadResponseHandler.class.getSimpleName();
    /**
     * Size of the read buffer, taken from Downloader's write buffer size when the handler is
     * built.
     */
    private int bufferSize;
    private final DownloadChunk chunk;
    public final DownloadConnection connection;
    private DbCacheStore dbUpdater;
    /**
     * Absolute file position of the next byte to write; notifyListener copies it into the chunk
     * and the caches, and sync stores it in the database.
     */
    public long currentOffset;
    private final DownloadInfo downloadInfo;
    /**
     * Global download cache. When it is a DefaultDownloadCache, its memory part becomes handler
     * and its database part becomes dbUpdater.
     */
    private DownloadCache listener;
    /**
     * Read only when building the length-mismatch message at the end of download().
     */
    private volatile long rangeEnd;
    private RandomAccessWriter randomAccessFile;
    /**
     * Asked after each write whether the bytes just written complete a segment; a true answer
     * forces an immediate sync.
     */
    private final DownloadStore progressThrottle;
    private DownloadListenerAdapter handler;
    /**
     * Offset and uptime of the last sync done by updateProgress, used to measure bytes and
     * milliseconds since then.
     */
    private volatile long lastNotifiedBytes;
    private volatile long lastNotifiedTime;
    private volatile boolean paused;
    private volatile boolean canceled;
    /**
     * Expected number of bytes counted from baseOffset. A negative value means unknown and turns
     * off both the write clamp and the final length check.
     */
    private volatile long chunkLength;
    /**
     * Offset at which this handler began, so currentOffset minus baseOffset is the number of bytes
     * handled so far.
     */
    private long baseOffset;

    /**
     * Takes its starting offset from the chunk, so a resumed chunk continues where it stopped and
     * baseOffset records that point.
     */
    public DownloadResponseHandler(DownloadInfo downloadInfo, DownloadConnection connection, DownloadChunk chunk, DownloadStore progressThrottle) {
        this.downloadInfo = downloadInfo;
        this.listener = Downloader.getDownloadCache();
        DownloadCache downloadCache = this.listener;
        // For any other cache type, handler and dbUpdater stay null, and notifyListener skips a
        // null cache.
        if (downloadCache instanceof DefaultDownloadCache) {
            this.handler = ((DefaultDownloadCache) downloadCache).memoryCache;
            this.dbUpdater = ((DefaultDownloadCache) this.listener).dbCache;
        }
        this.connection = connection;
        this.chunk = chunk;
        this.progressThrottle = progressThrottle;
        this.bufferSize = Downloader.getWriteBufferSize();
        this.currentOffset = chunk.getCurrentOffset();
        this.baseOffset = this.currentOffset;
        StringBuilder sb = new StringBuilder();
        sb.append("DownloadResponseHandler isHostChunk():");
        sb.append(chunk.isHostChunk());
        sb.append(" downloadChunk!=null:");
        sb.append(chunk.hostChunk != null);
        DownloadLogger.d(TAG, sb.toString());
        // A host chunk uses its contentLength field directly; any other chunk asks
        // getContentLength(false).
        if (chunk.isHostChunk()) {
            this.chunkLength = chunk.contentLength;
        } else {
            this.chunkLength = chunk.getContentLength(false);
        }
        this.rangeEnd = chunk.endOffset;
    }

    /**
     * Polled before the loop, before each read and after each write, so a stop takes effect at the
     * next poll.
     */
    private boolean isStopped() {
        return this.paused || this.canceled;
    }

    public void pause() {
        // When PatchProxy reports support, the call is forwarded to it and the body below is
        // skipped; the same pattern opens the other methods.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38911, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38911, new Class[0], Void.TYPE);
        } else if (this.paused) {
        } else {
            // The flag is set before the connection is cancelled, so a read that fails because of
            // the cancel finds the handler stopped and returns quietly instead of reporting an
            // error.
            this.paused = true;
            cancelConnectionAsync();
        }
    }

    public void cancel() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38912, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38912, new Class[0], Void.TYPE);
        } else if (this.canceled) {
        } else {
            this.canceled = true;
            cancelConnectionAsync();
        }
    }

    /**
     * Runs connection.cancel() on the download executor so the caller does not block. With no
     * connection or no executor nothing is cancelled, and the loop stops only at its next poll of
     * the flags.
     */
    private void cancelConnectionAsync() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38913, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38913, new Class[0], Void.TYPE);
        } else if (this.connection == null) {
        } else {
            ExecutorService executorService = Downloader.getDownloadExecutor();
            if (executorService == null) {
                return;
            }
            executorService.execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38919, new Class[0], Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38919, new Class[0], Void.TYPE);
                        return;
                    }
                    try {
                        // Any failure while cancelling is ignored, because the flags already stop
                        // the transfer.
                        DownloadResponseHandler.this.connection.cancel();
                    } catch (Throwable unused) {
                    }
                }
            });
        }
    }

    /**
     * Resets baseOffset together with currentOffset, so the handled-byte count starts again from
     * zero for the new window.
     */
    public void setOffsets(long currentOffset, long end, long chunkLength) {
        this.currentOffset = currentOffset;
        this.baseOffset = currentOffset;
        this.rangeEnd = end;
        this.chunkLength = chunkLength;
    }

    /**
     * Unlike setOffsets, leaves currentOffset and baseOffset alone and only changes the end and
     * the expected length.
     */
    public synchronized void setRange(long end, long contentLen) {
        this.rangeEnd = end;
        this.chunkLength = contentLen;
    }

    /**
     * Returns normally when stopped or when the handled length matches. It throws a
     * DownloadException for a zero content length, a null stream, a network that is not allowed,
     * or a length mismatch.
     */
    public void download() throws DownloadException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38915, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38915, new Class[0], Void.TYPE);
            return;
        }
        InputStream inputStream = null;
        if (!isStopped() && this.chunk != null) {
            long contentLength = DownloadUtils.getContentLength(this.connection);
            // A zero content length fails with code 1004 before the temp file is opened.
            if (contentLength == 0) {
                throw new DownloadStatusException(1004, "the content-length is 0");
            }
            // Captured only for the mismatch message.
            long startOffset = this.chunk.startOffset;
            try {
                this.randomAccessFile = DownloadUtils.openRandomAccessWriter(this.downloadInfo.getTempPath(), this.downloadInfo.getTargetFileName());
                // Writes resume at currentOffset, which may be past the chunk's start when the
                // download is resumed.
                this.randomAccessFile.seek(this.currentOffset);
                inputStream = this.connection.getInputStream();
                if (inputStream == null) {
                    throw new DownloadException(1042, new IOException("inputStream is null"));
                }
                byte[] buffer = new byte[this.bufferSize];
                if (isStopped()) {
                    return;
                }
                do {
                    if (isStopped()) {
                        return;
                    }
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    // Do not write beyond the expected chunk length
                    if (this.chunkLength > this.currentOffset - this.baseOffset && this.chunkLength < (this.currentOffset - this.baseOffset) + read) {
                        read = (int) (this.chunkLength - (this.currentOffset - this.baseOffset));
                    }
                    this.randomAccessFile.write(buffer, 0, read);
                    this.currentOffset += read;
                    // The segment check runs before notifying, so the sync it may force already
                    // sees the updated offset.
                    boolean hasSegment = this.progressThrottle.hasSegment(read);
                    notifyListener(this.handler);
                    updateProgress(hasSegment);
                    if (isStopped()) {
                        return;
                    }
                    // Checked after the write has been recorded, so bytes already on disk are kept
                    // when the network becomes disallowed.
                    if (!this.downloadInfo.canDownloadOnCurrentNetwork()) {
                        throw new DownloadStateException();
                    }
                    // Keep reading until the chunk length is reached, unless the length is unknown
                } while (this.downloadInfo.isAutoResume || this.chunkLength < 0 || this.chunkLength > this.currentOffset - this.baseOffset);
            } catch (DownloadException e) {
                throw e;
            } catch (Throwable th) {
                if (isStopped()) {
                    return;
                }
                DownloadUtils.handleThrowable(th, "DownloadResponseHandler");
            } finally {
                // Cleanup runs on every exit path, including the early returns taken on pause or
                // cancel.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // Publishes the final offset and flushes the file once more, so the stored
                    // progress matches the last bytes written.
                    notifyListener(this.handler);
                    if (this.randomAccessFile != null) {
                        sync();
                    }
                } finally {
                    // The inner finally closes the writer even when the final sync throws.
                    RandomAccessWriter randomAccessWriter = this.randomAccessFile;
                    if (randomAccessWriter != null) {
                        try {
                            randomAccessWriter.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
            // Auto-resume downloads skip the length check and return.
            if (this.downloadInfo.isAutoResume) {
                return;
            }
            // Example: chunkLength 1000, baseOffset 0 and currentOffset 800 give handledLength
            // 800, which differs from 1000, so code 1051 is thrown.
            long handledLength = this.currentOffset - this.baseOffset;
            if (handledLength < 0 || this.chunkLength < 0 || this.chunkLength == handledLength) {
                return;
            }
            throw new DownloadException(1051, String.format("handle data length[%d] != content length[%d] downloadChunkContentLen[%d], range[%d, %d) , current offset[%d] , handle start from %d", Long.valueOf(handledLength), Long.valueOf(contentLength), Long.valueOf(this.chunkLength), Long.valueOf(startOffset), Long.valueOf(this.rangeEnd), Long.valueOf(this.currentOffset), Long.valueOf(this.baseOffset)));
        }
    }

    private void updateProgress(boolean forceSync) throws DownloadException {
        if (PatchProxy.isSupport(new Object[]{new Byte(forceSync ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38916, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(forceSync ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 38916, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        // DownloadUtils.shouldSyncProgress judges the bytes and milliseconds since the last sync;
        // forceSync bypasses it. Without a sync the bookmarks are left unchanged, so the gap keeps
        // growing.
        if (!forceSync && !DownloadUtils.shouldSyncProgress(this.currentOffset - this.lastNotifiedBytes, uptimeMillis - this.lastNotifiedTime)) {
            return;
        }
        sync();
        this.lastNotifiedBytes = this.currentOffset;
        this.lastNotifiedTime = uptimeMillis;
    }

    /**
     * If flushAndSync fails, the database is not updated, so stored progress never runs ahead of
     * data on disk, and the failure is thrown as a DownloadException.
     */
    private synchronized void sync() throws DownloadException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 38917, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 38917, new Class[0], Void.TYPE);
            return;
        }
        boolean synced = false;
        try {
            this.randomAccessFile.flushAndSync();
            synced = true;
        } catch (IOException e) {
            DownloadUtils.handleThrowable(e, "DownloadResponseHandler");
        }
        if (synced) {
            // With several chunks, this chunk's offset first goes to the database cache, then the
            // download's total current bytes are stored under the download id. With one chunk,
            // currentOffset is stored under the chunk id.
            if (this.downloadInfo.chunkCount > 1) {
                notifyListener(this.dbUpdater);
                this.dbUpdater.updateDownloadBytes(this.downloadInfo.getId(), this.downloadInfo.getCurBytes());
            } else {
                this.dbUpdater.updateDownloadBytes(this.chunk.id, this.currentOffset);
            }
        }
    }

    private void notifyListener(DownloadCache downloadCache) {
        if (PatchProxy.isSupport(new Object[]{downloadCache}, this, changeQuickRedirect, false, 38918, new Class[]{DownloadCache.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{downloadCache}, this, changeQuickRedirect, false, 38918, new Class[]{DownloadCache.class}, Void.TYPE);
        } else if (downloadCache == null) {
        } else {
            // A host chunk reports through its active sub-chunk, whose offset is set to
            // currentOffset before the cache is updated.
            DownloadChunk activeChunk = this.chunk.isHostChunk() ? this.chunk.getActiveChunk() : this.chunk;
            if (activeChunk != null) {
                activeChunk.setCurrentOffset(this.currentOffset);
                downloadCache.updateChunkProgress(activeChunk.id, activeChunk.chunkIndex, activeChunk.getHostChunkIndex(), this.currentOffset);
                // Chunks that are not sub-chunks need only the per-chunk update above.
                if (!activeChunk.isSubChunk()) {
                    return;
                }
                boolean updated = false;
                if (activeChunk.hasHostOffset()) {
                    long hostOffset = activeChunk.getHostOffset();
                    // If the host offset is greater than currentOffset, the host's progress gets
                    // the host offset. Otherwise it gets currentOffset, so the host gets the
                    // larger of the two.
                    if (hostOffset > this.currentOffset) {
                        downloadCache.updateProgress(activeChunk.id, activeChunk.getHostChunkIndex(), hostOffset);
                        updated = true;
                    }
                }
                if (updated) {
                    return;
                }
                downloadCache.updateProgress(activeChunk.id, activeChunk.getHostChunkIndex(), this.currentOffset);
            } else if (!this.chunk.isHostChunk()) {
            } else {
                // A host chunk with no active sub-chunk updates its own progress directly.
                downloadCache.updateProgress(this.chunk.id, this.chunk.chunkIndex, this.currentOffset);
            }
        }
    }
}
