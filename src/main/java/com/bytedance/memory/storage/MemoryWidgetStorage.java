/*
 * Lays out a per-process set of folders under the app's external storage directory for memory
 * widget data, and exposes them as final File fields through a lazily created singleton. The
 * constructor works out every path and creates the widget, memory, cache and shrink folders. It
 * then removes an older folder. The remaining methods check for or delete the festival files
 * inside the widget folder.
 */
package com.bytedance.memory.storage;

import android.content.Context;
import android.os.Environment;

import com.bytedance.apm.ApmConfig;
import com.bytedance.memory.api.MemoryApi;
import com.bytedance.memory.support.MemoryUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;

public final class MemoryWidgetStorage {

    /**
     * Declared volatile so that the double-checked locking in getInstance publishes a fully built
     * object to other threads.
     */
    private static volatile MemoryWidgetStorage instance;

    public static ChangeQuickRedirect changeQuickRedirect;

    public final File widgetDir;
    public final String externalDir;
    public final File festivalImage;
    public final File cacheDir;
    public final File memoryDir;
    public final File shrinkDir;
    public final File festivalHeapFile;

    private final Context mContext;


    private MemoryWidgetStorage(Context context) {

        mContext = context;

        File dir = Environment.getExternalStorageDirectory();
        // The result is the external storage root plus "/Android/data/" and the package name, for
        // example "<root>/Android/data/<package>".
        externalDir = dir.getAbsolutePath() + "/Android/data/" + context.getPackageName();

        String processName = ApmConfig.getProcessName();
        // Each process gets its own subfolder named after its process name. When no process name
        // is available, the package name is used as the subfolder instead.
        if (processName != null) {
            widgetDir = new File(externalDir + "/memorywidgets", processName);
            memoryDir = new File(externalDir + "/memory", processName);
        } else {
            widgetDir = new File(externalDir + "/memorywidgets", context.getPackageName());
            memoryDir = new File(externalDir + "/memory", context.getPackageName());
        }

        // The boolean result of mkdirs is ignored, so a failed create leaves the folder missing
        // without any error.
        if (!widgetDir.exists()) {
            widgetDir.mkdirs();
        }

        if (!memoryDir.exists()) {
            memoryDir.mkdirs();
        }

        cacheDir = new File(widgetDir, "cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        festivalImage = new File(widgetDir, "festival.jpg");
        festivalHeapFile = new File(widgetDir, "festival.jpg.heap");

        shrinkDir = new File(widgetDir, "shrink");
        if (!shrinkDir.exists()) {
            shrinkDir.mkdirs();
        }

        // Runs after externalDir is assigned, because it builds its path from that field. It
        // targets "memorywidget", which differs from the "memorywidgets" folder used above.
        deleteLegacyDir();
    }

    /**
     * 删除旧的memorywidget文件夹
     */
    private void deleteLegacyDir() {
        // When PatchProxy.isSupport reports a replacement, the call is passed to accessDispatch
        // and the body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10878, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10878, new Class[0], Void.TYPE);
            return;
        }
        // Exceptions are swallowed, so a failed cleanup never stops construction.
        try {
            File memorywidget = new File(externalDir, "memorywidget");
            MemoryUtils.deleteRecursively(memorywidget);
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 判断heap文件是否存在
     */
    public boolean hasFestivalHeap() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10879, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10879, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Rebuilds the same path held in festivalHeapFile and checks it on disk on every call.
        return new File(widgetDir, "festival.jpg.heap").exists();
    }

    /**
     * 删除festival.jpg
     */
    public void deleteFestivalImage() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 10880, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 10880, new Class[0], Void.TYPE);
        } else if (festivalImage.exists()) {
            // The delete result is ignored.
            festivalImage.delete();
        }
    }

    public static MemoryWidgetStorage getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 10881, new Class[0], MemoryWidgetStorage.class)) {
            return (MemoryWidgetStorage) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 10881, new Class[0], MemoryWidgetStorage.class);
        }
        // The first call creates the folders, using the context taken from MemoryApi, so that
        // context must already be set.
        if (instance == null) {
            synchronized (MemoryWidgetStorage.class) {
                if (instance == null) {
                    instance = new MemoryWidgetStorage(MemoryApi.getInstance().getContext());
                }
            }
        }
        return instance;
    }
}
