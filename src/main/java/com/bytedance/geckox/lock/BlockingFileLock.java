/*
 * Gives a caller exclusive use of a path by taking a static ReentrantLock, then FileLock.lock on
 * the path, then a per-path ReentrantLock, and holding all three until unlock(). Because the
 * static lock stays held, a second thread calling lock() on any path, not only the same one, waits
 * until the first caller unlocks. unlock() must run on the locking thread, as ReentrantLock.unlock
 * from another thread throws IllegalMonitorStateException.
 */
package com.bytedance.geckox.lock;

import com.bytedance.geckox.utils.FileLock;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Blocking per-path lock; a global lock stays held from a successful lock() until unlock().
 */
public class BlockingFileLock {

    public static ChangeQuickRedirect changeQuickRedirect;

    private FileLock fileLock;
    /**
     * A plain HashMap, read or written only while globalLock is held.
     */
    private static final Map<String, Lock> lockMap = new HashMap<>();
    private String mPath;
    private static ReentrantLock globalLock = new ReentrantLock();

    private BlockingFileLock(String path, FileLock fileLock){
        this.mPath = path;
        this.fileLock = fileLock;
    }

    public static BlockingFileLock lock(String path) throws Exception{
        if (PatchProxy.isSupport(new Object[]{path}, null, changeQuickRedirect, true, 10054, new Class[]{String.class}, BlockingFileLock.class)) {
            return (BlockingFileLock) PatchProxy.accessDispatch(new Object[]{path}, null, changeQuickRedirect, true, 10054, new Class[]{String.class}, BlockingFileLock.class);
        }
        globalLock.lock();
        try{
            FileLock fileLock = FileLock.lock(path);
            Lock threadLock = lockMap.get(path);
            if (threadLock == null){
                threadLock = new ReentrantLock();
                lockMap.put(path, threadLock);
            }
            threadLock.lock();
            return new BlockingFileLock(path, fileLock);
        }catch (Exception e){
            // Giving the static lock back on failure keeps a throwing FileLock.lock from blocking
            // every later lock() call; the exception is then rethrown unchanged.
            globalLock.unlock();
            throw e;
        }
    }

    public void unlock(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10055, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10055, new Class[0], Void.TYPE);
            return;
        }
        try{
            fileLock.unlock();
            fileLock.release();
            Lock threadLock = lockMap.get(mPath);
            if (threadLock == null){
                return;
            }
            threadLock.unlock();
        }finally {
            // Runs even if the file unlock throws or the per-path entry is missing, so the static
            // lock taken in lock() is returned on those paths too.
            globalLock.unlock();
        }
    }
}
