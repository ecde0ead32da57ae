package com.ss.android.socialbase.downloader.downloader;

/** Stand-in for the socialbase downloader SDK's notification hook; the app sets none. */
public interface NotificationListener {
}
