/*
 * Stand-in for the crash SDK's file helpers (SDK, not served): a report is kept as dir/name, a JSON of its
 * upload URL, parameters and body, until it is sent.
 */
package com.bytedance.crash.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileUtils {
    private FileUtils() {
    }

    public static String writeToFile(File dir, String name, String url, JSONObject body, String params)
            throws IOException, JSONException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name);
        JSONObject saved = new JSONObject();
        saved.put("url", url);
        saved.put("params", params);
        saved.put("body", body);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(saved.toString().getBytes(StandardCharsets.UTF_8));
        }
        return file.getAbsolutePath();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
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
}
