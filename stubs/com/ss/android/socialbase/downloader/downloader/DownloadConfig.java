package com.ss.android.socialbase.downloader.downloader;

/** Stand-in for the socialbase downloader SDK's per-task config; the app sets none. */
public class DownloadConfig {
}
