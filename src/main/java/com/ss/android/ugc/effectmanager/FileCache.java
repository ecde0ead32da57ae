/*
 * Stores downloaded effect data in a disk LRU cache kept under one directory, and reads it back by
 * key. Keys are first reduced to lowercase letters, digits, '_' and '-' by toCacheKey. Lookups
 * then compare each stored key's base key against that result. Saving streams the data into a
 * cache editor through a DigestOutputStream and a byte counter. The edit is committed only when
 * the hex digest equals the expected one, so callers get the byte count or -1. ZIP input is
 * unpacked to its first entry before saving, after a check that the entry's path stays inside the
 * cache directory.
 */
package com.ss.android.ugc.effectmanager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ss.android.ugc.effectmanager.cache.DiskLruCache;
import com.ss.android.ugc.effectmanager.common.KeyUtils;
import com.ss.android.ugc.effectmanager.common.error.UnsafeEntryException;
import com.ss.android.ugc.effectmanager.common.utils.HexUtils;
import com.ss.android.ugc.effectmanager.model.LocalModelInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Set;
import java.util.zip.ZipInputStream;

public class FileCache {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final DiskLruCache cache;
    public final String mPath;

    /**
     * Opens the cache in path with the hash of version as its version argument and 1 as the value
     * count, which is why every read and write below uses index 0. An IOException becomes an
     * unchecked RuntimeException, and a null version fails in keyHash.
     */
    FileCache(String path, String version) {
        try {
            this.cache = DiskLruCache.open(new File(path), keyHash(version), 1, Long.MAX_VALUE);
            this.mPath = path;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Sanitizes baseKey the same way the save methods do, then scans the stored keys. It returns
     * the LocalModelInfo parsed from the file of the first key whose KeyUtils base key matches. It
     * returns null when the key set cannot be read, nothing matches or no snapshot is available.
     */
    LocalModelInfo getModelInfo(String baseKey) {
        if (PatchProxy.isSupport(new Object[]{baseKey}, this, changeQuickRedirect, false, 40838, new Class[]{String.class}, LocalModelInfo.class)) {
            return (LocalModelInfo) PatchProxy.accessDispatch(new Object[]{baseKey}, this, changeQuickRedirect, false, 40838, new Class[]{String.class}, LocalModelInfo.class);
        }
        String cacheKey = toCacheKey(baseKey);
        Set<String> set = null;
        try {
            set = this.cache.keySet();
        } catch (IOException unused) {
            return null;
        }
        // The first stored key whose base key matches wins
        String matchedKey = null;
        for (String key : set) {
            if (KeyUtils.getBaseKey(key).equals(cacheKey)) {
                matchedKey = key;
                break;
            }
        }
        if (matchedKey == null) {
            return null;
        }
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = this.cache.get(matchedKey);
            if (snapshot == null) {
                if (snapshot != null) {
                    snapshot.close();
                }
                return null;
            }
            // The snapshot is closed on every exit: after parsing, on IOException (which returns
            // null), and before any other throwable is rethrown.
            LocalModelInfo fromFile = LocalModelInfo.fromFile(snapshot.getFile(0).getAbsolutePath());
            if (snapshot != null) {
                snapshot.close();
            }
            return fromFile;
        } catch (IOException unused) {
            if (snapshot != null) {
                snapshot.close();
            }
            return null;
        } catch (Throwable th) {
            if (snapshot != null) {
                snapshot.close();
            }
            throw th;
        }
    }

    /**
     * Returns, in key-set iteration order, each stored key whose base key equals the sanitized
     * baseKey and that still yields a snapshot. Keys whose lookup throws IOException are skipped,
     * and an unreadable key set gives an empty list.
     */
    ArrayList<String> listCachedKeys(String baseKey) {
        if (PatchProxy.isSupport(new Object[]{baseKey}, this, changeQuickRedirect, false, 40839, new Class[]{String.class}, ArrayList.class)) {
            return (ArrayList) PatchProxy.accessDispatch(new Object[]{baseKey}, this, changeQuickRedirect, false, 40839, new Class[]{String.class}, ArrayList.class);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        String cacheKey = toCacheKey(baseKey);
        Set<String> set = null;
        try {
            set = this.cache.keySet();
        } catch (IOException unused) {
            return arrayList;
        }
        for (String key : set) {
            if (KeyUtils.getBaseKey(key).equals(cacheKey)) {
                DiskLruCache.Snapshot snapshot = null;
                try {
                    snapshot = this.cache.get(key);
                    if (snapshot != null) {
                        arrayList.add(key);
                    }
                    if (snapshot != null) {
                        snapshot.close();
                    }
                } catch (IOException unused) {
                    if (snapshot != null) {
                        snapshot.close();
                    }
                } catch (Throwable th) {
                    if (snapshot != null) {
                        snapshot.close();
                    }
                    throw th;
                }
            }
        }
        return arrayList;
    }

    /**
     * ZIP input goes to saveZip; every other ArchiveType is stored as the raw stream. Both paths
     * return the bytes written when the digest matches and -1 when it does not, and wrap I/O
     * failures in RuntimeException.
     */
    long save(ArchiveType archiveType, String key, InputStream inputStream, MessageDigest messageDigest, String expectedDigest) {
        if (PatchProxy.isSupport(new Object[]{archiveType, key, inputStream, messageDigest, expectedDigest}, this, changeQuickRedirect, false, 40840, new Class[]{ArchiveType.class, String.class, InputStream.class, MessageDigest.class, String.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{archiveType, key, inputStream, messageDigest, expectedDigest}, this, changeQuickRedirect, false, 40840, new Class[]{ArchiveType.class, String.class, InputStream.class, MessageDigest.class, String.class}, Long.TYPE)).longValue();
        }
        switch (archiveType) {
            case ZIP:
                return saveZip(key, inputStream, messageDigest, expectedDigest);
            default:
                return saveStream(key, inputStream, messageDigest, expectedDigest);
        }
    }

    /**
     * Only the first entry of the archive is read. Its uncompressed bytes, not the archive's, are
     * counted and digested, so expectedDigest must describe that entry's content. messageDigest
     * should be fresh, since anything already fed into it becomes part of the result.
     */
    private long saveZip(String key, InputStream inputStream, MessageDigest messageDigest, String expectedDigest) {
        if (PatchProxy.isSupport(new Object[]{key, inputStream, messageDigest, expectedDigest}, this, changeQuickRedirect, false, 40841, new Class[]{String.class, InputStream.class, MessageDigest.class, String.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{key, inputStream, messageDigest, expectedDigest}, this, changeQuickRedirect, false, 40841, new Class[]{String.class, InputStream.class, MessageDigest.class, String.class}, Long.TYPE)).longValue();
        }
        String cacheKey = toCacheKey(key);
        DiskLruCache.Editor editor = null;
        ZipInputStream zipInputStream = null;
        long length;
        try {
            try {
                editor = this.cache.edit(cacheKey);
                zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
                String name = zipInputStream.getNextEntry().getName();
                File file = new File(this.mPath, name);
                // Reject entries that try to escape the cache directory
                String basePath = new File(this.mPath).getCanonicalPath();
                String entryPath = file.getCanonicalPath();
                // Example: with mPath "/c/effects", an entry "../x" resolves to "/c/x", which
                // lacks the prefix "/c/effects/" and is rejected. Appending the separator also
                // rejects a sibling such as "/c/effects2/a", which a bare "/c/effects" prefix
                // would accept.
                if (!entryPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
                    throw new UnsafeEntryException("Entry is outside dir" + name);
                }
                // The target file under mPath is deleted if it exists, or its parent directories
                // are created; the entry's bytes themselves go through the cache editor below.
                if (file.exists()) {
                    file.delete();
                } else {
                    file.getParentFile().mkdirs();
                }
                // Bytes flow through the counter, then the digest, then into value 0 of the
                // editor, so the count and the digest cover exactly the same bytes.
                CountingOutputStream countingOutputStream = new CountingOutputStream(new DigestOutputStream(editor.newOutputStream(0), messageDigest));
                try {
                    copy(zipInputStream, countingOutputStream);
                } finally {
                    // The stream is closed even when copying throws, releasing the editor's output
                    // before any commit or abort.
                    countingOutputStream.close();
                }
                // String.equals compares the hex text exactly, letter case included; a mismatch
                // aborts the edit and yields -1.
                if (HexUtils.bytesToHex(messageDigest.digest()).equals(expectedDigest)) {
                    editor.commit();
                    length = countingOutputStream.length;
                } else {
                    editor.abort();
                    length = -1;
                }
            } catch (Exception e3) {
                // Checked failures, including UnsafeEntryException for an escaping entry, reach
                // callers wrapped in RuntimeException.
                throw new RuntimeException(e3);
            }
        } catch (Throwable th) {
            // On failure the zip stream is closed and the edit is given up with
            // abortUnlessCommitted before the throwable propagates; errors while closing are only
            // printed.
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                }
                if (editor != null) {
                    editor.abortUnlessCommitted();
                }
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            throw th;
        }
        // On the normal path, the same cleanup runs before the length or -1 is returned.
        try {
            zipInputStream.close();
            if (editor != null) {
                editor.abortUnlessCommitted();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return length;
    }

    /**
     * Copies the whole stream as one cache value under the sanitized key. For example, a 3-byte
     * input whose hex digest equals expectedDigest is committed and returns 3, while any other
     * digest aborts the edit and returns -1.
     */
    private long saveStream(String key, InputStream inputStream, MessageDigest messageDigest, String expectedDigest) {
        if (PatchProxy.isSupport(new Object[]{key, inputStream, messageDigest, expectedDigest}, this, changeQuickRedirect, false, 40842, new Class[]{String.class, InputStream.class, MessageDigest.class, String.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{key, inputStream, messageDigest, expectedDigest}, this, changeQuickRedirect, false, 40842, new Class[]{String.class, InputStream.class, MessageDigest.class, String.class}, Long.TYPE)).longValue();
        }
        String cacheKey = toCacheKey(key);
        DiskLruCache.Editor editor = null;
        try {
            editor = this.cache.edit(cacheKey);
            CountingOutputStream countingOutputStream = new CountingOutputStream(new DigestOutputStream(editor.newOutputStream(0), messageDigest));
            try {
                copy(inputStream, countingOutputStream);
            } finally {
                countingOutputStream.close();
            }
            if (HexUtils.bytesToHex(messageDigest.digest()).equals(expectedDigest)) {
                editor.commit();
                return countingOutputStream.length;
            }
            editor.abort();
            return -1;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            if (editor != null) {
                // Runs on every exit, including after commit or abort and when an IOException is
                // being rethrown as RuntimeException.
                editor.abortUnlessCommitted();
            }
        }
    }

    /**
     * Passes key to the cache unchanged, without toCacheKey, and swallows IOException, so a failed
     * removal is not reported.
     */
    void remove(String key) {
        if (!PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 40843, new Class[]{String.class}, Void.TYPE)) {
            try {
                this.cache.remove(key);
            } catch (IOException unused) {
            }
        } else {
            PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 40843, new Class[]{String.class}, Void.TYPE);
        }
    }

    // Replaces every character outside [a-z0-9_-] with '_'
    String toCacheKey(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 40844, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 40844, new Class[]{String.class}, String.class);
        }
        // Uppercase letters are replaced too. Example: "Foo.Bar" becomes "_oo__ar", because 'F',
        // '.' and 'B' each become '_'.
        char[] chars = key.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c != '_' && c != '-' && ((c < 'a' || c > 'z') && (c < '0' || c > '9'))) {
                chars[i] = '_';
            }
        }
        return new String(chars);
    }

    private int keyHash(String key) {
        if (PatchProxy.isSupport(new Object[]{key}, this, changeQuickRedirect, false, 40845, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{key}, this, changeQuickRedirect, false, 40845, new Class[]{String.class}, Integer.TYPE)).intValue();
        }
        // Equal version strings give equal values, and the result may be negative, since
        // String.hashCode can overflow an int.
        return key.hashCode();
    }

    /**
     * Reads in 8192-byte chunks until read returns -1 at end of stream (or 0), writing each chunk
     * and returning the total. Neither stream is closed here; the callers close them.
     */
    private static long copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (PatchProxy.isSupport(new Object[]{inputStream, outputStream}, null, changeQuickRedirect, true, 40846, new Class[]{InputStream.class, OutputStream.class}, Long.TYPE)) {
            return ((Long) PatchProxy.accessDispatch(new Object[]{inputStream, outputStream}, null, changeQuickRedirect, true, 40846, new Class[]{InputStream.class, OutputStream.class}, Long.TYPE)).longValue();
        }
        byte[] buffer = new byte[8192];
        int read;
        long total = 0;
        while (true) {
            read = inputStream.read(buffer);
            if (read <= 0) {
                return total;
            }
            outputStream.write(buffer, 0, read);
            total += (long) read;
        }
    }

    // Counts the bytes written through it
    static class CountingOutputStream extends FilterOutputStream {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Total bytes written through this stream; the save methods read it after close as their
         * return value. A long, so it holds counts above the int range.
         */
        long length;

        public CountingOutputStream(OutputStream outputStream) {
            super(outputStream);
        }

        @Override
        public void write(int b) throws IOException {
            if (!PatchProxy.isSupport(new Object[]{new Integer(b)}, this, changeQuickRedirect, false, 40847, new Class[]{Integer.TYPE}, Void.TYPE)) {
                this.out.write(b);
                this.length++;
                return;
            }
            PatchProxy.accessDispatch(new Object[]{new Integer(b)}, this, changeQuickRedirect, false, 40847, new Class[]{Integer.TYPE}, Void.TYPE);
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            if (!PatchProxy.isSupport(new Object[]{buffer, new Integer(offset), new Integer(count)}, this, changeQuickRedirect, false, 40848, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                this.out.write(buffer, offset, count);
                this.length += (long) count;
                return;
            }
            PatchProxy.accessDispatch(new Object[]{buffer, new Integer(offset), new Integer(count)}, this, changeQuickRedirect, false, 40848, new Class[]{byte[].class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        }
    }
}
