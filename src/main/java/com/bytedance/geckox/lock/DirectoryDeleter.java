/*
 * Deletes the directory that contains a given path, but only when FileLock.tryLockForDelete grants
 * a lock and the path has no refCountMap entry or a count of zero. The directory is first renamed
 * with a "--pending-delete" suffix while the map lock is held, then removed on the ThreadPools
 * executor, so the caller does not wait for the delete.
 */
package com.bytedance.geckox.lock;

import android.util.Pair;

import com.bytedance.geckox.utils.FileLock;
import com.bytedance.geckox.utils.FileUtils;
import com.bytedance.geckox.utils.ThreadPools;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Moves the parent directory of a locked path aside and deletes it in the background
 * when its reference count is zero.
 */
public class DirectoryDeleter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final Map<String, Pair<FileLock, AtomicLong>> refCountMap = new HashMap<>();

    public static void delete(final String path) throws Exception {
        if (PatchProxy.isSupport(new Object[]{path}, null, changeQuickRedirect, true, 10058, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{path}, null, changeQuickRedirect, true, 10058, new Class[]{String.class}, Void.TYPE);
            return;
        }
        synchronized (refCountMap){
            FileLock fileLock = FileLock.tryLockForDelete(path);
            // No lock granted means the call returns without deleting or reporting anything.
            if (fileLock == null){
                return;
            }
            Pair<FileLock, AtomicLong> pair = refCountMap.get(path);
            if (pair == null || pair.second.get() == 0){

                File dir = new File(path);
                File file = dir.getParentFile();
                // Example: for path a/b/c the parent a/b is renamed to a/b--pending-delete.
                final File pendingDelete = new File(file.getAbsolutePath() + "--pending-delete");
                boolean renamed = file.renameTo(pendingDelete);
                fileLock.unlock();
                fileLock.release();
                // If the rename fails nothing is deleted, though the file lock was already
                // released above.
                if (renamed){
                    ThreadPools.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            FileUtils.delete(pendingDelete);
                        }
                    });
                }
            }else{//ref count is not 0.
                // A non-zero count leaves the directory in place; the file lock is unlocked and
                // the path is bound to this process's id.
                fileLock.unlock();
                FileLock.bindPid(path, android.os.Process.myPid());
            }
        }
    }
}
