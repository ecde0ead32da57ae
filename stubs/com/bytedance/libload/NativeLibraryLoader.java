package com.bytedance.libload;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the maker's native-library loader: loads
 * lib{name}.so from the app's native library folder, else through the system loader (an
 * UnsatisfiedLinkError when neither has it).
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void loadLibrary(String name, Context context) {
        String dir = context.getApplicationInfo().nativeLibraryDir;
        File file = dir == null ? null : new File(dir, System.mapLibraryName(name));
        if (file != null && file.isFile()) {
            System.load(file.getPath());
        } else {
            System.loadLibrary(name);
        }
    }
}
