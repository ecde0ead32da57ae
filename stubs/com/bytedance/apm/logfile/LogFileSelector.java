/*
 * Stand-in for the APM SDK's log-file selector interface (SDK, not served): picks the log files of a
 * directory written between two times, for upload.
 */
package com.bytedance.apm.logfile;

import android.content.Context;
import java.util.List;

public interface LogFileSelector {
    List<String> selectFiles(Context context, String dirPath, long start, long end);
}
