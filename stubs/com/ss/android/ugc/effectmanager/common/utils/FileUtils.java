// Stand-in for the effect-manager SDK (outside code, not served): file helpers.
package com.ss.android.ugc.effectmanager.common.utils;

import java.io.File;

public class FileUtils {
    public static boolean checkFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
