package com.bytedance.geckox.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the resource-package SDK's file helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The entries of a folder, oldest name first (names are version numbers), or null. */
    public static List<File> listFiles(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        list.sort((a, b) -> {
            try {
                return Long.compare(Long.parseLong(a.getName()), Long.parseLong(b.getName()));
            } catch (NumberFormatException e) {
                return a.getName().compareTo(b.getName());
            }
        });
        return list;
    }

    /** Deletes a file or a whole folder; true when nothing is left. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
