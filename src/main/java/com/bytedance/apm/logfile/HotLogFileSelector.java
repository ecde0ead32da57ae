/*
 * Selects hot log files from one directory for a time window. selectFiles parses each file name
 * with parseFromFile, keeps entries that isHotFile accepts and that are not after end, and groups
 * them by process name in priority queues ordered newest first. Draining each queue until one
 * entry falls below start gives every process its files in the window plus the newest older one.
 * Each method first hands the call to PatchProxy.accessDispatch when PatchProxy.isSupport reports
 * a patch for it.
 */
package com.bytedance.apm.logfile;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

public class HotLogFileSelector implements LogFileSelector {
    public static ChangeQuickRedirect changeQuickRedirect;

    static class LogFileInfo implements Comparable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String filePath;
        public String processName;
        public long timeStamp;

        LogFileInfo(String filePath, long timestamp, String processName) {
            this.filePath = filePath;
            this.timeStamp = timestamp;
            this.processName = processName;
        }

        /**
         * Names with four or more underscore tokens take the timestamp from token 3 and the
         * process from token 5, while names with two or three take tokens 0 and 1:
         * a_b_c_5000_d_main.hot gives 5 and main.hot, and 5000_main_x.hot gives 5 and main. One
         * token, a negative or non-numeric number, or exactly four or five tokens all end as the
         * INVALID_FORMAT entry with timestamp -1.
         */
        public static LogFileInfo parseFromFile(File file) {
            if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 476, new Class[]{File.class}, LogFileInfo.class)) {
                return (LogFileInfo) PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 476, new Class[]{File.class}, LogFileInfo.class);
            }
            String fileName = file.getName();
            long timeStamp = -1;
            String processName = "";
            String[] tokens = fileName.split("_");
            try {
                if (tokens.length >= 4) {
                    timeStamp = Long.parseLong(tokens[3]);
                    processName = tokens[5];
                } else if (tokens.length > 1) {
                    timeStamp = Long.parseLong(tokens[0]);
                    processName = tokens[1];
                }
                if (timeStamp < 0) {
                    throw new NumberFormatException();
                }
                // The stored number is the parsed one divided by 1000, and the path is absolute so
                // isHotFile can test its ending.
                return new LogFileInfo(file.getAbsolutePath(), timeStamp / 1000, processName);
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                return new LogFileInfo("INVALID_FORMAT", -1, processName);
            }
        }

        /**
         * Accepts only paths ending with .hot; the INVALID_FORMAT marker never does, so failed
         * parses are rejected.
         */
        public static boolean isHotFile(LogFileInfo logFileInfo) {
            if (PatchProxy.isSupport(new Object[]{logFileInfo}, null, changeQuickRedirect, true, 477, new Class[]{LogFileInfo.class}, Boolean.TYPE)) {
                return ((Boolean) PatchProxy.accessDispatch(new Object[]{logFileInfo}, null, changeQuickRedirect, true, 477, new Class[]{LogFileInfo.class}, Boolean.TYPE)).booleanValue();
            } else if (!logFileInfo.filePath.endsWith(".hot") || logFileInfo.filePath.equals("INVALID_FORMAT")) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int compareTo(Object o) {
            if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 478, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 478, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            return compareByTime((LogFileInfo) o);
        }

        // Newer files sort first.
        public int compareByTime(LogFileInfo another) {
            // With this at 10 and another at 30 the result is 20, so this sorts after the newer
            // entry.
            return (int) (another.timeStamp - this.timeStamp);
        }
    }

    @Override
    public List<String> selectFiles(Context context, String dirPath, long start, long end) {
        if (PatchProxy.isSupport(new Object[]{context, dirPath, new Long(start), new Long(end)}, this, changeQuickRedirect, false, 475, new Class[]{Context.class, String.class, Long.TYPE, Long.TYPE}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context, dirPath, new Long(start), new Long(end)}, this, changeQuickRedirect, false, 475, new Class[]{Context.class, String.class, Long.TYPE, Long.TYPE}, List.class);
        }
        // PriorityQueue.poll returns the least element by compareTo, which here is the newest file
        // of that process.
        Map<String, PriorityQueue<LogFileInfo>> fileQueueMap = new HashMap<>();
        List<String> files = new ArrayList<>();
        // An empty path or start after end returns an empty list without reading the directory.
        if (!TextUtils.isEmpty(dirPath) && start <= end) {
            File dir = new File(dirPath);
            if (dir.exists() && dir.listFiles() != null) {
                for (File logFile : dir.listFiles()) {
                    LogFileInfo info = LogFileInfo.parseFromFile(logFile);
                    // Only files newer than end are dropped; older ones stay queued so the drain
                    // below can take one of them.
                    if (LogFileInfo.isHotFile(info) && info.timeStamp <= end) {
                        if (!fileQueueMap.containsKey(info.processName)) {
                            fileQueueMap.put(info.processName, new PriorityQueue<>());
                        }
                        fileQueueMap.get(info.processName).offer(info);
                    }
                }
                // Per process, take files newest first, including the first one older than start.
                for (PriorityQueue<LogFileInfo> value : fileQueueMap.values()) {
                    // With start 50, a queue of 90, 60, 40 and 20 yields 90, 60 and 40. Processes
                    // appear in HashMap iteration order, which is not fixed.
                    while (!value.isEmpty()) {
                        LogFileInfo info = value.poll();
                        files.add(info.filePath);
                        if (info.timeStamp < start) {
                            break;
                        }
                    }
                }
            }
        }
        return files;
    }
}
