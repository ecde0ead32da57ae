/*
 * Hands out one lazily created, process-wide instance using double-checked locking on a volatile
 * field; when changeQuickRedirect supports the call, PatchProxy dispatches it instead.
 */
package com.ss.android.medialib;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@Deprecated
public class FaceBeautyManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = FaceBeautyManager.class.getSimpleName();
    private static volatile FaceBeautyManager instance = null;

    public FaceBeautyInvoker faceBeautyInvoker;

    /*
    单例
     */
    public static FaceBeautyManager getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 37252, new Class[0], FaceBeautyManager.class)) {
            return (FaceBeautyManager)PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 37252, new Class[0], FaceBeautyManager.class);
        }

        // The unlocked check skips synchronization once the instance exists, and the re-check
        // inside the lock stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (FaceBeautyManager.class) {
                if (instance == null) {
                    instance = new FaceBeautyManager();
                }
            }
        }

        return instance;
    }
}
