/*
 * Stand-in for the socialbase downloader SDK's task runnable (not served): one task on the
 * download pool; it runs the task's transfer on the core stand-in (Downloader) and is alive from
 * the pool's prepare() until its run ends. A runnable paused before it starts does nothing; one
 * paused while running stops its transfer.
 */
package com.ss.android.socialbase.downloader.scheduler;

import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.info.DownloadTaskBuilder;

public class DownloadRunnable implements Runnable {
    public final DownloadTaskBuilder builder;
    private final Downloader downloader;
    private volatile boolean alive;
    private volatile boolean paused;

    public DownloadRunnable(DownloadTaskBuilder builder, Downloader downloader) {
        this.builder = builder;
        this.downloader = downloader;
    }

    public void prepare() {
        alive = true;
    }

    public int getTaskId() {
        return builder.downloadTask.getId();
    }

    public boolean isAlive() {
        return alive;
    }

    public void pause() {
        paused = true;
        downloader.stopTransfer(getTaskId());
    }

    @Override
    public void run() {
        try {
            if (!paused) downloader.transfer(builder);
        } finally {
            alive = false;
        }
    }
}
