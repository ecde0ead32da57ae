/*
 * Keeps an insertion-ordered map from id to effect id in memory and mirrors each new pair as an
 * "id effectId" line appended to a map file through a shared writer. addMapping updates the map
 * first, then checkNotClosed requires an open writer and rebuilds the file when it has
 * disappeared. rewriteFile writes a header and every entry to a temp file, moves the old map file
 * to a backup, renames the temp file into place and reopens the writer in append mode. Lookups
 * read only the in-memory map, and write errors are logged rather than thrown.
 */
package com.ss.android.ugc.effectmanager.common.idmap;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

public class EffectIdMap {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Insertion order is kept so a rewrite lists entries in the order they were added.
     */
    private LinkedHashMap<String, String> idMap = new LinkedHashMap<>();
    private File mapFile;
    private File backupFile;
    private File tempFile;

    private Writer writer;
    /**
     * Counts the entries written by the last rewrite; appends in addMapping do not change it.
     */
    private int entryCount;

    public String getEffectId(String id) {
        // When a Robust patch is installed for this method, the call is routed to it and the body
        // below is skipped; the same guard opens every method here.
        if (PatchProxy.isSupport(new Object[]{id}, this, changeQuickRedirect, false, 41084, new Class[]{String.class},
                String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{id}, this, changeQuickRedirect, false, 41084,
                    new Class[]{String.class}, String.class);
        }
        // Returns null for an id that was never added.
        return idMap.get(id);
    }

    /**
     * 添加新映射
     */
    public void addMapping(String id, String effectId) {
        if (PatchProxy.isSupport(new Object[]{id, effectId}, this, changeQuickRedirect, false, 41085,
                new Class[]{String.class, String.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{id, effectId}, this, changeQuickRedirect, false, 41085,
                    new Class[]{String.class, String.class}, void.class);
            return;
        }
        // The first mapping for an id wins, and later pairs with the same id are dropped without
        // any write.
        if (idMap.containsKey(id)) {
            return;
        }
        // The map is updated before the write, so the pair stays available for lookup even when
        // the file write fails.
        idMap.put(id, effectId);

        try {
            checkNotClosed();
            writer.write(id + " " + effectId + '\n');
            // Flushing after each line sends it to the file at once instead of leaving it in the
            // buffer.
            writer.flush();
        } catch (Exception e) {
            // Catches every failure, including the IllegalStateException for a null writer, so
            // addMapping never throws.
            Log.e("cleaneffect", "EffectIdMapFile write failed by " + e.toString());
        }

    }

    /**
     * 检查map文件是否存在, 不存在则重新创建
     */
    private void checkNotClosed() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 41086, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 41086, new Class[0], void.class);
            return;
        }
        if (writer == null) {
            throw new IllegalStateException("map file is closed");
        }
        // Covers a map file deleted while the writer is still open.
        if (!mapFile.exists()) {
            rewriteFile();
        }
    }

    private synchronized void rewriteFile() throws IOException {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 41089, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 41089, new Class[0], void.class);
            return;
        }
        // The old writer is closed before its file is replaced.
        if (writer != null) {
            writer.close();
        }

        // Writing to a temp file first leaves the current map file untouched if this write fails.
        Writer writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(this.tempFile), Charsets.US_ASCII));
        try {
            // The header is three lines: a fixed tag, a "1" line and an empty line, followed by
            // one line per entry.
            writer.write("id.to.effectid");
            writer.write("\n");
            writer.write("1");
            writer.write("\n");
            writer.write("\n");

            this.entryCount = 0;
            for (Map.Entry<String, String> entry : this.idMap.entrySet()) {
                writer.write(entry.getKey() + " " + entry.getValue() + "\n");
                this.entryCount++;
            }
        } finally {
            // The temp writer is closed even on failure, and the exception then propagates before
            // any file is renamed.
            writer.close();
        }

        // The old map file becomes the backup, and the backup is deleted only after the temp file
        // has taken its place.
        if (this.mapFile.exists()) {
            replaceFile(this.mapFile, this.backupFile, true);
        }
        replaceFile(this.tempFile, this.mapFile, false);
        this.backupFile.delete();
        // Append mode lets later addMapping lines follow the rewritten content.
        this.writer = new BufferedWriter(new OutputStreamWriter(
                new FileOutputStream(this.mapFile, true), Charsets.US_ASCII));
    }

    private static void replaceFile(File from, File to, boolean deleteTarget) throws IOException {
        if (PatchProxy.isSupport(new Object[]{from, to, new Byte(deleteTarget ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 41090, new Class[]{File.class, File.class, boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{from, to, new Byte(deleteTarget ? (byte) 1 : (byte) 0)}, null,
                    changeQuickRedirect, true, 41090, new Class[]{File.class, File.class, boolean.class}, void.class);
            return;
        }
        // Deleting the target first avoids renameTo failing on platforms where an existing target
        // blocks the rename.
        if (deleteTarget) {
            deleteIfExists(to);
        }
        if (!from.renameTo(to)) {
            throw new IOException();
        }
    }

    private static void deleteIfExists(File file) throws IOException {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 41091, new Class[]{File.class},
                void.class)) {
            PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 41091,
                    new Class[]{File.class}, void.class);
            return;
        }
        // A missing file is fine; an existing file that cannot be deleted raises IOException.
        if (file.exists() && !file.delete()) {
            throw new IOException();
        }
    }
}
