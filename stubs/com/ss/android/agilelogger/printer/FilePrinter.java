/*
 * Stand-in for the maker's ALog file printer (SDK, not served): appends formatted lines to the log file and
 * rolls it over (file.1 .. file.N) when it passes the roll size.
 */
package com.ss.android.agilelogger.printer;

import android.content.Context;
import com.ss.android.agilelogger.LevelNames;
import com.ss.android.agilelogger.LogMessage;
import com.ss.android.agilelogger.appender.LogAppender;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FilePrinter extends LevelPrinter implements LogAppender {
    private final String filePath;
    private final long fileRollSize;
    private final int bufferSize;
    private final int fileCount;
    private volatile boolean active = true;
    private BufferedWriter writer;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private FilePrinter(FilePrinterBuilder b) {
        this.filePath = b.filePath;
        this.fileRollSize = b.fileRollSize;
        this.bufferSize = b.bufferSize;
        this.fileCount = Math.max(1, b.fileCount);
        this.level = b.level;
    }

    public String getLogFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return new File(filePath).length();
    }

    public void setActive(boolean active) {
        this.active = active;
        if (!active) {
            release();
        }
    }

    @Override
    public synchronized void append(LogMessage message) {
        if (!active || !isLoggable(message.mLevel)) {
            return;
        }
        try {
            if (writer == null) {
                File file = new File(filePath);
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8),
                        bufferSize > 0 ? bufferSize : 8192);
            }
            writer.write(String.format(Locale.US, "[%s][%d:%d][%s][%s]%s\n", timeFormat.format(new Date()),
                    android.os.Process.myPid(), message.mThreadId, LevelNames.levelName(message.mLevel),
                    message.mTag, message.mMsg));
            if (fileRollSize > 0 && getFileSize() > fileRollSize) {
                roll();
            }
        } catch (IOException e) {
            release();
        }
    }

    private void roll() throws IOException {
        writer.close();
        writer = null;
        new File(filePath + "." + fileCount).delete();
        for (int i = fileCount - 1; i >= 1; i--) {
            File from = new File(filePath + "." + i);
            if (from.exists()) {
                from.renameTo(new File(filePath + "." + (i + 1)));
            }
        }
        new File(filePath).renameTo(new File(filePath + ".1"));
    }

    @Override
    public synchronized void flush() {
        try {
            if (writer != null) {
                writer.flush();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void release() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException ignored) {
        }
        writer = null;
    }

    public static class FilePrinterBuilder {
        private String filePath;
        private int level;
        private long fileRollSize;
        private int bufferSize;
        private int fileCount = 1;

        public FilePrinterBuilder(Context context) {
        }

        public FilePrinterBuilder setDir(String dir) {
            return this;
        }

        public FilePrinterBuilder setLevel(int level) {
            this.level = level;
            return this;
        }

        public FilePrinterBuilder setFilePath(String path) {
            this.filePath = path;
            return this;
        }

        public FilePrinterBuilder setFileRollSize(long size) {
            this.fileRollSize = size;
            return this;
        }

        public FilePrinterBuilder setCompress(boolean compress) {
            return this;
        }

        public FilePrinterBuilder setBufferSize(int size) {
            this.bufferSize = size;
            return this;
        }

        public FilePrinterBuilder setFileCount(int count) {
            this.fileCount = count;
            return this;
        }

        public FilePrinterBuilder setMaxDirSize(long size) {
            return this;
        }

        public FilePrinter build() {
            return new FilePrinter(this);
        }
    }
}
