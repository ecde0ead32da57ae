/*
 * Loads the native sysoptimizer library until one attempt succeeds, using a volatile flag with
 * class-locked double-checking, and records each UnsatisfiedLinkError from failed attempts for
 * later inspection.
 */
package com.bytedance.sysoptimizer;

import android.content.Context;
import android.util.Log;

import com.bytedance.libload.NativeLibraryLoader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;

public class Optimizer {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static volatile boolean mOptimzerLibLoaded;
    private static ArrayList<UnsatisfiedLinkError> mLoadError = new ArrayList<>();

    public static boolean loadOptimizerLibrary(Context context) {
        // Hot-patch hook: a loaded patch may replace this method's body
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 16000,
                new Class[]{Context.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 16000,
                    new Class[]{Context.class}, boolean.class);
        }
        // Lock-free fast path; volatile makes a true written by another thread visible here.
        if (mOptimzerLibLoaded) {
            return true;
        }
        synchronized (Optimizer.class) {
            // Rechecked under the lock so racing threads don't both load.
            if (mOptimzerLibLoaded) {
                return true;
            }
            try {
                // A null Context falls back to the platform loader.
                if (context == null) {
                    System.loadLibrary("sysoptimizer");
                } else {
                    NativeLibraryLoader.loadLibrary("sysoptimizer", context);
                }
                Log.e("SYSOPTIMIZER", "load SYSOPTIMIZER success");
                mOptimzerLibLoaded = true;
                return true;
            } catch (UnsatisfiedLinkError e) {
                Log.e("SYSOPTIMIZER", "failed to load SYSOPTIMIZER");
                Log.e("SYSOPTIMIZER", "", e);
                // The flag stays false, so later calls retry and each failure appends another
                // error.
                mLoadError.add(e);
                return false;
            }
        }
    }

    /**
     * Returns the field's own list, not a copy.
     */
    public static ArrayList<UnsatisfiedLinkError> getLoadLibraryError() {
        return mLoadError;
    }

}
