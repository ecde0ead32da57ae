package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.info.DownloadChunk;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.List;

/**
 * Stand-in for the socialbase downloader SDK's task store (not served): task records and their
 * chunks by task id. The record methods each record one step of a task's run and hand back the
 * record: loadTask prepare (1), findTask start (2), createTask the file info (3), getTaskById the
 * bytes so far, discardTask a pause (-2) and pollTask a failure (-1) with the bytes so far,
 * takeTask the total size, findTaskByFlag success (-3), findTaskByStatus a delayed retry (-7),
 * getTaskByKey the given status. Kept in memory (impls.DownloadListenerAdapter) and in SQLite
 * (db.DbCacheStore); the first commit's impls.DefaultDownloadCache joins the two.
 */
public interface DownloadCache {
    DownloadInfo loadTask(int id);

    DownloadInfo getTask(int id);

    List<DownloadChunk> getChunks(int id);

    void removeTask(int id);

    void addChunk(DownloadChunk chunk);

    void removeChunk(DownloadChunk chunk);

    /** The current offset of the task's chunk {@code index}. */
    void updateProgress(int id, int index, long offset);

    /** The current offset of chunk {@code index} under host chunk {@code hostIndex} (a chunk of its own is its own host). */
    void updateChunkProgress(int id, int index, int hostIndex, long offset);

    void updateStatus(int id, int index, int hostIndex, int status);

    DownloadInfo getTaskByKey(int id, int status);

    boolean saveTask(DownloadInfo info);

    boolean deleteTask(int id);

    DownloadInfo createTask(int id, long totalBytes, String eTag, String name);

    DownloadInfo getTaskById(int id, long curBytes);

    DownloadInfo discardTask(int id, long curBytes);

    DownloadInfo findTask(int id);

    DownloadInfo pollTask(int id, long curBytes);

    DownloadInfo takeTask(int id, long totalBytes);

    DownloadInfo findTaskByStatus(int id);

    DownloadInfo findTaskByFlag(int id);
}
