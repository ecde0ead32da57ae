package com.bytedance.geckox.utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the resource-package SDK's cross-process lock on a package path: an exclusive
 * lock on the file {@code <path>.lock}. {@link #unlock()} lets the lock go, {@link #release()}
 * closes the file.
 */
public final class FileLock {
    private final RandomAccessFile file;
    private final FileChannel channel;
    private java.nio.channels.FileLock lock;

    private FileLock(RandomAccessFile file, java.nio.channels.FileLock lock) {
        this.file = file;
        this.channel = file.getChannel();
        this.lock = lock;
    }

    private static RandomAccessFile open(String path) throws IOException {
        File f = new File(path + ".lock");
        f.getParentFile().mkdirs();
        return new RandomAccessFile(f, "rw");
    }

    /** Waits until the lock is free and takes it. */
    public static FileLock lock(String path) throws Exception {
        while (true) {
            FileLock lock = tryLock(path);
            if (lock != null) {
                return lock;
            }
            Thread.sleep(10);
        }
    }

    /** Takes the lock if it is free, else null. */
    public static FileLock tryLock(String path) throws Exception {
        RandomAccessFile file = open(path);
        try {
            java.nio.channels.FileLock lock = file.getChannel().tryLock();
            if (lock != null) {
                return new FileLock(file, lock);
            }
        } catch (OverlappingFileLockException e) {
            // held by this process
        }
        file.close();
        return null;
    }

    /** Takes the lock for deleting the path's package, else null. */
    public static FileLock tryLockForDelete(String path) throws Exception {
        return tryLock(path);
    }

    /** Records which process keeps the path in use. */
    public static void bindPid(String path, int pid) throws IOException {
        Files.write(new File(path + ".pid").toPath(), String.valueOf(pid).getBytes(StandardCharsets.UTF_8));
    }

    public void unlock() {
        try {
            if (lock != null) {
                lock.release();
                lock = null;
            }
        } catch (IOException e) {
            LogUtils.report(e);
        }
    }

    public void release() {
        try {
            channel.close();
            file.close();
        } catch (IOException e) {
            LogUtils.report(e);
        }
    }
}
