// Stand-in for the effect-manager SDK (outside code, not served): a file-backed cache: each entry is valueCount files named key.i in the directory; an edit writes to .tmp files that commit renames.
package com.ss.android.ugc.effectmanager.cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DiskLruCache {
    private final File directory;
    private final int valueCount;

    private DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * appVersion and maxSize are ignored in this stub, so nothing is evicted, unlike DiskLruCache,
     * which drops least-recently-used entries once the total size passes maxSize.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (!directory.exists() && !directory.mkdirs()) throw new IOException("cannot create " + directory);
        return new DiskLruCache(directory, valueCount);
    }

    private File clean(String key, int i) { return new File(directory, key + "." + i); }
    private File dirty(String key, int i) { return new File(directory, key + "." + i + ".tmp"); }

    public synchronized Set<String> keySet() throws IOException {
        Set<String> keys = new LinkedHashSet<>();
        File[] files = directory.listFiles();
        if (files == null) throw new IOException("cannot list " + directory);
        for (File f : files) {
            String n = f.getName();
            if (n.endsWith(".0")) keys.add(n.substring(0, n.length() - 2));
        }
        return keys;
    }

    public synchronized Snapshot get(String key) throws IOException {
        for (int i = 0; i < valueCount; i++) if (!clean(key, i).exists()) return null;
        return new Snapshot(key);
    }

    /**
     * Here a second editor for a key can open while one is still pending; DiskLruCache returns
     * null in that case.
     */
    public synchronized Editor edit(String key) throws IOException {
        return new Editor(key);
    }

    public synchronized boolean remove(String key) throws IOException {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) removed |= clean(key, i).delete();
        return removed;
    }

    public final class Snapshot implements java.io.Closeable {
        private final String key;

        Snapshot(String key) { this.key = key; }

        public File getFile(int index) { return clean(key, index); }

        @Override
        public void close() { }
    }

    public final class Editor {
        private final String key;
        private boolean done;

        Editor(String key) { this.key = key; }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(dirty(key, index));
        }

        public void commit() throws IOException {
            for (int i = 0; i < valueCount; i++) {
                File d = dirty(key, i);
                if (d.exists()) {
                    File c = clean(key, i);
                    c.delete();
                    if (!d.renameTo(c)) throw new IOException("cannot commit " + c);
                }
            }
            done = true;
        }

        public void abort() {
            for (int i = 0; i < valueCount; i++) dirty(key, i).delete();
            done = true;
        }

        public void abortUnlessCommitted() {
            if (!done) abort();
        }
    }
}
