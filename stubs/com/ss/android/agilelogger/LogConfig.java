/*
 * Stand-in for the maker's ALog configuration (SDK, not served): where and how the writer thread keeps log files.
 */
package com.ss.android.agilelogger;

import android.content.Context;
import android.util.Log;
import java.io.File;

public class LogConfig {
    public Context context;
    public String logDir;
    public String cacheDir;
    public int level = Log.VERBOSE;
    public long fileRollSize = 2 * 1024 * 1024;
    public boolean compress;
    public int bufferSize = 8 * 1024;
    public int fileCount = 5;
    public long maxDirSize = 20 * 1024 * 1024;

    public static class Builder {
        private final LogConfig config = new LogConfig();

        public Builder(Context context) {
            config.context = context;
        }

        public Builder setLogDir(String dir) {
            config.logDir = dir;
            return this;
        }

        public Builder setMaxDirSize(long size) {
            config.maxDirSize = size;
            return this;
        }

        public Builder setPerSize(long size) {
            config.fileRollSize = size;
            return this;
        }

        public Builder setLevel(int level) {
            config.level = level;
            return this;
        }

        public LogConfig build() {
            if (config.logDir == null && config.context != null) {
                config.logDir = new File(config.context.getFilesDir(), "alog").getAbsolutePath();
            }
            if (config.cacheDir == null && config.logDir != null) {
                config.cacheDir = new File(config.logDir, "cache").getAbsolutePath();
            }
            return config;
        }
    }
}
