/*
 * Per-path lock that never waits: tryLock returns an instance only when both an in-process
 * ReentrantLock for the path and FileLock.tryLock succeed, and null otherwise. tryLock and
 * unlock() both synchronize on lockMap, and a path's ReentrantLock stays in the map once created.
 * unlock() must run on the thread that got the lock, since ReentrantLock refuses release from
 * another thread.
 */
package com.bytedance.geckox.lock;

import com.bytedance.geckox.utils.FileLock;
import com.bytedance.geckox.utils.LogUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Per-path lock combining an in-process lock with a file lock; acquiring it does not block.
 */

public class TryFileLock {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FileLock fileLock;
    private static final Map<String, Lock> lockMap = new HashMap<>();
    private String mPath;

    private TryFileLock(String path, FileLock fileLock){
        this.mPath = path;
        this.fileLock = fileLock;
    }

    public static TryFileLock  tryLock(String path) throws Exception {
        if (PatchProxy.isSupport(new Object[]{path}, null, changeQuickRedirect, true, 10052, new Class[]{String.class}, TryFileLock.class)) {
            return (TryFileLock) PatchProxy.accessDispatch(new Object[]{path}, null, changeQuickRedirect, true, 10052, new Class[]{String.class}, TryFileLock.class);
        }
        synchronized (lockMap){
            Lock lock = lockMap.get(path);
            if (lock == null){
                lock = new ReentrantLock();
                lockMap.put(path, lock);
            }
            // Another thread holding this path gets null at once; the holding thread itself passes
            // again because the lock is reentrant.
            if (!lock.tryLock()){
                return null;
            }
            FileLock fileLock;
            try{
                fileLock = FileLock.tryLock(path);
            }catch (Exception e){
                lock.unlock();
                LogUtils.report(new RuntimeException(e));
                return null;
            }
            if (fileLock == null){
                lock.unlock();
                return null;
            }
            return new TryFileLock(path, fileLock);
        }
    }

    public void unlock(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10053, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10053, new Class[0], Void.TYPE);
            return;
        }
        synchronized (lockMap){
            try{
                fileLock.unlock();
                fileLock.release();
            }finally {
                // Released in finally so a throwing file unlock or release cannot keep the path
                // held in this process.
                Lock lock = lockMap.get(mPath);
                lock.unlock();
            }
        }

    }
}
