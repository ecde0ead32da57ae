package com.bytedance.geckox.clean;

import com.bytedance.geckox.utils.FileUtils;

import java.io.File;

/** Stand-in for the resource-package SDK's cleaner delete: removes a version folder. */
public final class FileHelper {
    private FileHelper() {
    }

    public static boolean delete(String path) {
        return FileUtils.delete(new File(path));
    }
}
