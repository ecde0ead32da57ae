// Stand-in for the Mira plug-in SDK's file helpers (a host program): delete a file, or a folder with all in it.
package com.bytedance.mira.util;

import java.io.File;

public final class FileOps {
    private FileOps() {
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(File file) {
        return delete(file);
    }

    public static boolean deleteDir(String path) {
        return path != null && delete(new File(path));
    }
}
