// Stand-in for the effect-manager SDK (outside code, not served): the model-download support singleton; keeps the event listener and the models it was told are ready.
package com.ss.android.ugc.effectmanager;

import com.ss.android.ugc.effectmanager.download.ModelDownloadEventListener;
import java.util.HashSet;
import java.util.Set;

public class DownloadableModelSupport {
    private static DownloadableModelSupport instance;
    private ModelDownloadEventListener listener;
    private final Set<String> readyModels = new HashSet<>();

    public static synchronized DownloadableModelSupport getInstance() {
        if (instance == null) instance = new DownloadableModelSupport();
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public void setModelDownloadEventListener(ModelDownloadEventListener listener) {
        this.listener = listener;
    }

    public ModelDownloadEventListener getModelDownloadEventListener() {
        return listener;
    }

    public boolean isModelReady(String name) {
        return readyModels.contains(name);
    }

    public void markModelReady(String name) {
        readyModels.add(name);
    }

    /** The resource finder (named as the callers write it); the engine takes its native handle. */
    public ResourceFinder aoy() {
        return finder;
    }

    private final ResourceFinder finder = new ResourceFinder();

    public static class ResourceFinder {
        private long nextHandle = 1;

        /** A fresh handle each call; the stand-in engine only keeps it. */
        public synchronized long createNativeResourceFinder(long effectHandle) {
            return nextHandle++;
        }
    }
}
