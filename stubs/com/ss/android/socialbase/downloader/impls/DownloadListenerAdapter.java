package com.ss.android.socialbase.downloader.impls;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadCache;
import com.ss.android.socialbase.downloader.info.DownloadChunk;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the socialbase downloader SDK's memory task store (not served): task records and
 * chunk lists by task id. Each record method records its step of the run (see DownloadCache) on
 * the record read through getTask and stores it again through saveTask, so the database store
 * (db.DbCacheStore) reuses them over its own getTask and saveTask.
 */
public class DownloadListenerAdapter implements DownloadCache {
    public final SparseArray<DownloadInfo> downloadInfoMap = new SparseArray<>();
    public final SparseArray<List<DownloadChunk>> chunkMap = new SparseArray<>();

    @Override
    public DownloadInfo getTask(int id) {
        synchronized (downloadInfoMap) {
            return downloadInfoMap.get(id);
        }
    }

    @Override
    public boolean saveTask(DownloadInfo info) {
        if (info == null) {
            return false;
        }
        synchronized (downloadInfoMap) {
            downloadInfoMap.put(info.getId(), info);
        }
        return true;
    }

    @Override
    public void removeTask(int id) {
        deleteTask(id);
    }

    @Override
    public boolean deleteTask(int id) {
        synchronized (downloadInfoMap) {
            boolean had = downloadInfoMap.get(id) != null;
            downloadInfoMap.remove(id);
            synchronized (chunkMap) {
                chunkMap.remove(id);
            }
            return had;
        }
    }

    @Override
    public List<DownloadChunk> getChunks(int id) {
        synchronized (chunkMap) {
            List<DownloadChunk> chunks = chunkMap.get(id);
            return chunks == null ? null : new ArrayList<>(chunks);
        }
    }

    @Override
    public void addChunk(DownloadChunk chunk) {
        synchronized (chunkMap) {
            List<DownloadChunk> chunks = chunkMap.get(chunk.id);
            if (chunks == null) {
                chunks = new ArrayList<>();
                chunkMap.put(chunk.id, chunks);
            }
            chunks.add(chunk);
        }
    }

    @Override
    public void removeChunk(DownloadChunk chunk) {
        synchronized (chunkMap) {
            List<DownloadChunk> chunks = chunkMap.get(chunk.id);
            if (chunks != null) {
                chunks.remove(chunk);
            }
        }
    }

    /** Chunk {@code index} of host {@code hostIndex}: a sub-chunk of that host, else the host itself when the indexes agree. */
    private DownloadChunk findChunk(int id, int index, int hostIndex) {
        synchronized (chunkMap) {
            List<DownloadChunk> chunks = chunkMap.get(id);
            if (chunks == null) {
                return null;
            }
            for (DownloadChunk chunk : chunks) {
                if (chunk.chunkIndex != hostIndex) {
                    continue;
                }
                for (DownloadChunk sub : chunk.subChunks) {
                    if (sub.chunkIndex == index) {
                        return sub;
                    }
                }
                return index == hostIndex ? chunk : null;
            }
            return null;
        }
    }

    @Override
    public void updateProgress(int id, int index, long offset) {
        updateChunkProgress(id, index, index, offset);
    }

    @Override
    public void updateChunkProgress(int id, int index, int hostIndex, long offset) {
        DownloadChunk chunk = findChunk(id, index, hostIndex);
        if (chunk != null) {
            chunk.setCurrentOffset(offset);
        }
    }

    @Override
    public void updateStatus(int id, int index, int hostIndex, int status) {
        DownloadChunk chunk = findChunk(id, index, hostIndex);
        if (chunk != null) {
            chunk.status = status;
        }
    }

    private DownloadInfo step(int id, int status, long curBytes) {
        return step(getTask(id), status, curBytes);
    }

    private DownloadInfo step(DownloadInfo info, int status, long curBytes) {
        if (info == null) {
            return null;
        }
        if (status != 0) {
            info.setStatus(status);
        }
        if (curBytes >= 0) {
            info.setCurBytes(curBytes);
        }
        saveTask(info);
        return info;
    }

    @Override
    public DownloadInfo loadTask(int id) {
        return step(id, 1, -1);
    }

    @Override
    public DownloadInfo findTask(int id) {
        return step(id, 2, -1);
    }

    @Override
    public DownloadInfo createTask(int id, long totalBytes, String eTag, String name) {
        DownloadInfo info = getTask(id);
        if (info == null) {
            return null;
        }
        info.totalBytes = totalBytes;
        info.eTag = eTag;
        if (!TextUtils.isEmpty(name) && TextUtils.isEmpty(info.name)) {
            info.name = name;
        }
        return step(info, 3, -1);
    }

    @Override
    public DownloadInfo getTaskById(int id, long curBytes) {
        return step(id, 0, curBytes);
    }

    @Override
    public DownloadInfo discardTask(int id, long curBytes) {
        return step(id, -2, curBytes);
    }

    @Override
    public DownloadInfo pollTask(int id, long curBytes) {
        return step(id, -1, curBytes);
    }

    @Override
    public DownloadInfo takeTask(int id, long totalBytes) {
        DownloadInfo info = getTask(id);
        if (info != null) {
            info.totalBytes = totalBytes;
        }
        return step(info, 0, -1);
    }

    @Override
    public DownloadInfo findTaskByFlag(int id) {
        return step(id, -3, -1);
    }

    @Override
    public DownloadInfo findTaskByStatus(int id) {
        return step(id, -7, -1);
    }

    @Override
    public DownloadInfo getTaskByKey(int id, int status) {
        return step(id, status, -1);
    }
}
