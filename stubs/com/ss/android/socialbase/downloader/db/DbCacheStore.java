package com.ss.android.socialbase.downloader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.DownloadListenerAdapter;
import com.ss.android.socialbase.downloader.info.DownloadChunk;
import com.ss.android.socialbase.downloader.info.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the socialbase downloader SDK's database task store (not served): task records (the
 * columns of DownloadInfo.toContentValues, read back through DownloadInfo(Cursor)) and chunk rows
 * in SQLite, in the app's "downloader.db" (in memory while the downloader has no context). The
 * record steps are the memory store's, over this store's getTask and saveTask.
 */
public class DbCacheStore extends DownloadListenerAdapter {
    private static final String TASKS = "downloader";
    private static final String CHUNKS = "downloadChunk";
    private final SQLiteDatabase db;

    public DbCacheStore() {
        Context context = Downloader.getAppContext();
        db = context == null ? SQLiteDatabase.create(null)
                : context.openOrCreateDatabase("downloader.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TASKS + " (_id INTEGER PRIMARY KEY, url TEXT, savePath TEXT,"
                + " tempPath TEXT, name TEXT, chunkCount INTEGER, status INTEGER, curBytes INTEGER, totalBytes INTEGER,"
                + " eTag TEXT, onlyWifi INTEGER, force INTEGER, retryCount INTEGER, extra TEXT, mimeType TEXT, title TEXT,"
                + " notificationEnable INTEGER, notificationVisibility INTEGER, isFirstDownload INTEGER,"
                + " isFirstSuccess INTEGER, needHttpsToHttpRetry INTEGER, downloadTime INTEGER, packageName TEXT,"
                + " md5 TEXT, retryDelay INTEGER, curRetryTime INTEGER, retryDelayStatus INTEGER,"
                + " defaultHttpServiceBackUp INTEGER, chunkRunnableReuse INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + CHUNKS + " (_id INTEGER, chunkIndex INTEGER, hostChunkIndex INTEGER,"
                + " startOffset INTEGER, currentOffset INTEGER, endOffset INTEGER, contentLength INTEGER, status INTEGER,"
                + " PRIMARY KEY (_id, chunkIndex, hostChunkIndex))");
    }

    /** Reads every stored task and chunk into the given maps, then tells the callback. */
    public void loadAll(SparseArray<DownloadInfo> infoMap, SparseArray<List<DownloadChunk>> chunkMap, SyncCallback callback) {
        try (Cursor cursor = db.query(TASKS, null, null, null, null, null, null)) {
            synchronized (infoMap) {
                while (cursor.moveToNext()) {
                    DownloadInfo info = new DownloadInfo(cursor);
                    infoMap.put(info.getId(), info);
                }
            }
        }
        synchronized (chunkMap) {
            for (DownloadChunk chunk : readChunks(null, null)) {
                List<DownloadChunk> chunks = chunkMap.get(chunk.id);
                if (chunks == null) {
                    chunks = new ArrayList<>();
                    chunkMap.put(chunk.id, chunks);
                }
                chunks.add(chunk);
            }
        }
        if (callback != null) {
            callback.onSyncFinished();
        }
    }

    /** Writes the memory store's record and chunks of the task to the database. */
    public void syncTask(int id, DownloadListenerAdapter memory) {
        saveTask(memory.getTask(id));
        List<DownloadChunk> chunks = memory.getChunks(id);
        if (chunks != null) {
            db.delete(CHUNKS, "_id = ?", new String[]{String.valueOf(id)});
            for (DownloadChunk chunk : chunks) {
                addChunk(chunk);
            }
        }
    }

    public void updateDownloadBytes(int id, long curBytes) {
        ContentValues values = new ContentValues();
        values.put("curBytes", curBytes);
        db.update(TASKS, values, "_id = ?", new String[]{String.valueOf(id)});
    }

    @Override
    public DownloadInfo getTask(int id) {
        try (Cursor cursor = db.query(TASKS, null, "_id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? new DownloadInfo(cursor) : null;
        }
    }

    @Override
    public boolean saveTask(DownloadInfo info) {
        return info != null && db.insertWithOnConflict(TASKS, null, info.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    @Override
    public boolean deleteTask(int id) {
        db.delete(CHUNKS, "_id = ?", new String[]{String.valueOf(id)});
        return db.delete(TASKS, "_id = ?", new String[]{String.valueOf(id)}) > 0;
    }

    @Override
    public List<DownloadChunk> getChunks(int id) {
        List<DownloadChunk> chunks = readChunks("_id = ?", new String[]{String.valueOf(id)});
        return chunks.isEmpty() ? null : chunks;
    }

    /** The host chunks of the selected rows, each with its sub-chunks attached. */
    private List<DownloadChunk> readChunks(String where, String[] args) {
        List<DownloadChunk> hosts = new ArrayList<>();
        List<DownloadChunk> subs = new ArrayList<>();
        List<Integer> subHosts = new ArrayList<>();
        try (Cursor c = db.query(CHUNKS, null, where, args, null, null, "_id, hostChunkIndex, chunkIndex")) {
            while (c.moveToNext()) {
                DownloadChunk chunk = new DownloadChunk(c.getInt(0), c.getInt(1), c.getLong(3), c.getLong(5));
                chunk.setCurrentOffset(c.getLong(4));
                chunk.contentLength = c.getLong(6);
                chunk.status = c.getInt(7);
                if (c.getInt(2) == chunk.chunkIndex) {
                    hosts.add(chunk);
                } else {
                    subs.add(chunk);
                    subHosts.add(c.getInt(2));
                }
            }
        }
        for (int i = 0; i < subs.size(); i++) {
            for (DownloadChunk host : hosts) {
                if (host.id == subs.get(i).id && host.chunkIndex == subHosts.get(i)) {
                    subs.get(i).hostChunk = host;
                    host.subChunks.add(subs.get(i));
                }
            }
        }
        return hosts;
    }

    @Override
    public void addChunk(DownloadChunk chunk) {
        ContentValues values = new ContentValues();
        values.put("_id", chunk.id);
        values.put("chunkIndex", chunk.chunkIndex);
        values.put("hostChunkIndex", chunk.getHostChunkIndex());
        values.put("startOffset", chunk.startOffset);
        values.put("currentOffset", chunk.getCurrentOffset());
        values.put("endOffset", chunk.endOffset);
        values.put("contentLength", chunk.contentLength);
        values.put("status", chunk.status);
        db.insertWithOnConflict(CHUNKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        for (DownloadChunk sub : chunk.subChunks) {
            addChunk(sub);
        }
    }

    @Override
    public void removeChunk(DownloadChunk chunk) {
        db.delete(CHUNKS, "_id = ? AND chunkIndex = ? AND hostChunkIndex = ?", new String[]{
                String.valueOf(chunk.id), String.valueOf(chunk.chunkIndex), String.valueOf(chunk.getHostChunkIndex())});
    }

    @Override
    public void updateChunkProgress(int id, int index, int hostIndex, long offset) {
        updateChunk(id, index, hostIndex, "currentOffset", offset);
    }

    @Override
    public void updateStatus(int id, int index, int hostIndex, int status) {
        updateChunk(id, index, hostIndex, "status", status);
    }

    private void updateChunk(int id, int index, int hostIndex, String column, long value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        db.update(CHUNKS, values, "_id = ? AND chunkIndex = ? AND hostChunkIndex = ?",
                new String[]{String.valueOf(id), String.valueOf(index), String.valueOf(hostIndex)});
    }
}
