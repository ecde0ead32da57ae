/*
 * Small file helpers: closing streams and zip files while ignoring errors, creating nested
 * directories, and setting permissions through a reflective call to android.os.FileUtils.
 */
package com.ss.android.agilelogger.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class FileUtils {
    public static void close(Closeable closeable) {
        // Any Throwable from close is swallowed, so callers never learn that a close failed.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Throwable e) {
            //do nothing.
        }
    }

    public static void closeZipFile(ZipFile file) {
        if (file == null) {
            return;
        }
        try {
            file.close();
        } catch (IOException e) {
        }
    }

    /**
     * 创建多层文件夹
     */
    public static boolean createDirectories(String dirPath) {
        // mkdirs also returns false when the directory already exists, so false does not by itself
        // mean the path is missing.
        return new File(dirPath).mkdirs();
    }

    /**
     * 设置文件夹权限
     *
     * @see android.os.FileUtils#setPermissions(String, int, int, int)
     */
    public static void setPermissions(String path, int mode) {
        // Both owner ids are passed as -1, so only the mode is meant to change.
        ReflectUtils.invokeStaticMethod("android.os.FileUtils", "setPermissions", path, mode, -1, -1);
    }
}
