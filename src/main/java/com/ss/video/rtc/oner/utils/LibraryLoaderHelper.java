/*
 * Loads native libraries through a pluggable loader held in process-wide static state. An
 * installed LibraryLoader takes priority; without one, loading by name uses ReLinker when a
 * context has been set and System.loadLibrary otherwise, while loading by path uses System.load.
 * The load and loader methods are synchronized on the class, so loads do not run concurrently.
 */
package com.ss.video.rtc.oner.utils;

import android.content.Context;
import android.text.TextUtils;

import com.ss.video.rtc.oner.utils.relinker.ReLinker;

import java.io.File;

public class LibraryLoaderHelper {
    public static LibraryLoader sLoader = null;

    public static Context sContext;

    public interface LibraryLoader {
        public void loadLibrary(String libName) throws Exception;

        public void loadLibraryFromPath(String libPath) throws Exception;
    }

    public synchronized static void setLibraryLoader(LibraryLoader loader) {
        sLoader = loader;
    }

    /**
     * An empty or null name throws before any loader is consulted; the loader is read once into a
     * local.
     */
    public synchronized static void loadLibrary(String libName) throws Exception {
        LibraryLoader loader = sLoader;

        if (TextUtils.isEmpty(libName)) {
            throw new Exception("Invalid library name.");
        }

        if (loader != null) {
            OnerLogUtil.i("OnerLibraryLoader", "LibraryLoader Loading [" + libName + "] with external loader " + loader);
            loader.loadLibrary(libName);
        } else {
            if (sContext == null) {
                System.loadLibrary(libName);
            } else {
                ReLinker.loadLibrary(sContext, libName);
            }
        }
    }

    /**
     * The file must exist before loading, and its absolute path is what the loader or System.load
     * receives.
     */
    public synchronized static void loadLibraryFromPath(String path) throws Exception {
        LibraryLoader loader = sLoader;
        if (TextUtils.isEmpty(path))
            throw new Exception("Invalid library name.");

        File lib = new File(path);
        if (!lib.exists()) {
            throw new Exception("Not found library '" + path + "' file.");
        }

        if (loader != null) {
            OnerLogUtil.i("OnerLibraryLoader", "LibraryLoader Loading [" + lib.getAbsolutePath() + "] with external loader " + loader);
            loader.loadLibraryFromPath(lib.getAbsolutePath());
        } else {
            System.load(lib.getAbsolutePath());
        }
    }

    /**
     * Once a context is set, name-based loading without an external loader switches from
     * System.loadLibrary to ReLinker.
     */
    public static void setsContext(Context context) {
        sContext = context;
    }

    public static synchronized boolean hasLoader() {
        return sLoader != null;
    }
}
