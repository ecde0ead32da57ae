/*
 * Stand-in for the crash SDK's log file selector (SDK, not served; obfuscated name kept): the files of the log
 * directory, newest first.
 */
package com.bytedance.crash.a;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class b_2 {
    public List<String> select(String logDir) {
        List<String> out = new ArrayList<>();
        File[] files = logDir == null ? null : new File(logDir).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
            for (File f : files) {
                out.add(f.getAbsolutePath());
            }
        }
        return out;
    }
}
